package app.curve14;

import app.curve15.SortedRangeSearch;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step SortedRangeSearch adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class SeriesLayout implements ThrowingAction {
    public SortedRangeSearch sortedRangeSearch;

    public SeriesLayout() {
    }

    public SeriesLayout(SortedRangeSearch sortedRangeSearch) {
        this.sortedRangeSearch = sortedRangeSearch;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
