package app.render.curve;

public class SplineAnchor {
}
