package search;

import app.cache.loader.KeyList;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import sampling.layout.ReleaseStatus;

/** A hive: a block that fills with honey, level 0 to 5, and gives it up when it is emptied. */
public class HiveBlock extends app.animation.curve.Block {
    public static final KeyList HONEY_LEVEL = new KeyList("honey_level", 0, 5);

    /** Takes the honey out: the hive at pos goes back to honey level 0. This hive keeps no occupants for the status to release. */
    public void releaseAndReset(app2.Context world, BlockState state, Vector3 pos, app2.entity.player.Player player, ReleaseStatus status) {
        world.setBlock(pos, state.withProperty(HONEY_LEVEL, 0));
    }
}
