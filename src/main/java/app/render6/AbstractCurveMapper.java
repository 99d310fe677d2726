package app.render6;

import app.curve17.CompositeLayer;
import app.text.layout.CompositeFunction;

public abstract class AbstractCurveMapper {
    public AbstractCurveMapper() {
    }

    public AbstractCurveMapper(CompositeFunction compositeFunction) {
    }

    public AbstractCurveMapper(CompositeLayer compositeLayer) {
    }
}
