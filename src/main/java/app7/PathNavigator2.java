package app7;

import app.cache.loader.AbstractFish;
import app.curve10.Bounds;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve17.Creature;
import app.curve20.TamedMob;
import app.curve5.CurveFitter2;
import app.curve7.WanderingFlyer;
import app.render5.Vec3;
import app.sampling.Entity;
import app.search4.Session;
import bounds.Bounds2;
import java.util.HashMap;
import java.util.Map;
import path.buffer.Path6;

public class PathNavigator2 {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Object state;
	public double speed;
	public double x;
	public double y;
	public double z;
	public double floorResult;
	public final Map<Object, Boolean> suitables = new HashMap<>();
	public final Map<Object, Boolean> rises = new HashMap<>();
	public final Map<Object, Object> homePosByKey = new HashMap<>();
	public boolean path;
	public Object addResult;
	public double threshold;
	public Object setTargetResult;

	public PathNavigator2() {
		this.arguments = new Object[0];
	}

	public PathNavigator2(Entity entity) {
		this.arguments = new Object[] {entity};
	}

	public PathNavigator2(AbstractFish abstractFish) {
		this.arguments = new Object[] {abstractFish};
	}

	public PathNavigator2(TamedMob tamedMob) {
		this.arguments = new Object[] {tamedMob};
	}

	public PathNavigator2(Creature creature) {
		this.arguments = new Object[] {creature};
	}

	public PathNavigator2(Bounds bounds) {
		this.arguments = new Object[] {bounds};
	}

	public PathNavigator2(WanderingFlyer wanderingFlyer) {
		this.arguments = new Object[] {wanderingFlyer};
	}

	public PathNavigator2(Session session) {
		this.arguments = new Object[] {session};
	}

	public double floor(double value) {
		return this.floorResult;
	}

	public boolean isSuitable(TamedMob tamedMob) {
		return this.suitables.getOrDefault(tamedMob, false);
	}

	public boolean shouldRise(TamedMob tamedMob) {
		return this.rises.getOrDefault(tamedMob, false);
	}

	public Object getHomePos(Bounds bounds) {
		return this.homePosByKey.get(bounds);
	}

	public boolean hasPath() {
		return this.path;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getZ() {
		return this.z;
	}

	public void moveTo(double value, double second, double third, double fourth) {
	}

	public void updateMotion(WanderingFlyer wanderingFlyer, boolean flag) {
	}

	public Object add(double value, double second, double third) {
		return this.addResult;
	}

	public double threshold() {
		return this.threshold;
	}

	public Object add(Vec3 vec3) {
		return this.addResult;
	}

	public Object setTarget(Object objectValue) {
		return this.setTargetResult;
	}

	/**
	 * Turns from towards to by at most maxStep degrees, the short way round, and gives the result
	 * wrapped into 0..360.
	 */
	public float rotateTowards(float from, float to, float maxStep) {
		float delta = (to - from) % 360.0F;
		if (delta >= 180.0F) {
			delta -= 360.0F;
		}
		if (delta < -180.0F) {
			delta += 360.0F;
		}
		delta = Math.max(-maxStep, Math.min(maxStep, delta));
		float result = from + delta;
		if (result < 0.0F) {
			result += 360.0F;
		} else if (result > 360.0F) {
			result -= 360.0F;
		}
		return result;
	}

	public void tick() {
	}

	public void followPath(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public void followPath(Path6 path, Bounds2 bounds) {
	}
}
