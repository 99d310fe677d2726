// Stand-in for the maker's data fixing library (not available from a package registry).
package com.mojang.datafixers.types.templates;

import com.mojang.datafixers.schemas.Schema;
import com.mojang.datafixers.types.Type;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * A template for data that is one of several named shapes, the name kept in a key field.
 */
public final class TaggedChoice<K> implements TypeTemplate {
    private final String keyField;
    private final Map<K, TypeTemplate> templates;

    public TaggedChoice(String keyField, Map<K, TypeTemplate> templates) {
        this.keyField = keyField;
        this.templates = templates;
    }

    @Override
    public Type<?> apply(Schema schema) {
        Map<K, Type<?>> types = new LinkedHashMap<>();
        templates.forEach((key, template) -> types.put(key, template.apply(schema)));
        return new TaggedChoiceType<>(keyField, types);
    }

    /**
     * Values are pairs of the choice name and the value of that choice's type.
     */
    public static final class TaggedChoiceType<K> extends Type<Pair<K, ?>> {
        private final String keyField;
        private final Map<K, Type<?>> types;

        public TaggedChoiceType(String keyField, Map<K, Type<?>> types) {
            this.keyField = keyField;
            this.types = types;
        }

        public Map<K, Type<?>> types() {
            return types;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<Pair<K, ?>> read(Dynamic<T> input) {
            String name = input.get(keyField).result().map(key -> key.asString(null)).orElse(null);
            Type<?> type = name == null ? null : types.get(name);
            if (type == null) {
                return DataResult.error("Unknown choice " + name + " in " + input);
            }
            return type.read(input).map(value -> Pair.of((K) name, value));
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> write(DynamicOps<T> ops, Pair<K, ?> value) {
            Type<Object> type = (Type<Object>) types.get(value.getFirst());
            if (type == null) {
                return DataResult.error("Unknown choice " + value.getFirst());
            }
            return type.write(ops, value.getSecond())
                    .flatMap(data -> ops.mergeToMap(data, keyField, ops.createString(String.valueOf(value.getFirst()))));
        }

        @Override
        public String describe() {
            Map<String, String> shapes = new TreeMap<>();
            types.forEach((key, type) -> shapes.put(String.valueOf(key), type.describe()));
            return "TaggedChoice[" + keyField + ", " + shapes + "]";
        }

        /** The same choice with one named choice's type replaced. */
        public TaggedChoiceType<K> with(K name, Type<?> type) {
            Map<K, Type<?>> copy = new LinkedHashMap<>(types);
            copy.put(name, type);
            return new TaggedChoiceType<>(keyField, copy);
        }
    }
}
