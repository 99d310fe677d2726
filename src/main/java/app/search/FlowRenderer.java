package app.search;

import app.curve20.SearchTask2;

public class FlowRenderer {
    public FlowRenderer() {
    }

    public FlowRenderer(SearchTask2 searchTask2) {
    }
}
