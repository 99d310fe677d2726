package curve10;

public enum State {
    ACTIVE,
    COOLDOWN,
    IDLE,
    READY;
}
