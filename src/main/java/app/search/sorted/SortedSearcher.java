package app.search.sorted;

import app.text.layout.PageSource;

public class SortedSearcher {
    public PageSource owner;
    private PageSource pageSource;
    private int value;

    public SortedSearcher(PageSource pageSource, int value) {
        this.pageSource = pageSource;
        this.value = value;
    }
}
