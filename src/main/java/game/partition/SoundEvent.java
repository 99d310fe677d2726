package game.partition;

public enum SoundEvent {
    AMBIENT;
}
