package app5.render.level.curve;

/** The level a feature is generated in: a renderer's view of the world. */
public abstract class WorldGenLevel implements app5.Renderer {
}
