package app.exchange;

import java.util.Random;

import app.curve11.Item2;
import app.curve14.Defaults;
import app.curve2.Generation;
import app.curve3.PathGenerator;
import app.search2.SplineProvider;
import app3.Entity;
import app6.Cursor;

/**
 * A trade that takes one emerald and count items of one kind and gives count items of another.
 */
public class ItemExchange implements PathGenerator {
    private final Item2 buying;
    private final int buyingCount;
    private final Item2 selling;
    private final int sellingCount;
    private final int maxUses;
    private final int experience;
    private final float priceMultiplier = 0.05F;

    public ItemExchange(SplineProvider buying, int buyingCount, SplineProvider selling, int sellingCount, int maxUses, int experience) {
        this.buying = buying.provideSpline();
        this.buyingCount = buyingCount;
        this.selling = selling.provideSpline();
        this.sellingCount = sellingCount;
        this.maxUses = maxUses;
        this.experience = experience;
    }

    @Override
    public Generation generate(Entity entity, Random rand) {
        return new Generation(new Cursor(Defaults.DEFAULT, 1), new Cursor(buying, buyingCount),
                new Cursor(selling, sellingCount), maxUses, experience, priceMultiplier);
    }
}
