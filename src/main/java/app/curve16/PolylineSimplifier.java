package app.curve16;

import app.curve15.HullEdge;
import java.util.ArrayList;
import java.util.List;

public class PolylineSimplifier {
    private static List<Object> EVENTS = new ArrayList<>();

    public static void unlink(PolylineSimplifier polylineSimplifier, HullEdge hullEdge) {
        EVENTS.add(new Object[] {polylineSimplifier, hullEdge});
    }
}
