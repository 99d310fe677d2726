package items;

import app.curve15.RenderTask;
import util.CurveFitter;

public abstract class Item {
	public abstract int getMinCost(int level);

	public abstract int getMaxCost(int level);

	public abstract int getMaxLevel();

	public abstract boolean canApply(Cursor dest);

	public abstract void onAttackEntity(RenderTask task, CurveFitter hit);
}
