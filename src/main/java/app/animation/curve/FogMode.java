package app.animation.curve;

public enum FogMode {
    SKY;
}
