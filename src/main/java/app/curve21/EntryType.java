package app.curve21;

public class EntryType<T> {
	/** The type of the feature that lays a surface block at its origin. */
	public static final EntryType<?> SURFACE = new EntryType<>();
}
