package creatures;

import app.cache.loader.Entity;
import app2.Context;

public class MobType {
	public Context context;
	private int distanceSq;
	private boolean engaged;
	private Object random;
	private Object lookControl;
	private Object maxLookPitch;
	private boolean selective;

	public int distanceSq(Entity entity) {
		return this.distanceSq;
	}

	public void setEngaged(boolean flag) {
		this.engaged = flag;
	}

	public Object getRandom() {
		return this.random;
	}

	public Object getLookControl() {
		return this.lookControl;
	}

	public Object getMaxLookPitch() {
		return this.maxLookPitch;
	}

	public boolean isSelective() {
		return this.selective;
	}
}
