package app2;

public class EntityRef {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public EntityRef() {
		this.arguments = new Object[0];
	}

	public EntityRef(Object objectValue, int second, int third) {
		this.arguments = new Object[] {objectValue, second, third};
	}
}
