package app.search.sorted;

import app.text.layout.PageSource;

/** A source with the weight it is picked by. */
public class SortedSearcher {
    public PageSource owner;
    private int value;

    public SortedSearcher(PageSource pageSource, int value) {
        this.owner = pageSource;
        this.value = value;
    }

    public int getWeight() {
        return this.value;
    }
}
