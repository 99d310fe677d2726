package data.cache.loader;

import app5.TaskDispatcher;

public class FocusAction {
    public FocusAction() {
    }

    public FocusAction(TaskDispatcher taskDispatcher) {
    }
}
