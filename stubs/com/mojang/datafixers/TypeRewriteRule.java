// Stand-in for the maker's data fixing library (not available from a package registry).
package com.mojang.datafixers;

import java.util.Optional;

/**
 * Rewrites typed data.
 */
public interface TypeRewriteRule {
    /** The rewritten data, or empty when the rule does not apply to its type. */
    Optional<Typed<?>> rewrite(Typed<?> input);
}
