package app.curve6;

import app.curve5.CurveFitter2;
import app.curve15.RenderTask;

public abstract class PageCacheBase {
    public abstract void fitRange(RenderTask renderTask, CurveFitter2 curveFitter2);
}
