package carver;

import com.mojang.serialization.Codec;

import app7.Blocks;

/**
 * The nether surface carver, registered as CarverBase.NETHER; it lays columns as the swamp carver does.
 */
public class NetherCarver extends builders.CaveCarver {
    public NetherCarver(Codec<Blocks> codec) {
        super(codec);
    }
}
