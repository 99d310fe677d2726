package app.render7;

import app.search.TextStyle;
import search.BlockProperties;

public abstract class DoubleSorter {
    public DoubleSorter() {
    }

    public DoubleSorter(TextStyle textStyle) {
    }

    public DoubleSorter(BlockProperties blockProperties) {
    }
}
