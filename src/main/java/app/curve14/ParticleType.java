package app.curve14;

/** The kinds of particle; a kind carries no data beyond itself, so it serves as its own options. */
public enum ParticleType implements app3.ItemSource, app3.Anchor4, app.curve11.CodecHolder<ParticleType> {
    SMOKE,
    TRAIL,
    FLAME,
    NONE,
    DEFAULT,
    SPELL,
    HEART,
    BURST,
    AMBIENT,
    DUST,
    POINT,
    BUBBLE,
    SPARK,
    STANDARD,
    SINGLE,
    WALK;

    /** A kind carries no data, so nothing is written. */
    @Override
    public void submit(final app11.DataStream dataStream) {
    }

    @Override
    public app.curve11.CodecHolder<?> fetchItems() {
        return this;
    }

    @Override
    public String describe() {
        return this.name().toLowerCase(java.util.Locale.ROOT);
    }
}
