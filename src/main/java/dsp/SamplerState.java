package dsp;

import app.cache.loader.AbstractSampler;
import app.curve14.Converter;
import app.curve17.Registry;
import app.curve18.RangeSearcher;
import app.render2.ItemFilter;
import app.render7.Chooser;
import app6.Cursor;

/**
 * Sets the cursor's count to a number picked by the chooser, or adds the picked number to the
 * count it has when adding is on.
 */
public class SamplerState extends AbstractSampler {
    private final Chooser count;
    private final boolean add;

    public SamplerState(ItemFilter[] conditions, Chooser count, boolean add, Object unused) {
        super(conditions);
        this.count = count;
        this.add = add;
    }

    @Override
    public RangeSearcher getState() {
        return Converter.SEARCHER;
    }

    @Override
    public Cursor transform(Cursor cursor, Registry registry) {
        int picked = this.count.pick(registry.getRandom());
        cursor.setCount(this.add ? cursor.getCount() + picked : picked);
        return cursor;
    }
}
