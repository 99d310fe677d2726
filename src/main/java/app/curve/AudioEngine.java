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

    /** The options the tables are built with. */
    public final Options options = new Options();

    public static Options getOptions() {
        return INSTANCE.options;
    }

    /** Which variant of the tables is used: the shortened one, the extended one, or neither. */
    public static class Options {
        public boolean shortened;
        public boolean extended;

        public boolean isShortened() {
            return this.shortened;
        }

        public boolean isExtended() {
            return this.extended;
        }
    }
}
