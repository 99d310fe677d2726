package curve3;

public abstract class Entity3 extends app.search2.PathfindingEntity {
    public Entity3(app.text.layout.EntityType<?> entityType, app2.Context level) {
        super(entityType, level);
    }

    public boolean path;
    public boolean stuck;
    public boolean moving;

    public boolean hasPath() {
        return this.path;
    }

    public boolean isStuck() {
        return this.stuck;
    }

    public void setMoving(boolean flag) {
        this.moving = flag;
    }

    /** Readies the mob as it is spawned in the world; that is the host's work, so the marker is handed back as given. */
    public app.curve12.Marker interact(app2.World4 world, Object difficulty, app.search.NodeBox reason, app.curve12.Marker marker, app.search5.Config tag) {
        return marker;
    }

    /** Places the mob at the position, turned to the given yaw and pitch. */
    public void setRotation(app.text.layout.Vector3 pos, float yaw, float pitch) {
        this.moveTo(pos);
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
