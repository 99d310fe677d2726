package app.curve6;

import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import com.mojang.datafixers.schemas.Schema;
import com.mojang.datafixers.types.Type;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.DynamicOps;

/**
 * A schema whose string ids are read with their namespace: an id without one gets "minecraft:".
 */
public abstract class TypedSchema extends Schema {
    private static final Type<String> STRING_TYPE = new Type<String>() {
        @Override
        public <T> DataResult<String> read(Dynamic<T> input) {
            return input.getOps().getStringValue(input.getValue()).map(TypedSchema::withNamespace);
        }

        @Override
        public <T> DataResult<T> write(DynamicOps<T> ops, String value) {
            return DataResult.success(ops.createString(value));
        }

        @Override
        public String describe() {
            return "NamespacedString";
        }
    };

    public TypedSchema(int versionKey, Schema parent) {
        super(versionKey, parent);
    }

    public static Type<String> getStringType() {
        return STRING_TYPE;
    }

    // "stone" becomes "minecraft:stone"; an id that has a namespace is kept as it is.
    private static String withNamespace(String id) {
        return id.indexOf(':') < 0 ? "minecraft:" + id : id;
    }

    public abstract void interpolate(RenderTask renderTask, CurveFitter2 curveFitter2);
}
