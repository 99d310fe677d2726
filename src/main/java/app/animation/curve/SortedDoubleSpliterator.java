package app.animation.curve;

import app.render2.ItemFilter;
import app.render4.Accumulator;

public class SortedDoubleSpliterator {
    public int value;
    public int second;
    public ItemFilter[] filters;
    public Accumulator[] accumulators;
    public Object objectValue;

    public SortedDoubleSpliterator() {
    }

    public SortedDoubleSpliterator(int value, int second, ItemFilter[] filters, Accumulator[] accumulators, Object objectValue) {
        this.value = value;
        this.second = second;
        this.filters = filters;
        this.accumulators = accumulators;
        this.objectValue = objectValue;
    }

}
