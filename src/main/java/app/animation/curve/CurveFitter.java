package app.animation.curve;

public class CurveFitter {
}
