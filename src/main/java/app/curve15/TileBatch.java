package app.curve15;

public enum TileBatch {
    DEFAULT;
}
