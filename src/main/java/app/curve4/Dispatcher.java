package app.curve4;

import app.aim.Point34;
import app.curve13.Buffer;
import app.layout.Settings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Hands pairs of values read from a stream to the receiver that the target storage holds. */
public class Dispatcher {
    public static final Dispatcher instance = new Dispatcher();

    /** Takes the two values a dispatch carries. */
    public interface Receiver {
        void receive(int first, int second);
    }

    /** Passes first and second to the target's receiver; a target without one ignores them. */
    public void dispatch(Settings.Storage target, int first, int second) {
        Receiver receiver = target.getHandler(Receiver.class);
        if (receiver != null) {
            receiver.receive(first, second);
        }
    }

    // The vertices and the points put into each buffer, in the order they came.
    private static final Map<Buffer, List<int[]>> VERTICES = new HashMap<>();
    private static final Map<Buffer, List<Point34>> POINTS = new HashMap<>();

    /** Puts one vertex (x, y, z and its flags) into buffer. */
    public static void putVertex(Buffer buffer, int x, int y, int z, int flags) {
        VERTICES.computeIfAbsent(buffer, key -> new ArrayList<>()).add(new int[] {x, y, z, flags});
    }

    /** Adds a finished point to buffer, after its vertices. */
    public static void addPoint(Buffer buffer, Point34 point) {
        POINTS.computeIfAbsent(buffer, key -> new ArrayList<>()).add(point);
    }

    public static List<int[]> verticesOf(Buffer buffer) {
        return VERTICES.getOrDefault(buffer, new ArrayList<>());
    }

    public static List<Point34> pointsOf(Buffer buffer) {
        return POINTS.getOrDefault(buffer, new ArrayList<>());
    }
}
