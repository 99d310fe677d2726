package app.curve2;

import app.TypeDescriptor;
import app.curve16.TransformPipeline;
import app.render.Dispatcher;

/** Reads the item the descriptor names and hands it to the dispatcher to resolve. */
public class IntervalLocator extends TransformPipeline {
    public final Dispatcher dispatcher;
    public final TypeDescriptor descriptor;

    public IntervalLocator(Dispatcher dispatcher, TypeDescriptor descriptor) {
        this.dispatcher = dispatcher;
        this.descriptor = descriptor;
    }

    @Override
    public void build() {
        map5(this.descriptor);
        mapValues(this.dispatcher.resolve(this.descriptor));
    }
}
