package client.render.curve.particle;

public enum RenderType {
	SPRITE_SHEET
}
