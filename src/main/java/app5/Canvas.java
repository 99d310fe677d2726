package app5;

import app2.Context;
import app2.World4;
import app.search2.PathfindingEntity;
import core.text.layout.EntityType;

public abstract class Canvas extends PathfindingEntity {
	public World4 world;
	public boolean eat;
	public Object head;
	public Object turnSpeed;
	public int cooldown;
	public int stateId;

	public Canvas(EntityType<? extends Canvas> entityType, Context level) {
		super(entityType, level);
	}

	public static boolean canEat(Canvas canvas) {
		return canvas.eat;
	}

	public Object getHead() {
		return this.head;
	}

	public Object getTurnSpeed() {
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
