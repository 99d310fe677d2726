package app2;

public class Enchantments {
	public static final Enchantments MULTISHOT = new Enchantments();

	public Enchantments() {
	}
}
