package app.search;

import app.curve5.AbstractListWidget;

public abstract class RangeSearch<T> {
    public static void attachCursor(RangeSearch rangeSearch, AbstractListWidget abstractListWidget) {
    }

    public boolean testFlowTriple(double d, double d2, int i) {
        return false;
    }

    public void verifyFlowTriple(double d, double d2, int i) {
    }
}
