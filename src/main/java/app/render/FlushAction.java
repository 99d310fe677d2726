package app.render;

import app.render.curve.CurveRenderer3;
import app.render6.Output;

/** Runs on an output's queue and marks its pending writes as flushed. */
public class FlushAction implements Runnable {
    private final Output output;
    private final CurveRenderer3 consumer;

    public FlushAction(Output output, CurveRenderer3 consumer) {
        this.output = output;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        Output.setFlags(output, false, false, false);
    }
}
