// Stand-in for the maker's data fixing library (not available from a package registry).
package com.mojang.datafixers;

import com.mojang.datafixers.schemas.Schema;
import com.mojang.datafixers.types.Type;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.DynamicOps;
import java.util.Optional;
import java.util.function.Function;

/**
 * One step of bringing stored data from the parent schema of the output schema to the output
 * schema: a rule made once by makeRule.
 */
public abstract class DataFix {
    private final Schema outputSchema;
    private final boolean changesType;
    private TypeRewriteRule rule;

    public DataFix(Schema outputSchema, boolean changesType) {
        this.outputSchema = outputSchema;
        this.changesType = changesType;
    }

    protected abstract TypeRewriteRule makeRule();

    public final TypeRewriteRule getRule() {
        if (rule == null) {
            rule = makeRule();
        }
        return rule;
    }

    /** Whether the fix may change the type of the data it rewrites. */
    public boolean changesType() {
        return changesType;
    }

    protected Schema getInputSchema() {
        return outputSchema.getParent();
    }

    protected Schema getOutputSchema() {
        return outputSchema;
    }

    /** Data of the input type written out and read back as the output type. */
    protected TypeRewriteRule writeAndRead(String name, Type<?> type, Type<?> newType) {
        return named(name, input -> {
            if (!type.equals(input.getType())) {
                return Optional.empty();
            }
            Dynamic<?> data = input.write().result().orElseThrow(() -> new IllegalStateException(name + ": cannot write " + input));
            return Optional.of(readAs(newType, data));
        });
    }

    protected <A> TypeRewriteRule fixTypeEverywhere(String name, Type<A> type, Function<DynamicOps<?>, Function<A, A>> function) {
        return fixTypeEverywhere(name, type, type, function);
    }

    /** Each value of the input type passed through the function made for its ops. */
    @SuppressWarnings("unchecked")
    protected <A, B> TypeRewriteRule fixTypeEverywhere(String name, Type<A> type, Type<B> newType,
            Function<DynamicOps<?>, Function<A, B>> function) {
        return named(name, input -> {
            if (!type.equals(input.getType())) {
                return Optional.empty();
            }
            B value = function.apply(input.getOps()).apply((A) input.getValue());
            return Optional.of(new Typed<>(newType, input.getOps(), value));
        });
    }

    /** Each typed value of the type passed through the function. */
    protected TypeRewriteRule fixTypeEverywhereTyped(String name, Type<?> type, Function<Typed<?>, Typed<?>> function) {
        return named(name, input -> type.equals(input.getType()) ? Optional.of(function.apply(input)) : Optional.empty());
    }

    private static <A, T> Typed<A> readAs(Type<A> type, Dynamic<T> data) {
        return new Typed<>(type, data.getOps(), type.read(data).result().orElseThrow(
                () -> new IllegalStateException("Cannot read " + data + " as " + type)));
    }

    private static TypeRewriteRule named(String name, TypeRewriteRule rule) {
        return new TypeRewriteRule() {
            @Override
            public Optional<Typed<?>> rewrite(Typed<?> input) {
                return rule.rewrite(input);
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }
}
