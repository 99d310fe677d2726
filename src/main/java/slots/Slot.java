package slots;

public enum Slot {
    MAIN;
}
