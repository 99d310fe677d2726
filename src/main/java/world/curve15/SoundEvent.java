package world.curve15;

import app.curve11.CodecWrapper;

public enum SoundEvent implements CodecWrapper {
    OPEN, CLOSE, CLICK, SPLASH, FIZZ;
}
