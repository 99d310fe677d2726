package render7;

public enum RenderShape {
    MODEL;
}
