package source;

import app.search5.Config;

/** A position in a text source; it carries the config whose text is read from it. */
public class Cursor {
    private final Config config;

    public Cursor(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return this.config;
    }
}
