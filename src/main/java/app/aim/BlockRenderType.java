package app.aim;

public enum BlockRenderType {
    CUSTOM,
    MODEL;
}
