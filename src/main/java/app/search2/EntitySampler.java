package app.search2;

import app.curve10.BoundingBox;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import game.entity.base.BaseEntity;
import java.util.function.Predicate;

public class EntitySampler<T> extends app.curve6.AbstractFlagSet {
	/** The target the sampler follows, once a found one has been taken on. */
	public T target3;
	/** The mob the sampler works for (null when it was made for something else). */
	public app.curve22.Mob owner;
	public Object target;
	/** The sampling mob seen as a Cache (null for a mob of another kind); pathDebug holds the same. */
	public app.sampling.Cache source;
	public app.sampling.Cache pathDebug;
	private boolean ready;
	private Object t;
	private Class classValue;
	private boolean value;
	private boolean value2;
	private boolean value3;
	private Predicate predicate;

	public EntitySampler() {
	}

	public EntitySampler(Object t, Class classValue, boolean value) {
		this.t = t;
		this.owner = t instanceof app.curve22.Mob ? (app.curve22.Mob) t : null;
		this.source = t instanceof app.sampling.Cache ? (app.sampling.Cache) t : null;
		this.pathDebug = this.source;
		this.classValue = classValue;
		this.value = value;
	}

	public EntitySampler(Object t, Class classValue, int value, boolean value2, boolean value3, Predicate predicate) {
		this.t = t;
		this.owner = t instanceof app.curve22.Mob ? (app.curve22.Mob) t : null;
		this.source = t instanceof app.sampling.Cache ? (app.sampling.Cache) t : null;
		this.pathDebug = this.source;
		this.classValue = classValue;
		this.value2 = value2;
		this.value3 = value3;
		this.predicate = predicate;
	}

	/** How far the sampler looks for targets: the follow range of the entity it works for (0 for anything else). */
	public double getTolerance() {
		return this.t instanceof app.animation.curve.Entity
				? ((app.animation.curve.Entity) this.t).getAttributeValue(app.search.Attributes.FOLLOW_RANGE) : 0.0;
	}

	public void update() {}

	public boolean isReady() { return this.ready; }

	public void setTarget(BaseEntity baseEntity) { this.target = baseEntity; }

	public void reset5() {}

	public void dispose() {}

	public void findTarget() {}

	public boolean checkReady() { return false; }

	public void interpolate2(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

	public BoundingBox computeWeight(double y) { return null; }
}
