package app.curve3;

import java.util.Map;
import java.util.WeakHashMap;

import app3.RenderContext2;

import app5.ScanSegment;

import app.curve18.Direction;

public class CacheHandle {
    /** The facing each registered segment was launched with, per launching context. */
    private static final Map<RenderContext2, Map<ScanSegment, Direction>> registered = new WeakHashMap<>();

    public static void register(RenderContext2 ctx, ScanSegment segment, Direction dir) {
        synchronized (registered) {
            registered.computeIfAbsent(ctx, key -> new WeakHashMap<>()).put(segment, dir);
        }
    }
}
