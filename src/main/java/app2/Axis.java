package app2;

public class Axis {
	public static final Axis LAVA = new Axis();
	public static final Axis FIRE = new Axis();
	public static final Axis MAGMA = new Axis();
	public static final Axis OPEN = new Axis();
	public static final Axis WALL = new Axis();
	public static final Axis DOOR = new Axis();
	public static final Axis CLEAR = new Axis();
	public static final Axis WALKABLE = new Axis();
	public static final Axis FOLLOW_RANGE = new Axis();
	public static final Axis MOVEMENT_PENALTY = new Axis();
	public static final Axis BLOCKED = new Axis();
	public static final Axis PASSABLE = new Axis();
	public static final Axis ALT = new Axis();
	public static final Axis WATER = new Axis();
	public static final Axis DANGER_FIRE = new Axis();
	public static final Axis DAMAGE_FIRE = new Axis();
	public static final Axis FIRST = new Axis();
	public static final Axis SECOND = new Axis();
	public static final Axis THIRD = new Axis();
	public static final Axis FOURTH = new Axis();

	public static app.animation.curve.Axis Y;
	private static final Axis[] VALUES = { LAVA, FIRE, MAGMA, OPEN, WALL, DOOR, CLEAR, WALKABLE, FOLLOW_RANGE,
			MOVEMENT_PENALTY, BLOCKED, PASSABLE, ALT, WATER, DANGER_FIRE, DAMAGE_FIRE, FIRST, SECOND, THIRD, FOURTH };

	public Axis() {
	}

	/** The constants in declaration order; an ordinal indexes this array. */
	public static Axis[] values() {
		return VALUES.clone();
	}
}
