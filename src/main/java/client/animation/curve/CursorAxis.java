package client.animation.curve;

public class CursorAxis {
    public static final CursorAxis X = null;
}
