package app.curve12;

public enum TimedEffectCache {
    SHARED_KEY;
}
