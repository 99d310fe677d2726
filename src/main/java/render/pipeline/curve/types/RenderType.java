package render.pipeline.curve.types;

public enum RenderType {
	TRANSLUCENT;
}
