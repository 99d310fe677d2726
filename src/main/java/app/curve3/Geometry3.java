package app.curve3;

import java.util.HashMap;
import java.util.Map;

import app.curve12.LivingModel;

/**
 * Finds the renderer for each kind of entity, and knows which entity the view is pointed at.
 */
public class Geometry3 {
    /** The entity the view is pointed at now; a name shows for it. */
    public static Object localPlayer;

    /** The renderer of each kind of entity, by the entity's class. */
    public static final Map<Class<?>, LivingModel<?, ?>> renderers = new HashMap<>();

    public static LivingModel<?, ?> getRenderer(Object entity) {
        return renderers.get(entity.getClass());
    }
}
