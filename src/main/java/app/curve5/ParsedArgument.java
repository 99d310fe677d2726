package app.curve5;

/** Particle options that carry an item: the particle kind and the stack its pieces show. */
public class ParsedArgument implements app3.ItemSource {
    public final app.curve14.ParticleType kind;
    public final app6.Cursor stack;

    /** The frame sequence the particles of this kind draw from. */
    public final app.render6.SequenceFactory sprite;

    public ParsedArgument(app.curve14.ParticleType kind, app6.Cursor stack) {
        this(kind, stack, new app.render6.SequenceFactory());
    }

    public ParsedArgument(app.curve14.ParticleType kind, app6.Cursor stack, app.render6.SequenceFactory sprite) {
        this.kind = kind;
        this.stack = stack;
        this.sprite = sprite;
    }

    public app.render6.SequenceFactory getSprite() {
        return this.sprite;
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
