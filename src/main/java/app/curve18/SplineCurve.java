package app.curve18;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;
import app.curve10.SplineInterpolator;
import app.curve11.ChunkCursor;
import app.curve14.CursorState;
import app.curve15.RenderTask;
import app.curve17.access.BlockAccess;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app6.Cursor;

public class SplineCurve extends ChunkCursor {

    private static String[] cachedNames;

    public SplineCurve(BlockAccess player, int x, int y, int z) {
        super(player, x, y, z);
    }

    @Override
    public boolean hasEntry(Cursor other) {
        return checkRange(other);
    }

    public static boolean checkRange(Cursor other) {
        return other.getStateCode() == CursorState.DEFAULT_STATE;
    }

    @Override
    public int getSize() {
        return 64;
    }

    @Override
    public void computeCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the
        // windowed pass below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != ap.a) {
                // Tolerance is scaled by 0.001, so a tolerance of 5 sets previous to first minus
                // 0.005.
                previous = first - SplineInterpolator.tolerance * 0.001;
                // advance while the next entry is still before first
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans d.a(tolerance) entries from start, ending inclusive at end.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When the window runs past the table, previous keeps 0.0 and nothing is emitted
                // below.
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }
            boolean ahead = false;
            // Windows whose end falls past the last entry produce no output.
            if (end < count) {
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        // Any kind other than ao.a or ao.c uses the midpoint, so previous 2.0 and
                        // value 4.0 give 3.0.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                ahead = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == ap.a || ahead) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.record(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // only moves past the processed range in mode a or when the start lies before first
            start = SplineInterpolator.mode == ap.a || ahead ? end + 1 : start + 1;
            // The loop ends only once start moves past the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
