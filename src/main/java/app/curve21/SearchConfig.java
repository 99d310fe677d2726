package app.curve21;

import java.util.Random;

import app.curve14.Defaults;
import app.curve2.Generation;
import app.curve3.PathGenerator;
import app.search2.SplineProvider;
import app3.Entity;
import app6.Cursor;

/**
 * A trade that takes a number of emeralds and gives count items of one kind.
 */
public class SearchConfig implements PathGenerator {
    private final Cursor selling;
    private final int price;
    private final int count;
    private final int maxUses;
    private final int experience;
    private final float priceMultiplier;

    public SearchConfig(SplineProvider selling, int price, int count, int experience) {
        this(selling, price, count, 12, experience);
    }

    public SearchConfig(SplineProvider selling, int price, int count, int maxUses, int experience) {
        this(new Cursor(selling.provideSpline()), price, count, maxUses, experience, 0.05F);
    }

    public SearchConfig(Cursor selling, int price, int count, int maxUses, int experience, float priceMultiplier) {
        this.selling = selling;
        this.price = price;
        this.count = count;
        this.maxUses = maxUses;
        this.experience = experience;
        this.priceMultiplier = priceMultiplier;
    }

    @Override
    public Generation generate(Entity entity, Random rand) {
        return new Generation(new Cursor(Defaults.DEFAULT, price), new Cursor(selling.getItem(), count),
                maxUses, experience, priceMultiplier);
    }
}
