package entity;

import app.animation.curve.SparkEffect;
import app.animation.curve.SpanRenderer;

/** The layer a spark effect draws over its model; it reads the model through the effect. */
public class SparkLayer extends SpanRenderer<Object, Object> {
	public SparkLayer(SparkEffect sparkEffect) {
		super(sparkEffect);
	}
}
