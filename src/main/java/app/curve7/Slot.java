package app.curve7;

public enum Slot {
    MAIN_HAND;
}
