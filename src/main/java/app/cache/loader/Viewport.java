package app.cache.loader;

import app3.Entity;

/** A view with two edges; each edge ranks entities by its own key. */
public class Viewport {
    /** Ranks an entity as seen from one edge of the view. */
    public interface Ranking {
        int rankOf(Entity entity);
    }

    /** One edge of the view and the key it ranks by. */
    public static final class Edge {
        public final Ranking key;

        public Edge(Ranking key) {
            this.key = key;
        }
    }

    private final Edge start;
    private final Edge end;

    public Viewport(Ranking startKey, Ranking endKey) {
        this.start = new Edge(startKey);
        this.end = new Edge(endKey);
    }

    public Edge getStart() {
        return this.start;
    }

    public Edge getEnd() {
        return this.end;
    }
}
