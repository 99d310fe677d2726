package curve19;

import app.render5.ActionRegistry;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Context6 extends app.animation.curve.Entity {
	/** The world the entity is in. */
	public app.curve16.Context entities;
	public ActionRegistry actions;
	public double distanceToResult;
	public boolean ready;
	public app.curve18.AbstractPathNavigation pathfinder;
	public final Map<Object, Context6> linkeds = new HashMap<>();
	public int ticks;
	public final Map<Object, Float> positionAndRotations = new HashMap<>();

	public Context6() {
	}

	public ActionRegistry getActions() {
		return this.actions;
	}

	public double distanceTo(Context6 context6) {
		return this.distanceToResult;
	}

	public void stop() {
	}

	public boolean isReady() {
		return this.ready;
	}

	public app.curve18.AbstractPathNavigation getPathfinder() {
		return this.pathfinder;
	}

	public Context6 getLinked(Context6 context6) {
		return this.linkeds.get(context6);
	}

	public void setTicks(int value) {
		this.ticks = value;
	}

	public void setPositionAndRotation(Object objectValue, Object objectValue1, Object objectValue2, float fourth, float fifth) {
		this.positionAndRotations.put(Arrays.asList(objectValue, objectValue1, objectValue2, fourth), fifth);
	}
}
