package app.render7;

public enum LayoutResult {
    NONE, MEASURED, PRIMARY, SECONDARY, MODEL, INVISIBLE, DEFAULT, EMPTY;
}
