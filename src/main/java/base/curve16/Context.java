package base.curve16;

import app.cache.loader.Entity;
import app.curve9.Condition;
import app.text.layout.Vector3;
import app12.PathOptions;
import curve10.BoundingBox;
import curve3.Entity3;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

public class Context extends app2.World4 {
    public Random random;

    /** The abilities and rules the world has on, as the host sets them. */
    public final Set<Object> abilities = new HashSet<>();

    public Set<Object> getAbilities() {
        return this.abilities;
    }

    /** getEntitiesOfClass, by the name the spawners use. */
    public List<Entity3> getEntities(Class<Entity3> classValue, BoundingBox boundingBox) {
        return this.getEntitiesOfClass(classValue, boundingBox);
    }

    public Entity getNearest() {
        return null;
    }

    /** Counts the points of a kind around a position. */
    public final Searcher searcher = new Searcher();

    public Searcher getSearcher() {
        return this.searcher;
    }

    public boolean isAreaLoaded(int i, int i2, int i3, int i4, int i5, int i6) {
        return false;
    }

    public boolean isBlocked(Vector3 vector3, int i) {
        return false;
    }

    /** The points of a kind near each position: as many as the host recorded there, none otherwise. */
    public static class Searcher {
        public final Map<Vector3, Long> counts = new HashMap<>();

        public long countEntities(Predicate<Condition> kind, Vector3 pos, int radius, PathOptions options) {
            return this.counts.getOrDefault(pos, 0L);
        }
    }
}
