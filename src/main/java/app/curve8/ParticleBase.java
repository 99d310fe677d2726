package app.curve8;

public class ParticleBase {

    // Types that their users only pass around.
    public static class AudioEvent {
    }

    public static class PositionState {
    }
}
