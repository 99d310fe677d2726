package app.curve20;

import app.curve14.Defaults;
import app.curve2.Generation;
import app.curve3.PathGenerator;
import app3.Entity;
import app3.Tag;
import app6.Cursor;
import java.util.Map;
import java.util.Random;

/**
 * A trade whose item depends on the tag of the entity offering it: count of the item for the
 * tag buys one DEFAULT, with maxUses uses and xp experience. An entity without a tag, or with a
 * tag the map does not hold, offers nothing.
 */
public class Gated implements PathGenerator {
    /** An entity that carries the tag its trades are chosen by. */
    public interface Tagged {
        Tag getTag();
    }

    private final int count;
    private final int maxUses;
    private final int xp;
    private final Map<?, ?> itemsByTag;

    public Gated(int count, int maxUses, int xp, Map<?, ?> itemsByTag) {
        this.count = count;
        this.maxUses = maxUses;
        this.xp = xp;
        this.itemsByTag = itemsByTag;
    }

    @Override
    public Generation generate(Entity entity, Random random) {
        if (!(entity instanceof Tagged)) {
            return null;
        }
        Object item = this.itemsByTag.get(((Tagged) entity).getTag());
        if (item == null) {
            return null;
        }
        return new Generation(new Cursor(item, this.count), new Cursor(Defaults.DEFAULT), this.maxUses, this.xp, 0.05F);
    }
}
