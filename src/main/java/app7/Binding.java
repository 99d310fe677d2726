package app7;

public class Binding<T> {
	public static final Binding<?> BLOCK_ENTITY_TYPE = new Binding<>();
	public static final Binding<?> ENTITY_TYPE = new Binding<>();
	public static final Binding<?> TYPE = new Binding<>();
	public static final Binding<?> DEFAULT = new Binding<>();
	public static final Binding<?> EMPTY = new Binding<>();
	public static final Binding<?> PATH_FOLLOWER = new Binding<>();

	/** Makes the entities of this type, the blocks that may hold one, and the type their saved data has. */
	private java.util.function.Supplier<? extends T> factory;
	private java.util.Set<app.animation.curve.Block> blocks;
	private com.mojang.datafixers.types.Type<?> dataType;

	public Binding() {
	}

	public Binding(java.util.function.Supplier<? extends T> factory, java.util.Set<app.animation.curve.Block> blocks,
			com.mojang.datafixers.types.Type<?> dataType) {
		this.factory = factory;
		this.blocks = blocks;
		this.dataType = dataType;
	}
}
