package app.layout;

import app.cache.loader.AbstractSampler;
import app.curve17.Registry;
import app.curve18.RangeSearcher;
import app.render2.ItemFilter;
import app6.Cursor;

/**
 * Scales the cursor's count by the weight at the cursor's index; without weights the cursor
 * passes unchanged.
 */
public class WeightedSampler extends AbstractSampler {
    private final float[] weights;

    public WeightedSampler(ItemFilter[] conditions, float[] weights) {
        super(conditions);
        this.weights = weights;
    }

    @Override
    public RangeSearcher getState() {
        return null;
    }

    @Override
    public Cursor transform(Cursor cursor, Registry registry) {
        if (weights == null || weights.length == 0) {
            return cursor;
        }
        float weight = weights[Math.max(0, Math.min(cursor.index, weights.length - 1))];
        cursor.amount = Math.round(cursor.amount * weight);
        return cursor;
    }
}
