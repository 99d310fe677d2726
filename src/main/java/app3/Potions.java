package app3;

public class Potions {
	public static final Potions WATER = new Potions();

	public Potions() {
	}
}
