package app.curve3;

import app.TypeDescriptor;
import app.curve16.TransformPipeline;
import app.render.Dispatcher;

/** Reads the item the descriptor names on each timed update and writes it to the dispatcher's buffer. */
public class PathRenderer extends TransformPipeline {
    public final Dispatcher dispatcher;
    public final TypeDescriptor descriptor;

    public PathRenderer(Dispatcher dispatcher, TypeDescriptor descriptor) {
        this.dispatcher = dispatcher;
        this.descriptor = descriptor;
    }

    @Override
    public void build() {
        map5(this.descriptor);
        mapValues(this.dispatcher.writeAll(this.descriptor));
    }
}
