package placement;

import app.curve15.Brush;
import app.render6.Kind;
import app.text.layout.Vector3;
import java.util.ArrayList;
import java.util.List;

/** Collects brush placements made during chunk generation; the chunk writer drains and applies them. */
public class BlockPlacer {
    /** One queued placement: the brush, where it goes, how it is turned, and its flags and mode. */
    public static final class Placement {
        public final Brush brush;
        public final Vector3 pos;
        public final Kind rotation;
        public final Object flags;
        public final Object mode;

        public Placement(Brush brush, Vector3 pos, Kind rotation, Object flags, Object mode) {
            this.brush = brush;
            this.pos = pos;
            this.rotation = rotation;
            this.flags = flags;
            this.mode = mode;
        }
    }

    private static final List<Placement> pending = new ArrayList<>();

    /** Queues the brush for placement at pos, turned by rotation. */
    public static void place(Brush brush, Vector3 pos, Kind rotation, Object flags, Object mode) {
        synchronized (pending) {
            pending.add(new Placement(brush, pos, rotation, flags, mode));
        }
    }

    /** Takes all queued placements, oldest first, and empties the queue. */
    public static List<Placement> drain() {
        synchronized (pending) {
            List<Placement> out = new ArrayList<>(pending);
            pending.clear();
            return out;
        }
    }
}
