package app.aim;

import app2.Context;
import app6.Cursor;

public class Points {

    /**
     * Creates a one-count map stack for the given world, centred on the grid cell of size
     * 128 << scale that holds (x, z), with the scale and tracking flags stored in its sections.
     */
    public static Cursor create(Context context, int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        final Cursor cursor = new Cursor();
        cursor.setCount(1);
        cursor.source = context;
        final int size = 128 << scale;
        final int centerX = Math.floorDiv(x + 64, size) * size + size / 2 - 64;
        final int centerZ = Math.floorDiv(z + 64, size) * size + size / 2 - 64;
        cursor.sections.put("xCenter", centerX);
        cursor.sections.put("zCenter", centerZ);
        cursor.sections.put("scale", scale);
        cursor.sections.put("trackingPosition", trackingPosition);
        cursor.sections.put("unlimitedTracking", unlimitedTracking);
        return cursor;
    }
}
