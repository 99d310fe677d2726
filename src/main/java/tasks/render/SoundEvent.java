package tasks.render;

public enum SoundEvent {
    HURT, STEP, DEATH, AMBIENT;
}
