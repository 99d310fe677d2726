package movers;

import app.animation.curve.Entity;

public class Mover {
    private Entity target;
    private double pendingCount;
    private Object navigator;
    private int direction;
    private Object sensor;
    private boolean ready;

    public Entity getTarget() { return this.target; }

    public double getPendingCount() { return this.pendingCount; }

    public boolean distanceSqTo(Entity entity) { return false; }

    public Object getNavigator() { return this.navigator; }

    public void setDirection(int value) { this.direction = value; }

    public Object getSensor() { return this.sensor; }

    public boolean isReady() { return this.ready; }

    public void reset() {}
}
