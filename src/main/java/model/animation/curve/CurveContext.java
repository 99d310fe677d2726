package model.animation.curve;

public class CurveContext {
}
