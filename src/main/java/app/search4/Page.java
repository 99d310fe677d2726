package app.search4;

import app.curve22.Input;

/** A model location: the source it comes from and the variant text ("facing=north,lit=true"). */
public class Page {
    private final Input source;
    private final String variant;

    public Page(Input source, String variant) {
        this.source = source;
        this.variant = variant;
    }

    public Input getSource() {
        return this.source;
    }

    public String getVariant() {
        return this.variant;
    }

    @Override
    public String toString() {
        return this.source + "#" + this.variant;
    }
}
