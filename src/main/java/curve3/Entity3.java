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
}
