package app.curve19;

import app.TypeDescriptor;
import app.curve16.TransformPipeline;

/**
 * A transform pipeline that names its steps as fields: each declared field maps one type, and a
 * declared relation maps one type to another.
 */
public abstract class BaseLayout extends TransformPipeline {

    public void declareField(TypeDescriptor type) {
        mapType(type);
    }

    public void declareRelation(TypeDescriptor from, TypeDescriptor to) {
        mapTypes(from, to);
    }
}
