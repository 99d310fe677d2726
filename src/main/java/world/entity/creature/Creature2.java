package world.entity.creature;

import java.util.ArrayList;
import java.util.List;

import game.Entity;

/** A creature: an entity that others may ride. */
public class Creature2 extends Entity {
	private final List<Entity> passengers = new ArrayList<>();

	public List<Entity> getPassengers() {
		return this.passengers;
	}
}
