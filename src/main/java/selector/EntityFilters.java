package selector;

import java.util.function.Predicate;

import app10.Entity;

/** Tests on entities, for choosing which ones a search keeps. */
public enum EntityFilters implements Predicate<Entity> {
    /** Keeps every entity. */
    ALWAYS {
        @Override
        public boolean test(Entity entity) {
            return true;
        }
    };
}
