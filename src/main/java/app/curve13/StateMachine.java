package app.curve13;

import app.render7.SearchTask2;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step SearchTask2 adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class StateMachine implements ThrowingAction {
    private SearchTask2 searchTask2;

    public StateMachine(SearchTask2 searchTask2) {
        this.searchTask2 = searchTask2;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
