package model;

import app.render.curve.SplineAnchor;

public class Anchor4 extends SplineAnchor {
}
