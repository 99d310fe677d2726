package app.animation.curve;

import com.mojang.serialization.Dynamic;

/**
 * Rewrites the remainder of a typed value for the data fixes that update it through
 * DSL.remainderFinder(). No field of the remainder is renamed, so it is returned as given.
 */
public class TypeRewriter {
    public static <T> Dynamic<T> rewrite(Dynamic<T> dynamic) {
        return dynamic;
    }
}
