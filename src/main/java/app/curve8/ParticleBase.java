package app.curve8;

public class ParticleBase {

    // Types that their users only pass around.
    public static class AudioEvent {
    }

    public static class PositionState {
    }

    /** The random source of a layer (app.curve8.Sampler2), under the name Runner reads it by. */
    public interface Sampler2 extends app.curve8.Sampler2 {
    }
}
