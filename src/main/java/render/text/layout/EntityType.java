package render.text.layout;

/** An entity type, under the name these classes know it by (app.text.layout.EntityType). */
public class EntityType<T> extends app.text.layout.EntityType<T> {
    public static final EntityType<?> MOB = new EntityType<>("mob");

    public EntityType(String name) {
        super(name);
    }
}
