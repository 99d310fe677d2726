package app;

import java.util.function.Predicate;

import app.curve22.Mob;

/**
 * Tests on entities of any kind. ALL passes every entity; the others pass an entity that is
 * there and, where it can say so, active.
 */
public enum Predicates2 implements Predicate<Object> {
    ACTIVE,
    ALL,
    DEFAULT_FILTER,
    RANGE,
    TARGETABLE,
    VALID_ENTITY;

    @Override
    public boolean test(Object entity) {
        if (this == ALL) {
            return true;
        }
        return entity != null && (!(entity instanceof entity.Entity) || ((entity.Entity) entity).isActive());
    }

    /** The entities the mob may pick: valid ones other than the mob itself. */
    public static Predicate<Object> forMob(Mob mob) {
        return entity -> entity != mob && VALID_ENTITY.test(entity);
    }
}
