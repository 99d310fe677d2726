package app.curve7;

import app.curve5.PathGraph;
import app.curve6.AbstractFlagSet;
import app.search2.PathfindingEntity;
import app.text.layout.Vector3;

/**
 * Goal that walks a mob to the nearest block its subclass accepts, looking within a box around the
 * mob now and then.
 */
public abstract class PathWalker extends AbstractFlagSet {
    public final PathfindingEntity wanderer;
    public final double speedModifier;
    private final int searchRange;
    private final int verticalSearchRange;
    /** Ticks left before the next search. */
    public int idleTicks;
    /** Ticks spent walking to the target, and the tick the path was last worked out at. */
    public int tryTicks;
    public int pathIndex;
    /** The block being walked to, or null before a search found one. */
    public Vector3 target;
    private boolean reachedTarget;

    public PathWalker(PathfindingEntity wanderer, double speedModifier, int searchRange) {
        this(wanderer, speedModifier, searchRange, 1);
    }

    public PathWalker(PathfindingEntity wanderer, double speedModifier, int searchRange, int verticalSearchRange) {
        this.wanderer = wanderer;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        this.verticalSearchRange = verticalSearchRange;
    }

    public abstract boolean isPathValid(PathGraph graph, Vector3 pos);

    /** The sound the walker makes now and then at pos; a plain walker makes none. */
    public void playAmbientSound(app5.WorldGenLevel2 level, Vector3 pos) {
    }

    /** The sound the walker makes when hurt at pos; a plain walker makes none. */
    public void playHurtSound(app2.Context context, Vector3 pos) {
    }

    /** Ticks to wait before the next search: 200 to 399, chosen at random. */
    public int nextRandomDelay(PathfindingEntity entity) {
        return 200 + entity.getRandom().nextInt(200);
    }

    /** Ready when the wait is over and a search finds a block. */
    @Override
    public boolean checkReady() {
        if (this.idleTicks > 0) {
            --this.idleTicks;
            return false;
        }
        this.idleTicks = this.nextRandomDelay(this.wanderer);
        return this.findPath();
    }

    /** Keeps going while the target is still accepted and the walk has not dragged on past 1200 ticks. */
    @Override
    public boolean isReady() {
        return this.tryTicks >= -200 && this.tryTicks <= 1200 && this.target != null
                && this.isPathValid(this.wanderer.level, this.target);
    }

    /** Sets off for the target. */
    @Override
    public void update() {
        this.moveToTarget();
        this.tryTicks = 0;
    }

    /** Each tick: walks on while the target is not reached, working the path out again every 40 ticks. */
    @Override
    public void dispose() {
        Vector3 above = this.target.above();
        double dx = above.getX() + 0.5 - this.wanderer.getX();
        double dy = above.getY() - this.wanderer.getY();
        double dz = above.getZ() + 0.5 - this.wanderer.getZ();
        double reach = this.getMultiplier();
        if (dx * dx + dy * dy + dz * dz > reach * reach) {
            this.reachedTarget = false;
            ++this.tryTicks;
            if (this.tryTicks % 40 == 0) {
                this.moveToTarget();
            }
        } else {
            this.reachedTarget = true;
            --this.tryTicks;
        }
    }

    /** How near the target counts as there, in blocks. */
    public double getMultiplier() {
        return 1.0;
    }

    /** True once the mob stands at the target. */
    public boolean isMoved() {
        return this.reachedTarget;
    }

    protected void moveToTarget() {
        this.wanderer.getNavigation().moveTo(this.target.getX() + 0.5, this.target.getY() + 1, this.target.getZ() + 0.5, this.speedModifier);
    }

    /**
     * Looks for the nearest accepted block in the box around the mob, in rings growing outward and
     * from the mob's level up and down; true when one was found.
     */
    public boolean findPath() {
        Vector3 origin = this.wanderer.getBlockPos();
        for (int dy = 0; dy <= this.verticalSearchRange; dy = dy > 0 ? -dy : 1 - dy) {
            for (int ring = 0; ring < this.searchRange; ++ring) {
                for (int dx = 0; dx <= ring; dx = dx > 0 ? -dx : 1 - dx) {
                    for (int dz = dx < ring && dx > -ring ? ring : 0; dz <= ring; dz = dz > 0 ? -dz : 1 - dz) {
                        Vector3 pos = origin.offset(dx, dy - 1, dz);
                        if (this.isPathValid(this.wanderer.level, pos)) {
                            this.target = pos;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
