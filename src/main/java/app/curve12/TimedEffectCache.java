package app.curve12;

/** Holds the true/false state key that blocks sharing a timed effect are switched by. */
public final class TimedEffectCache {
    public static final app.render3.BlockFilter SHARED_KEY = new app.render3.BlockFilter();

    private TimedEffectCache() {
    }
}
