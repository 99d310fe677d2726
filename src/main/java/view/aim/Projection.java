package view.aim;

import com.mojang.serialization.Codec;

public enum Projection {
    ;

    /** Reads and writes a projection by its name. */
    public static final Codec<Projection> CODEC = Codec.STRING.xmap(Projection::valueOf, Projection::name);
}
