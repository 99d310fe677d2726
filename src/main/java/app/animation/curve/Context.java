package app.animation.curve;

/** What a block entity renderer is made with: the renderers' shared context. */
public class Context extends ResourceLocation {
}
