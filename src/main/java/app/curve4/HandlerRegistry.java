package app.curve4;

import app.TypeDescriptor;

/**
 * The owner that the handlers of a pipeline are created for and keep.
 */
public interface HandlerRegistry extends app.curve23.RenderContext {
    /** The type under which the handlers' byte arrays are written. */
    TypeDescriptor<byte[]> INSTANCE = TypeDescriptor.primitiveByteArrayType;
}
