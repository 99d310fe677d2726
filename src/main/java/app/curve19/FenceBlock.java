package app.curve19;

public enum FenceBlock {
    COUNT;
    public static int height;
}
