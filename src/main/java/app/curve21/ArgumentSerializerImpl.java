package app.curve21;

/** A handler the curve plugin registers; it keeps the registry it was made for. */
public class ArgumentSerializerImpl {
    public final app.curve4.HandlerRegistry source;

    public ArgumentSerializerImpl(app.curve4.HandlerRegistry registry) {
        this.source = registry;
    }
}
