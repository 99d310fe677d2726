package app.search;

import app.search2.BlockEntity;

public class SortedRangeSearch extends BlockEntity {
    public SortedRangeSearch() {
    }
}
