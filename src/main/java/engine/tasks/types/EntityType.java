package engine.tasks.types;

/** The entity types as the goals name them: the same type objects the entities report. */
public class EntityType {
    public static final app.text.layout.EntityType<?> PLAYER = app.text.layout.EntityType.PLAYER;
}
