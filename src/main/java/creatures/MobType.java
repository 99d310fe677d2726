package creatures;

import java.util.Random;

import app.cache.loader.Entity;
import app2.Context;
import app6.Cursor;
import java.util.HashSet;
import java.util.Set;

public class MobType {
	public Context context;
	private int distanceSq;
	private boolean engaged;
	private Random random;
	private LookControl lookControl = new LookControl();
	private float maxLookPitch = 40.0F;
	private boolean selective;
	private Set<Object> desired = new HashSet<>();

	public int distanceSq(Entity entity) {
		return this.distanceSq;
	}

	public void setEngaged(boolean flag) {
		this.engaged = flag;
	}

	public Random getRandom() {
		return this.random;
	}

	public LookControl getLookControl() {
		return this.lookControl;
	}

	public float getMaxLookPitch() {
		return this.maxLookPitch;
	}

	public boolean isSelective() {
		return this.selective;
	}

	public boolean isDesired(Cursor cursor) {
		return this.desired.contains(cursor);
	}
}
