package render.pipeline.state.types;

public enum RenderType {
	PARTICLE;
}
