package app.curve13;

import app.render7.SearchTask2;

public class StateMachine {
    private SearchTask2 searchTask2;

    public StateMachine(SearchTask2 searchTask2) {
        this.searchTask2 = searchTask2;
    }
}
