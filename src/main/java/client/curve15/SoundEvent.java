package client.curve15;

public enum SoundEvent {
    AMBIENT;
}
