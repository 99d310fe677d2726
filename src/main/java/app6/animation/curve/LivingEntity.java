package app6.animation.curve;

public class LivingEntity extends app3.Entity {
    private render.task.types.EntityType entityType;

    public render.task.types.EntityType getEntityType() {
        return this.entityType;
    }

    /** The effects put on the entity, in the order they came. */
    public final java.util.List<app.curve15.Command> commands = new java.util.ArrayList<>();

    public void queueCommand(app.curve15.Command command) {
        this.commands.add(command);
    }
}
