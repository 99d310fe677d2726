package client.tasks;

public enum SoundEvent {
    CLICK;
}
