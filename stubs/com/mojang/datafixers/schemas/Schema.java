// Stand-in for the maker's data fixing library (not available from a package registry).
package com.mojang.datafixers.schemas;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.types.Type;
import com.mojang.datafixers.types.templates.TaggedChoice.TaggedChoiceType;
import com.mojang.datafixers.types.templates.TypeTemplate;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The types of stored data at one data version. Types it does not register come from its
 * parent.
 */
public class Schema {
    private final int versionKey;
    private final Schema parent;
    private final Map<String, Supplier<TypeTemplate>> templates = new HashMap<>();
    private final Map<String, Type<?>> types = new HashMap<>();

    public Schema(int versionKey, Schema parent) {
        this.versionKey = versionKey;
        this.parent = parent;
        registerTypes(this, new HashMap<>(), new HashMap<>());
    }

    public int getVersionKey() {
        return versionKey;
    }

    public Schema getParent() {
        return parent;
    }

    /**
     * Registers this schema's types in the schema given; the two maps hold the templates of
     * entity and block entity choices. The base schema registers none: its types come from the
     * parent.
     */
    public void registerTypes(Schema schema, Map<String, Supplier<TypeTemplate>> entityTypes,
            Map<String, Supplier<TypeTemplate>> blockEntityTypes) {
    }

    /** Registers the template of a type; this stand-in has no recursive types, so the flag is kept only. */
    public void registerType(boolean recursive, DSL.TypeReference type, Supplier<TypeTemplate> template) {
        templates.put(type.typeName(), template);
        types.remove(type.typeName());
    }

    public Type<?> getType(DSL.TypeReference type) {
        String name = type.typeName();
        Type<?> found = types.get(name);
        if (found == null) {
            Supplier<TypeTemplate> template = templates.get(name);
            if (template != null) {
                found = template.get().apply(this);
                types.put(name, found);
            } else if (parent != null) {
                found = parent.getType(type);
            } else {
                throw new IllegalArgumentException("Unknown type: " + name);
            }
        }
        return found;
    }

    public TaggedChoiceType<?> findChoiceType(DSL.TypeReference type) {
        Type<?> found = getType(type);
        if (!(found instanceof TaggedChoiceType)) {
            throw new IllegalArgumentException("Not a choice type: " + type.typeName());
        }
        return (TaggedChoiceType<?>) found;
    }

    public Type<?> getChoiceType(DSL.TypeReference type, String choiceName) {
        Type<?> found = findChoiceType(type).types().get(choiceName);
        if (found == null) {
            throw new IllegalArgumentException("Data type " + type.typeName() + " has no choice " + choiceName);
        }
        return found;
    }
}
