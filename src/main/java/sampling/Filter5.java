package sampling;

import java.util.function.Predicate;

import app6.animation.curve.PageItem;

/** Tests on entities, for choosing which ones to act on. */
public enum Filter5 implements Predicate<PageItem> {
    /** An entity that may be taken as a target: one that is there and not dead. */
    TARGETABLE {
        @Override
        public boolean test(PageItem entity) {
            return entity != null && !entity.isDead();
        }
    };
}
