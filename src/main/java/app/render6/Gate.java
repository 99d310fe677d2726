package app.render6;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.curve.Facing;
import app.curve14.Defaults;
import app.curve2.Generation;
import app.curve3.Category;
import app.curve3.PathGenerator;
import app3.Entity;
import app6.Cursor;

/**
 * A trade that sells, for price DEFAULT, a map to the nearest structure of a category, marked with a
 * decoration. Finding the structure and drawing the map are the host's work: the map sold is the one
 * the host put in MAPS for the category; with none there, nothing is offered.
 */
public class Gate implements PathGenerator {
    /** The map the host made for each category's nearest structure. */
    public static final Map<Category<?>, Cursor> MAPS = new HashMap<>();

    private final int price;
    private final Category<?> category;
    private final Facing decoration;
    private final int maxUses;
    private final int xp;

    public Gate(int price, Category<?> category, Facing decoration, int maxUses, int xp) {
        this.price = price;
        this.category = category;
        this.decoration = decoration;
        this.maxUses = maxUses;
        this.xp = xp;
    }

    public Facing getDecoration() {
        return this.decoration;
    }

    @Override
    public Generation generate(Entity entity, Random random) {
        Cursor map = MAPS.get(this.category);
        if (map == null) {
            return null;
        }
        return new Generation(new Cursor(Defaults.DEFAULT, this.price), map, this.maxUses, this.xp, 0.05F);
    }
}
