package app.layout;

/**
 * A step that is handed the packet itself, under the name TransformPipeline.mapKeys takes it by:
 * an Encoder2, whose value is not used.
 */
public interface ThrowingConsumer<T extends Settings> extends Encoder2 {
}
