package app.curve14;

import app.TypeDescriptor;
import app.curve16.TransformPipeline;
import java.util.function.Function;

import app.layout.Settings;
import app.render4.Callback;

/**
 * The consuming side of a mapped step: a value read as T1 is turned into T2 by the function and
 * belongs under the given type.
 */
public class ResampleFunction<T1, T2> implements Callback<T1> {
    private final TransformPipeline transformPipeline;
    private final TypeDescriptor<T2> typeDescriptor;
    private final Function<T1, T2> function;

    public ResampleFunction(TransformPipeline transformPipeline, TypeDescriptor<T2> typeDescriptor, Function<T1, T2> function) {
        this.transformPipeline = transformPipeline;
        this.typeDescriptor = typeDescriptor;
        this.function = function;
    }

    public T2 apply(T1 value) {
        return this.function.apply(value);
    }

    /** Writes the turned value under the type it belongs to. */
    @Override
    public void invoke(Settings settings, T1 value) throws Exception {
        settings.write(this.typeDescriptor, this.apply(value));
    }
}
