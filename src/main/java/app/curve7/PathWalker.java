package app.curve7;

import app.curve5.PathGraph;
import app.search2.PathfindingEntity;
import app.text.layout.Vector3;

/**
 * Goal that walks a mob to the nearest block its subclass accepts, looking within a box around the
 * mob now and then: the walk of {@link curve7.BaseTool}, with the names these goals read.
 */
public abstract class PathWalker extends curve7.BaseTool {
    /** The mob and its speed: BaseTool's world and speed, under the names the goals read. */
    public final PathfindingEntity wanderer;
    public final double speedModifier;

    public PathWalker(PathfindingEntity wanderer, double speedModifier, int searchRange) {
        this(wanderer, speedModifier, searchRange, 1);
    }

    public PathWalker(PathfindingEntity wanderer, double speedModifier, int searchRange, int verticalSearchRange) {
        super(wanderer, speedModifier, searchRange, verticalSearchRange);
        this.wanderer = wanderer;
        this.speedModifier = speedModifier;
    }

    public abstract boolean isPathValid(PathGraph graph, Vector3 pos);

    /** BaseTool asks with the mob's graph, which is a PathGraph. */
    @Override
    public boolean isPathValid(curve5.BlockGetter graph, Vector3 pos) {
        return this.isPathValid((PathGraph) graph, pos);
    }

    /** How near the target counts as there, in blocks: BaseTool's speed multiplier, under the name the goals override. */
    public double getMultiplier() {
        return 1.0;
    }

    @Override
    public double getSpeedMultiplier() {
        return this.getMultiplier();
    }

    /** The sound the walker makes now and then at pos; a plain walker makes none. */
    public void playAmbientSound(app5.WorldGenLevel2 level, Vector3 pos) {
    }

    /** The sound the walker makes when hurt at pos; a plain walker makes none. */
    public void playHurtSound(app2.Context context, Vector3 pos) {
    }
}
