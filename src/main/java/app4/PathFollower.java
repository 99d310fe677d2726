package app4;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve21.MenuScene;
import app.curve5.CurveFitter2;
import app.curve9.Context30;
import app.render2.FloatingCreature;
import app.render6.AnimationHost;
import app5.Canvas;
import bounds.Bounds2;
import fitting.CurveFitter;
import spline.MobEntity;

public class PathFollower extends app.curve6.AbstractFlagSet {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Object maxRange;
	public MobEntity owner;
	public Object targetX;
	public Object targetY;
	public Object targetZ;
	public boolean tryFallbackStep;

	public PathFollower() {
		this.arguments = new Object[0];
	}

	public PathFollower(Canvas canvas, double second) {
		this.arguments = new Object[] {canvas, second};
	}

	public PathFollower(FloatingCreature floatingCreature, double second) {
		this.arguments = new Object[] {floatingCreature, second};
	}

	public PathFollower(MenuScene menuScene, double second) {
		this.arguments = new Object[] {menuScene, second};
	}

	public PathFollower(AnimationHost animationHost, double second) {
		this.arguments = new Object[] {animationHost, second};
	}

	public PathFollower(Context30 context30, double second) {
		this.arguments = new Object[] {context30, second};
	}

	public PathFollower(MobEntity mobEntity, double second) {
		this.arguments = new Object[] {mobEntity, second};
		this.owner = mobEntity;
	}

	/**
	 * The node found near the owner, within the horizontal and vertical range. Which blocks count
	 * is the host's rule, not in this project; this plain stand-in gives the node a caller set.
	 */
	public app.text.layout.Vector3 closestNode;

	public app.text.layout.Vector3 findClosestNode(app2.Context world, MobEntity owner, int range, int height) {
		return this.closestNode;
	}

	public boolean tryFallbackStep() {
		return this.tryFallbackStep;
	}

	public void dispose() {
	}

	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public boolean checkReady() {
		return false;
	}

	public void interpolate2(RenderTask task, Bounds2 bounds) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public void interpolate(RenderTask segment, CurveFitter buffer) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, segment);
	}

	public void interpolate(Partition.RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
