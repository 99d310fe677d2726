package app.search.sorted;

public enum InteractionResult {
    FRONT,
    PASS,
    SUCCESS
}
