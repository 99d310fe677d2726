package world.curve15;

public enum SoundEvent {
    OPEN, CLOSE, CLICK, SPLASH, FIZZ;
}
