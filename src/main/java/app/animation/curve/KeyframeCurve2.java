package app.animation.curve;

public class KeyframeCurve2 {
}
