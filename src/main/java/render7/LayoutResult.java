package render7;

public enum LayoutResult {
    MODEL,
    EMPTY;
}
