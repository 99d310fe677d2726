package matcher;

import category.Category2;

public interface Matcher2 {
    default Category2 resolve() {
        return null;
    }

    default boolean test(Object item) {
        return false;
    }
}
