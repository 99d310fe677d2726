package app.layout;

import app.curve16.Scorer;
import app.render7.CostKind;
import app.search.sorted.BlockState;
import app.text.layout.BlockPos2;
import app.text.layout.Vector3;

/** Light values packed the way the renderers read them: sky light from bit 20, block light from bit 4. */
public class Defaults {
    /** The packed light at pos, from the sky and block light the scorer gives there. */
    public static int computeInt(Scorer scorer, BlockState state, Vector3 pos) {
        BlockPos2 at = new BlockPos2(pos.getX(), pos.getY(), pos.getZ());
        int sky = scorer.computeDistance(CostKind.SKY, at);
        int block = scorer.computeDistance(CostKind.BLOCK, at);
        return sky << 20 | block << 4;
    }

    /** The packed light at pos in level; a level that gives no light values is dark. */
    public static int valueAt(Object level, Vector3 pos) {
        return level instanceof Scorer ? computeInt((Scorer) level, null, pos) : 0;
    }
}
