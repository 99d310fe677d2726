package app.curve11;

import app.TypeDescriptor;
import app.curve16.TransformPipeline;
import app.render.Dispatcher;

/** Reads the item the descriptor names on each timed check and sends it to the dispatcher's sink. */
public class CurveFlattener extends TransformPipeline {
    public final Dispatcher dispatcher;
    public final TypeDescriptor descriptor;

    public CurveFlattener(Dispatcher dispatcher, TypeDescriptor descriptor) {
        this.dispatcher = dispatcher;
        this.descriptor = descriptor;
    }

    @Override
    public void build() {
        map5(this.descriptor);
        mapValues(this.dispatcher.clearAll(this.descriptor));
    }
}
