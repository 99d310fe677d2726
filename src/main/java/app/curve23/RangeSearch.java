package app.curve23;

import app.curve10.Registry;

public class RangeSearch {
    public final Registry source;

    public RangeSearch(Registry source) {
        this.source = source;
    }
}
