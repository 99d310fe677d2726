package app.animation.curve;

public class Bounds7 {
}
