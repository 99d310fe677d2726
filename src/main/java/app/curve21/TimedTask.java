package app.curve21;

/**
 * Work for one position handed to a Tasks runner: the task runs, and with clearQueue set the
 * work still waiting for the position is dropped first.
 */
public class TimedTask {
    public final Runnable task;
    public final long pos;
    public final boolean clearQueue;

    public TimedTask() {
        this(() -> {
        }, 0L, false);
    }

    public TimedTask(Runnable task, long pos, boolean clearQueue) {
        this.task = task;
        this.pos = pos;
        this.clearQueue = clearQueue;
    }
}
