package app.search2;

public enum RenderLayer {
	ENTITY_TRANSLUCENT,
	ENTITY_SOLID
}
