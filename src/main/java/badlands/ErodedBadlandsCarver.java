package badlands;

import com.mojang.serialization.Codec;

import app7.Blocks;

/**
 * The eroded badlands surface carver, registered as CarverBase.ERODED_BADLANDS; it lays columns as the swamp carver does.
 */
public class ErodedBadlandsCarver extends builders.CaveCarver {
    public ErodedBadlandsCarver(Codec<Blocks> codec) {
        super(codec);
    }
}
