package app.search3;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import com.mojang.datafixers.Typed;
import com.mojang.datafixers.schemas.Schema;

public class NamedChoiceFix {
    private Schema schema;
    private boolean value;
    private String value2;
    private Object value3;
    private String value4;

    public NamedChoiceFix() {
    }

    public NamedChoiceFix(Schema schema, boolean value, String value2, Object value3, String value4) {
        this.schema = schema;
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    /** The fix for one typed value; this base fix leaves it as it is. */
    public Typed<?> transformTyped(Typed<?> input) { return input; }

    public void apply(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public void fit(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
