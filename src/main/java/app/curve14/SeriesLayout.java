package app.curve14;

import app.curve15.SortedRangeSearch;

public class SeriesLayout {
    private SortedRangeSearch sortedRangeSearch;

    public SeriesLayout(SortedRangeSearch sortedRangeSearch) {
        this.sortedRangeSearch = sortedRangeSearch;
    }
}
