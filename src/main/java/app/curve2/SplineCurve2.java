package app.curve2;

/**
 * A plain particle kind, with no data beyond the kind itself: it is its own options and its own
 * holder, so it writes nothing to a stream and fetches itself.
 */
public class SplineCurve2 implements app3.Anchor4, shared.Anchor4, particle.Anchor4, app3.ItemSource, app.curve11.CodecHolder<SplineCurve2> {
    @Override
    public void submit(app11.DataStream dataStream) {
        // The kind carries no data, so nothing goes into the stream.
    }

    @Override
    public app.curve11.CodecHolder<?> fetchItems() {
        return this;
    }

    @Override
    public String describe() {
        return getClass().getSimpleName();
    }
}
