package app.search.sorted;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.text.layout.Curve;

public class AnimatorBase {
    public static final app.render6.TextureOptions DEFAULT_TITLE = new app.render6.TextureOptions();
    public static final app.text.layout.RenderTask DEFAULT_COLOR = new app.text.layout.RenderTask("default_color", () -> {}, () -> {});
    public static final app.curve11.DiffuseLighting DEFAULT_SIZE = new app.curve11.DiffuseLighting(false);
    public static final app.render3.ShadeModelSetting DEFAULT_BORDER = new app.render3.ShadeModelSetting("default_border", () -> {}, () -> {});
    public static final app.search4.AlphaFade DEFAULT_PADDING = new app.search4.AlphaFade(0.0F);
    public static final app.curve17.DepthTest DEFAULT_FONT = new app.curve17.DepthTest("default_font", () -> {}, () -> {});
    public static final app.curve4.CullPass DEFAULT_LEGEND = new app.curve4.CullPass("default_legend", () -> {}, () -> {});
    public static final app2.LightmapTask DEFAULT_AXIS = new app2.LightmapTask(false);
    public static final app.curve7.OverlayWindow DEFAULT_GRID = new app.curve7.OverlayWindow();
    public static final app.sampling.CurveAnimator DEFAULT_TICK = new app.sampling.CurveAnimator("default_tick", () -> {}, () -> {});
    public static final app.sampling.ScanTask DEFAULT_TOOLTIP = new app.sampling.ScanTask();
    public static final app.curve20.PathTask DEFAULT_THEME = new app.curve20.PathTask("default_theme", () -> {}, () -> {});
    public static final app.curve19.AnimationOption DEFAULT_ANIMATION = new app.curve19.AnimationOption();
    public static final app.search3.WriteMaskState DEFAULT_EASING = new app.search3.WriteMaskState();
    public static final app.curve21.LineWidthOption DEFAULT_PRECISION = new app.curve21.LineWidthOption();
    public String name;
    public String label;
    private Object value;
    private Runnable runnable;
    private Runnable runnable2;

    public AnimatorBase() {
    }

    public AnimatorBase(Object value) {
        this.value = value;
    }

    public AnimatorBase(String value, Runnable runnable, Runnable runnable2) {
        this.label = value;
        this.runnable = runnable;
        this.runnable2 = runnable2;
    }

    public void stop() {}

    public void start() {}

    public void locate(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public void render(Curve entityParameter, CurveFitter2 curveModel) {}

    public void renderSegments(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public void interpolate(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public void apply(app4.Partition.RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public void process(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
