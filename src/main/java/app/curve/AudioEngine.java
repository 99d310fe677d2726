package app.curve;

/** The sound system, one for the whole program; it plays nothing until it is enabled. */
public class AudioEngine {
    private static final AudioEngine INSTANCE = new AudioEngine();
    public boolean enabled;

    public static AudioEngine getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
