package app7;

public class Binding<T> {
	public static final Binding<?> BLOCK_ENTITY_TYPE = new Binding<>();
	public static final Binding<?> ENTITY_TYPE = new Binding<>();
	public static final Binding<?> TYPE = new Binding<>();
	public static final Binding<?> DEFAULT = new Binding<>();
	public static final Binding<?> EMPTY = new Binding<>();
	public static final Binding<?> PATH_FOLLOWER = new Binding<>();

	public Binding() {
	}
}
