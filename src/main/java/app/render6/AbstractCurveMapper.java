package app.render6;

import app.curve15.RenderTask;
import app.curve17.CompositeLayer;
import app.curve17.Registry;
import app.curve5.Bounds2;
import app.text.layout.CompositeFunction;
import java.util.function.Consumer;

public abstract class AbstractCurveMapper {
    public AbstractCurveMapper() {
    }

    public AbstractCurveMapper(CompositeFunction compositeFunction) {
    }

    public AbstractCurveMapper(CompositeLayer compositeLayer) {
    }

    public void interpolate(RenderTask f, Bounds2 data) {
    }

    public void interpolate(RenderTask task, geometry.Bounds2 range) {
    }

    public void visit(Consumer action, Registry registrar) {
    }
}
