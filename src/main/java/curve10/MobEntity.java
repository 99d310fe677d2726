package curve10;

import app.text.layout.Vector3;
import app2.Context;

public class MobEntity {
    public Context context;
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
}
