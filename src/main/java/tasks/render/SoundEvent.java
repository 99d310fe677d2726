package tasks.render;

import app.curve11.CodecWrapper;

public enum SoundEvent implements CodecWrapper {
    HURT, STEP, DEATH, AMBIENT;
}
