package app.curve8;

public class ParticleBase {

    // Types that their users only pass around.
    public static class AudioEvent {
    }

    public static class PositionState {
    }

    /** The render style keys as shield and banner models read them: shade gives a texture's solid style. */
    public static class ColorUtil3 extends app.curve8.ColorUtil3 {
        public static color.ColorKey shade(app.curve22.Input texture) {
            return color.ColorKey.of("shade", texture);
        }

        /** A texture's tinted style, for the coloured layers drawn over the base. */
        public static color.ColorKey tint(app.curve22.Input texture) {
            return color.ColorKey.of("tint", texture);
        }
    }

    /** A block lying along an axis (the AXIS property); each subclass sets the axis it lies along by default. */
    public static class Transition extends app.animation.curve.Block {
        /** The property the block's axis is kept under. */
        protected static final app.curve4.Key key = app.curve12.BlockStateProperties.AXIS;
        /** The block's states, under the name these blocks read them by. */
        protected final StateDefinition states = this.stateDefinition;

        public Transition(app.search.BlockProperties properties) {
            super(properties);
        }

        /** Sets the state the block is placed in when nothing asks for another. */
        public void setDefaults(app.search.sorted.BlockState state) {
            this.registerDefaultState(state);
        }

        /** What the block does to an entity at the position; a plain block does nothing to it. */
        public void applyToEntity(app2.Context context, app.text.layout.Vector3 position, app3.app10.Entity entity, float amount) {
        }
    }

    /** Looks up the entry of a search type that matches an inventory's contents. */
    public interface SearchEngine {
        java.util.Optional<?> find(app.curve21.SearchType type, app5.Inventory inventory, Object flags);

        /** Reloads from the collected stores, the loader told when done; the host's work, so this does nothing. */
        default void submit(app3.PageLoader loader, app5.Collector collector, app.search4.RenderPipeline prepare,
                app.search4.RenderPipeline apply, long time, Object executor) {
        }
    }

    /** The world a solver reads blocks from (app.curve18.SegmentSolver), under the name channel readers take it by. */
    public interface SegmentSolver extends app.curve18.SegmentSolver {
    }

    /** The random source of a layer (app.curve8.Sampler2), under the name Runner reads it by. */
    public interface Sampler2 extends app.curve8.Sampler2 {
    }
}
