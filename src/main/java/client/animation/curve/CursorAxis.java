package client.animation.curve;

public enum CursorAxis {
    X;
}
