package app2;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render6.AnimationHost;
import java.util.EnumSet;

public class Agent extends app.curve22.Mob.LookTarget {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public EnumSet flags;
	public boolean active;
	public boolean outOfBounds;
	public boolean stuck;
	public boolean blockedAhead;
	public Object nextIntResult;

	public Agent() {
		this.arguments = new Object[0];
	}

	public Agent(AnimationHost animationHost, Object objectValue) {
		this.arguments = new Object[] {animationHost, objectValue};
	}

	public void setFlags(EnumSet enumSet) {
		this.flags = enumSet;
	}

	public boolean isActive() {
		return this.active;
	}

	public boolean isOutOfBounds() {
		return this.outOfBounds;
	}

	public void refresh() {
	}

	public void draw(double value, Object objectValue, double third, Object objectValue3, Object objectValue4) {
	}

	public boolean isStuck() {
		return this.stuck;
	}

	public boolean isBlockedAhead() {
		return this.blockedAhead;
	}

	public Object nextInt(int value) {
		return this.nextIntResult;
	}

	public void moveTo(Object objectValue, double second, double third, double fourth) {
	}

	public void moveTo(int value, double second, double third, double fourth) {
	}

	public boolean isExpired() {
		return false;
	}

	public boolean isReady() {
		return false;
	}

	public void reset() {
	}

	public void deactivate() {
	}

	public void update() {
	}

	public void render(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public boolean isDone() {
		return false;
	}

	public boolean canStart() {
		return false;
	}

	public void start() {
	}

	public void moveAlongPath(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
