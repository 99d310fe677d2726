package shared.follow;

import app.curve11.PlaybackConfig;
import app.curve15.RenderTask;
import app.curve20.ActionResult;
import app.curve5.CurveFitter2;
import app6.Cursor;
import app.search.sorted.BlockState;

public abstract class FollowerBase {
	public abstract float getBreakSpeed(Cursor crouch, BlockState block);

	public abstract ActionResult update(PlaybackConfig sprint);

	public abstract void apply(RenderTask cache, CurveFitter2 points);
}
