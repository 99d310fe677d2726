package app.render6;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Output {
    private ExecutorService queue;
    private boolean pending;
    private boolean closed;
    private boolean failed;

    /** The single-thread queue the output's writes and flushes run on, started on first use. */
    public static synchronized ExecutorService getQueue(Output output) {
        if (output.queue == null) {
            output.queue = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "output-queue");
                thread.setDaemon(true);
                return thread;
            });
        }
        return output.queue;
    }

    public static void setFlags(Output output, boolean flag, boolean flag2, boolean flag3) {
        output.pending = flag;
        output.closed = flag2;
        output.failed = flag3;
    }

    public static boolean isPending(Output output) {
        return output.pending;
    }
}
