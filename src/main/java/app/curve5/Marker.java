package app.curve5;

public class Marker extends app.animation.curve.Block {
}
