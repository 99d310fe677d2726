package types;

import com.mojang.serialization.Codec;

/** The kind of a placement; it knows the codec that reads and writes placements of its kind. */
public class PlacementType<T> {
    private final Codec<T> codec;

    public PlacementType(Codec<T> codec) {
        this.codec = codec;
    }

    public Codec<T> codec() {
        return codec;
    }
}
