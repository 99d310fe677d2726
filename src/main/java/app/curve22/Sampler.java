package app.curve22;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.curve13.Point2;
import app.text.layout.Vector3;
import app2.Level4;
import app7.Marker;

/** Keeps the markers set on block positions, per world, and hands out the ones of a chunk. */
public class Sampler {
    private static final Map<Level4, Map<Vector3, Marker>> MARKERS = new WeakHashMap<>();

    /** Sets (or, with null, clears) the marker at a position of the world. */
    public static synchronized void put(Level4 world, Vector3 pos, Marker marker) {
        Map<Vector3, Marker> markers = MARKERS.computeIfAbsent(world, w -> new HashMap<>());
        if (marker == null) {
            markers.remove(pos);
        } else {
            markers.put(pos, marker);
        }
    }

    /** A copy of the world's markers whose positions lie in the given chunk; empty without a world. */
    public static synchronized Map<Vector3, Marker> createLookup(Level4 world, Point2 chunk) {
        Map<Vector3, Marker> found = new HashMap<>();
        Map<Vector3, Marker> markers = world == null ? null : MARKERS.get(world);
        if (markers != null) {
            for (Map.Entry<Vector3, Marker> e : markers.entrySet()) {
                Vector3 pos = e.getKey();
                if (pos.getX() >> 4 == chunk.getX() && pos.getZ() >> 4 == chunk.getZ()) {
                    found.put(pos, e.getValue());
                }
            }
        }
        return found;
    }
}
