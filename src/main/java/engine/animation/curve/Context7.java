package engine.animation.curve;

/** The game the panels draw in, as they reach its textures. */
public class Context7 {
    private final Textures textures = new Textures();

    /** The textures, through which the panels bind the one they draw with. */
    public Textures getBuilder() {
        return this.textures;
    }

    /** The texture bound for drawing: a named one, or the stand-in for a missing one. */
    public static class Textures {
        public points.Point7 bound;
        public visuals.state.RenderState2 boundFallback;

        public void addVertex(points.Point7 texture) {
            this.bound = texture;
            this.boundFallback = null;
        }

        public void addVertex(visuals.state.RenderState2 fallback) {
            this.bound = null;
            this.boundFallback = fallback;
        }
    }
}
