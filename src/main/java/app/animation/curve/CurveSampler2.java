package app.animation.curve;

public class CurveSampler2 {
}
