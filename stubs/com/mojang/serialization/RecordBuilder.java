// Stand-in for the maker's serialization library (not available from a package registry).
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the fields of a map value and builds it.
 */
public interface RecordBuilder<T> {
    RecordBuilder<T> add(String key, DataResult<T> value);

    /** Adds a field whose key is itself an encoded string value. */
    RecordBuilder<T> add(DataResult<T> key, DataResult<T> value);

    /** The fields merged into the prefix, or the first error met. */
    DataResult<T> build(T prefix);

    final class MapBuilder<T> implements RecordBuilder<T> {
        private final DynamicOps<T> ops;
        private final Map<String, T> fields = new LinkedHashMap<>();
        private String error;

        public MapBuilder(DynamicOps<T> ops) {
            this.ops = ops;
        }

        @Override
        public RecordBuilder<T> add(String key, DataResult<T> value) {
            if (error == null) {
                value.result().ifPresent(v -> fields.put(key, v));
                error = value.error().orElse(null);
            }
            return this;
        }

        @Override
        public RecordBuilder<T> add(DataResult<T> key, DataResult<T> value) {
            DataResult<String> name = key.flatMap(ops::getStringValue);
            if (error == null && name.error().isPresent()) {
                error = name.error().get();
            }
            name.result().ifPresent(k -> add(k, value));
            return this;
        }

        @Override
        public DataResult<T> build(T prefix) {
            if (error != null) {
                return DataResult.error(error);
            }
            DataResult<T> result = DataResult.success(prefix);
            for (Map.Entry<String, T> field : fields.entrySet()) {
                result = result.flatMap(map -> ops.mergeToMap(map, field.getKey(), field.getValue()));
            }
            return result;
        }
    }
}
