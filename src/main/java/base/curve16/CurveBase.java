package base.curve16;

import app.curve11.PlaybackConfig;
import app.curve20.ActionResult;
import app.curve5.CurveFitter2;
import app4.Curve;
import app.animation.curve.Block;
import app.curve21.Config;
import app.curve4.ValueSource;
import java.util.Set;

public abstract class CurveBase {
    protected final int amount;
    protected final float speed;
    protected final ValueSource source;
    /** The blocks this curve acts on. */
    protected final Set<Block> blocks;
    protected final Config config;

    protected CurveBase(int amount, float speed, ValueSource source, Set<Block> blocks, Config config) {
        this.amount = amount;
        this.speed = speed;
        this.source = source;
        this.blocks = blocks;
        this.config = config;
    }

    public abstract ActionResult evaluate(PlaybackConfig context);

    public abstract void paintCurve(Curve curve, CurveFitter2 fitter);
}
