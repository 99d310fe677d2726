package engine.render;

import app.render5.PathListener;
import app.search.FitTask;

/**
 * An event for a listener, with its arguments, queued to be delivered later by the dispatcher.
 */
public class ListenerInvocation extends FitTask {
    private final PathListener listener;
    private final Object[] args;

    public ListenerInvocation(PathListener listener, Object[] args) {
        this.listener = listener;
        this.args = args;
    }
}
