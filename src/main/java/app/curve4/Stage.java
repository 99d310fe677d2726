package app.curve4;

import app.TypeDescriptor;
import app.curve5.CurveFitter2;
import app.layout.Canvas2;
import app.layout.Settings;
import app.curve15.RenderTask;
import app.render4.Callback;

import app4.Partition;

/**
 * A step that turns a value of its input type into another value. Subclasses name the step
 * transform, convert, resolveSize or scale; each name hands on to the next, and the last gives
 * the value back unchanged.
 */
public abstract class Stage<T, U> implements Callback<T> {
    private final TypeDescriptor<T> input;

    public Stage(TypeDescriptor<T> input) {
        this.input = input;
    }

    public TypeDescriptor<T> getInput() {
        return this.input;
    }

    public Object transform(Settings settings, Object value) throws Exception {
        return this.convert(settings, value);
    }

    public Object convert(Settings settings, Object value) throws Exception {
        return this.resolveSize(settings, value);
    }

    public Object resolveSize(Settings settings, Object value) throws Exception {
        return value;
    }

    /** Writes the transformed value under the stage's type, the one it was made with. */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Settings settings, T value) throws Exception {
        settings.write((TypeDescriptor<Object>) (TypeDescriptor<?>) this.input, this.transform(settings, value));
    }

    /** Writes the value through this stage, as a mapped step would. */
    public void send(Settings settings, T value) throws Exception {
        this.invoke(settings, value);
    }

    public Object scale(Canvas2 canvas, Object value) throws Exception {
        return value;
    }

    /** The stage's walk; a stage without one does nothing. */
    public void advance(RenderTask task, CurveFitter2 fitter) {
    }

    public void advance(Partition.RenderTask task, CurveFitter2 fitter) {
        this.advance((RenderTask) task, fitter);
    }
}
