package app5;

import app2.Context;
import app2.World4;
import app.curve22.Mob;
import app.search2.PathfindingEntity;
import core.text.layout.EntityType;

public abstract class Canvas extends PathfindingEntity {
	public World4 world;
	public boolean eat;
	/** How far the head turns up or down in a tick, in degrees. */
	public float turnSpeed;
	public int cooldown;
	public int stateId;

	public Canvas(EntityType<? extends Canvas> entityType, Context level) {
		super(entityType, level);
	}

	public static boolean canEat(Canvas canvas) {
		return canvas.eat;
	}

	/** What turns the head: the mob's look control. */
	public Mob.LookTarget getHead() {
		return this.getLookControl();
	}

	public float getTurnSpeed() {
		return this.turnSpeed;
	}

	public static void setCooldown(Canvas canvas, int second) {
		canvas.cooldown = second;
	}

	public int getStateId() {
		return this.stateId;
	}

	public void clearRange(Object objectValue) {
	}
}
