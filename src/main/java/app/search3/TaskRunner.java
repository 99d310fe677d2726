package app.search3;

import app5.SearchTask;

public class TaskRunner {
    private SearchTask searchTask;

    public TaskRunner(SearchTask searchTask) {
        this.searchTask = searchTask;
    }
}
