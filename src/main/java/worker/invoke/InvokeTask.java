package worker.invoke;

import app.search.FitTask;
import app2.RenderCallback;

/**
 * A call to a callback, with its arguments, queued to run later on the dispatcher.
 */
public class InvokeTask extends FitTask {
    private final RenderCallback callback;
    private final Object[] args;

    public InvokeTask(RenderCallback callback, Object[] args) {
        this.callback = callback;
        this.args = args;
    }
}
