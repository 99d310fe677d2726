package app.render5;

import app.curve5.SearchWorker;

public class Task {
    public Task() {
    }

    public Task(SearchWorker searchWorker) {
    }
}
