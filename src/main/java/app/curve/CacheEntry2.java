package app.curve;

import app.curve22.Input;
import java.util.Locale;

/** The entries a registry starts with, each known by its lower-case name. */
public enum CacheEntry2 {
    EMPTY,
    ROOT;

    private final Input key = new Input(this.name().toLowerCase(Locale.ROOT));

    public Input getKey() {
        return this.key;
    }
}
