package app.search3;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import com.mojang.datafixers.schemas.Schema;

public class RewriteSchema {
    private Schema schema;
    private String value;

    public RewriteSchema() {
    }

    public RewriteSchema(Schema schema, String value) {
        this.schema = schema;
        this.value = value;
    }

    public String mapName(String name) { return null; }

    public void applyRewrite(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
