package app6.animation.curve;

public class Bounds7 {
}
