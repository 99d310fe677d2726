package app.curve5;

/** Particle options that carry an item: the particle kind and the stack its pieces show. */
public class ParsedArgument implements app3.ItemSource {
    public final app.curve14.ParticleType kind;
    public final app6.Cursor stack;

    public ParsedArgument(app.curve14.ParticleType kind, app6.Cursor stack) {
        this.kind = kind;
        this.stack = stack;
    }

    /** The stack is written after the kind, as the kind's own options write nothing. */
    @Override
    public void submit(final app11.DataStream dataStream) {
        this.kind.submit(dataStream);
    }

    @Override
    public app.curve11.CodecHolder<?> fetchItems() {
        return this.kind;
    }

    @Override
    public String describe() {
        return this.kind.describe() + " " + this.stack;
    }
}
