package app.curve5;

import app.curve15.RenderTask;

public abstract class Source2 {
    /** The kind of piece, the brush it is drawn with and where and how it is placed. */
    protected final app.search2.SearchConfig type;
    protected final app.curve15.Brush brush;
    protected app.curve11.Placement placement;
    protected app.text.layout.BlockPos2 position;
    protected int groundLevelDelta;
    protected app.render6.Kind rotation;
    protected app3.BlockSetter bounds;
    /** The saved data the piece was read back from; none for a piece made fresh. */
    protected app.search5.Config config;

    protected Source2(app.search2.SearchConfig type, app.curve15.Brush brush, app.curve11.Placement placement,
            app.text.layout.BlockPos2 position, int groundLevelDelta, app.render6.Kind rotation, app3.BlockSetter bounds) {
        this.type = type;
        this.brush = brush;
        this.placement = placement;
        this.position = position;
        this.groundLevelDelta = groundLevelDelta;
        this.rotation = rotation;
        this.bounds = bounds;
    }

    protected Source2(app.curve15.Brush brush, app.search5.Config config, app.search2.SearchConfig type) {
        this.type = type;
        this.brush = brush;
        this.config = config;
    }

    public abstract void sampleCurve(RenderTask task, CurveFitter2 fitter);
}
