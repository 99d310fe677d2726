// Stand-in for the maker's data fixing library (not available from a package registry).
package com.mojang.datafixers.types.templates;

import com.mojang.datafixers.schemas.Schema;
import com.mojang.datafixers.types.Type;

/**
 * Makes a type in the context of a schema.
 */
public interface TypeTemplate {
    Type<?> apply(Schema schema);
}
