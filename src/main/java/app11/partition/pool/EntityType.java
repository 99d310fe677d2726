package app11.partition.pool;

import java.util.function.BiFunction;

import app.curve21.MenuScene;
import app2.Context;

/** A kind of entity, known by its name, with the way a new one of the kind is made in a world. */
public class EntityType<T> extends app.text.layout.EntityType<T> {
    public static final EntityType<MenuScene> MENU_SCENE = new EntityType<>("menu_scene", MenuScene::new);

    private final BiFunction<EntityType<T>, Context, T> factory;

    public EntityType(String name, BiFunction<EntityType<T>, Context, T> factory) {
        super(name);
        this.factory = factory;
    }

    /** A new entity of this kind in the world. */
    public T spawn(Context world) {
        return this.factory.apply(this, world);
    }
}
