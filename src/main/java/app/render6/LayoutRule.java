package app.render6;

import app.curve15.RenderTask;
import app.curve20.Result;
import app.curve5.CurveFitter2;
import app6.Cursor;

public abstract class LayoutRule {
    public abstract Cursor getDefault();

    public abstract Result<?> getOrder();

    public abstract void layout(RenderTask task, CurveFitter2 curve);
}
