package app.media;

public enum SoundEvent {
    AMBIENT;
}
