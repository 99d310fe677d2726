package app.text.layout.model;

import app.cache.loader.Entity;
import app2.Context;
import navigation.PlacedEntity;

public class EntityType {
    public static void spawn(Context context, Entity entity, PlacedEntity placedEntity, Object object) {
    }
}
