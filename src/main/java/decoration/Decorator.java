package decoration;

public enum Decorator {
	ORE;
}
