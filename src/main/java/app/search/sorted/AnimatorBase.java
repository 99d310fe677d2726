package app.search.sorted;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.text.layout.Curve;

public class AnimatorBase {
    public static final AnimatorBase DEFAULT_TITLE = new AnimatorBase();
    public static final AnimatorBase DEFAULT_COLOR = new AnimatorBase();
    public static final AnimatorBase DEFAULT_SIZE = new AnimatorBase();
    public static final AnimatorBase DEFAULT_BORDER = new AnimatorBase();
    public static final AnimatorBase DEFAULT_PADDING = new AnimatorBase();
    public static final AnimatorBase DEFAULT_FONT = new AnimatorBase();
    public static final AnimatorBase DEFAULT_LEGEND = new AnimatorBase();
    public static final AnimatorBase DEFAULT_AXIS = new AnimatorBase();
    public static final AnimatorBase DEFAULT_GRID = new AnimatorBase();
    public static final AnimatorBase DEFAULT_TICK = new AnimatorBase();
    public static final AnimatorBase DEFAULT_TOOLTIP = new AnimatorBase();
    public static final AnimatorBase DEFAULT_THEME = new AnimatorBase();
    public static final AnimatorBase DEFAULT_ANIMATION = new AnimatorBase();
    public static final AnimatorBase DEFAULT_EASING = new AnimatorBase();
    public static final AnimatorBase DEFAULT_PRECISION = new AnimatorBase();
    public String name;
    public Object label;
    private Object value;
    private Runnable runnable;
    private Runnable runnable2;

    public AnimatorBase() {
    }

    public AnimatorBase(Object value) {
        this.value = value;
    }

    public AnimatorBase(String value, Runnable runnable, Runnable runnable2) {
        this.runnable = runnable;
        this.runnable2 = runnable2;
    }

    public void stop() {}

    public void start() {}

    public void locate(RenderTask showcase, CurveFitter2 matrix) { SplineInterpolator.create(this, showcase); }

    public void render(Curve entityParameter, CurveFitter2 curveModel) {}

    public void renderSegments(RenderTask render, CurveFitter2 fitter) { SplineInterpolator.create(this, render); }

    public void interpolate(RenderTask task, CurveFitter2 head) { SplineInterpolator.create(this, task); }

    public void apply(app4.Partition.RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
