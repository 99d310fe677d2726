package app.curve2;

public enum Flag {
    ACTIVE,
    VISIBLE
}
