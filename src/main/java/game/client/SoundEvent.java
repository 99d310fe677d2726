package game.client;

public enum SoundEvent {
    CHEST_LOCKED
}
