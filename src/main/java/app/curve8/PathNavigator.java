package app.curve8;

import java.util.EnumSet;
import java.util.Random;

import app.curve2.MoveFlag;
import app.curve5.CurveFitter2;
import app.curve6.AbstractFlagSet;
import app4.Partition.RenderTask;
import app.render5.Vec3;
import app.search2.PathfindingEntity;

/**
 * Goal that now and then picks a random position near its entity and walks there at the given
 * speed. On average it starts once every interval checks, or at the next check after trigger().
 */
public class PathNavigator extends AbstractFlagSet {
    protected final PathfindingEntity world;
    /** The same mob as world, under the name some navigators read it by. */
    protected final PathfindingEntity theWorld;
    protected final double speed;
    protected final boolean enabled;
    protected final Random random = new Random();
    protected int interval;
    protected double x;
    protected double y;
    protected double z;
    protected boolean triggered;

    public PathNavigator(PathfindingEntity world, double speed) {
        this(world, speed, 120);
    }

    public PathNavigator(PathfindingEntity world, double speed, int interval) {
        this(world, speed, interval, true);
    }

    public PathNavigator(PathfindingEntity world, double speed, int interval, boolean enabled) {
        this.world = world;
        this.theWorld = world;
        this.speed = speed;
        this.interval = interval;
        this.enabled = enabled;
        setFlags(EnumSet.of(MoveFlag.MOVE));
    }

    @Override
    public boolean checkReady() {
        if (!triggered && random.nextInt(interval) != 0) {
            return false;
        }
        Vec3 target = createPath();
        if (target == null) {
            return false;
        }
        x = target.x;
        y = target.y;
        z = target.z;
        triggered = false;
        return true;
    }

    // A position up to 10 blocks away across and 7 up or down from the entity.
    public Vec3 createPath() {
        return new Vec3(world.getX() + random.nextInt(21) - 10, world.getY() + random.nextInt(15) - 7,
                world.getZ() + random.nextInt(21) - 10);
    }

    // The next check starts the goal whatever the interval says.
    public void trigger() {
        triggered = true;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void computeRange(app.curve15.RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void interpolate2(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
