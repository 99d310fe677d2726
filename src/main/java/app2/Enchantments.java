package app2;

public class Enchantments {
	public static final Enchantment MULTISHOT = new Enchantment();

	public Enchantments() {
	}
}
