package world.entity.creature;

public class Creature2 {
	private Object passengers;

	public Object getPassengers() {
		return this.passengers;
	}
}
