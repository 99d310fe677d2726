package app.curve12;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app3.RenderContext2;
import app6.Cursor;
import java.util.HashMap;
import java.util.Map;

public class ParticleSpawner {
    private RenderContext2 renderContext2;
    private Cursor cursor;
    private Map<Object, Cursor> prepareMap = new HashMap<>();

    public void dispense(RenderContext2 renderContext2, Cursor cursor) {
        this.renderContext2 = renderContext2;
        this.cursor = cursor;
    }

    /** The stacks handed out, in order. */
    public final java.util.List<Object> emitted = new java.util.ArrayList<>();

    /** Hands the stack out of the source, the default way, and gives back the stack. */
    public <S> S emit(RenderContext2 source, S stack) {
        this.renderContext2 = source;
        this.emitted.add(stack);
        return stack;
    }

    public Cursor prepare(RenderContext2 renderContext2, Cursor cursor) {
        return this.prepareMap.get(renderContext2);
    }

    public void traverse(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    /** The walk as the spawners that take an app.fitting fitter name it. */
    public void traverse(RenderTask renderTask, app.fitting.CurveFitter curveFitter) {
        this.traverse(renderTask, (CurveFitter2) null);
    }

    /** Prepares the stack for a dispensing source context. */
    public Cursor prepare(app.source.RenderContext context, Cursor cursor) {
        return this.prepare((RenderContext2) context, cursor);
    }

    /** The walk as the spawners that take a curve5 bound name it. */
    public void traverse(RenderTask renderTask, curve5.Bounds2 bounds) {
        this.traverse(renderTask, (CurveFitter2) null);
    }

    /** The walk as the spawners that take a bounds bound name it. */
    public void traverse(RenderTask renderTask, bounds.Bounds2 bounds) {
        this.traverse(renderTask, (CurveFitter2) null);
    }

    /** Handles an item stack the default way: hands it out and gives it back. */
    public app6.ItemStack prepare(RenderContext2 source, app6.ItemStack stack) {
        return this.emit(source, stack);
    }

    public void applyEffect(RenderContext2 renderContext2) {
    }
}
