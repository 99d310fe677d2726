package app3;

public class Key {
	public static final Key FOLLOW = new Key();

	public Key() {
	}
}
