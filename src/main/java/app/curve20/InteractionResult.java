package app.curve20;

public enum InteractionResult {
    PASS,
    SUCCESS
}
