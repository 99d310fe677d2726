package app7;

import entity.Entity;

public class Creature extends app.entities.BaseEntity {
	public app.text.layout.EntityType<?> type;
	public Entity entity;
	public boolean ride;
	public double y;

	public Creature() {
	}

	public app.text.layout.EntityType<?> getType() {
		return this.type;
	}

	public Entity getEntity() {
		return this.entity;
	}

	/** Launches the creature along the direction; moving it is the host's work, so this does nothing. */
	public void shoot(float x, float y, float z, float velocity, int inaccuracy) {
	}

	public void place(double value, float second, double third, float fourth, float fifth) {
	}

	public boolean canRide() {
		return this.ride;
	}

	public double getY() {
		return this.y;
	}

	/** The block the creature carries; null when it carries none. */
	public app.search.sorted.BlockState carriedBlock;

	public app.search.sorted.BlockState getCarriedBlock() {
		return this.carriedBlock;
	}
}
