package app.curve21;

import com.mojang.serialization.Codec;

public class EntryType<T> {
	/** The type of the feature that lays a surface block at its origin. */
	public static final EntryType<?> SURFACE = new EntryType<>();

	/** The codec the entries of this type are read and written with. */
	private final Codec<T> codec;

	public EntryType() {
		this(null);
	}

	public EntryType(Codec<T> codec) {
		this.codec = codec;
	}

	public Codec<T> codec() {
		return this.codec;
	}
}
