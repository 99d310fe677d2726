package curve10;

import app.text.layout.Vector3;
import app2.Context;

public class MobEntity extends app.search2.PathfindingEntity {
    public Context context;

    public MobEntity(core.text.layout.EntityType<? extends MobEntity> type, Context context) {
        super(type, context);
        this.context = context;
    }
    public boolean alive;
    public Vector3 currentPos;
    public boolean path;
    public double pathTicks;
    public boolean pathing;
    public boolean moving;
    public int tickDelay;
    public boolean pathToTarget;

    public boolean isAlive() {
        return this.alive;
    }

    public Vector3 getCurrentPos() {
        return this.currentPos;
    }

    public boolean hasPath() {
        return this.path;
    }

    public static double getPathTicks(MobEntity mobEntity) {
        return mobEntity.pathTicks;
    }

    public static void setPathing(MobEntity mobEntity, boolean flag) {
        mobEntity.pathing = flag;
    }

    public static void setMoving(MobEntity mobEntity, boolean flag) {
        mobEntity.moving = flag;
    }

    public void setTickDelay(int value) {
        this.tickDelay = value;
    }

    public boolean hasPathToTarget() {
        return this.pathToTarget;
    }

    /** How far from its home the mob may wander. */
    public double reach;

    public static app.curve18.AbstractPathNavigation navigationFor(MobEntity mobEntity) {
        return mobEntity.getNavigation();
    }

    public static java.util.Random randomFor(MobEntity mobEntity) {
        return mobEntity.getRandom();
    }

    /** Stops the mob on its path and drops the wish to reach its target. */
    public static void stopPathing(MobEntity mobEntity) {
        mobEntity.getNavigation().stop();
        mobEntity.pathToTarget = false;
    }
}
