package app.curve8;

public class ParticleBase {

    // Types that their users only pass around.
    public static class AudioEvent {
    }

    public static class PositionState {
    }

    /** Looks up the entry of a search type that matches an inventory's contents. */
    public interface SearchEngine {
        java.util.Optional<?> find(app.curve21.SearchType type, app5.Inventory inventory, Object flags);
    }

    /** The random source of a layer (app.curve8.Sampler2), under the name Runner reads it by. */
    public interface Sampler2 extends app.curve8.Sampler2 {
    }
}
