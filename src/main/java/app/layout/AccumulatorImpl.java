package app.layout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.cache.loader.AbstractSampler;
import app.curve17.Registry;
import app.curve18.RangeSearcher;
import app.render2.ItemFilter;
import app2.Enchantment;
import app6.Cursor;

/**
 * Adds one enchantment, picked at random among the given ones that can apply to the cursor,
 * at its minimum level.
 */
public class AccumulatorImpl extends AbstractSampler {
    private final Set<Enchantment> choices;
    private final RangeSearcher state;
    private final Random random = new Random();

    public AccumulatorImpl(ItemFilter[] conditions, Set<Enchantment> choices, RangeSearcher state) {
        super(conditions);
        this.choices = choices;
        this.state = state;
    }

    @Override
    public RangeSearcher getState() {
        return state;
    }

    @Override
    public Cursor transform(Cursor cursor, Registry registry) {
        List<Enchantment> usable = new ArrayList<>();
        for (Enchantment e : choices) {
            if (e.canApply(cursor)) {
                usable.add(e);
            }
        }
        if (usable.isEmpty()) {
            return cursor;
        }
        Enchantment picked = usable.get(random.nextInt(usable.size()));
        cursor.sections.put(picked, picked.getMinLevel());
        return cursor;
    }
}
