package app.curve14;

import app.TypeDescriptor;
import app.curve16.TransformPipeline;
import java.util.function.Function;

public class ResampleFunction {
    private TransformPipeline transformPipeline;
    private TypeDescriptor<Object> typeDescriptor;
    private Function<Object,Object> function;

    public ResampleFunction(TransformPipeline transformPipeline, TypeDescriptor<Object> typeDescriptor, Function<Object,Object> function) {
        this.transformPipeline = transformPipeline;
        this.typeDescriptor = typeDescriptor;
        this.function = function;
    }
}
