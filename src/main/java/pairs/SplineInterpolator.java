/*
 * Searches block columns for a stored state and walks a table of values in windows, emitting
 * interpolated values to a render task. searchRange scans a rectangle of columns through
 * searchFrame and returns the first hit. searchFrame takes its top height from per-element height
 * data or from the world heightmap, depending on the settings' ready flag, then scans downward.
 * interpolate reads TableLookup.values up to RenderTask's buffer limit and is driven by the static
 * step, mode and filter of Interpolator, so those must be set before it is called.
 */
package pairs;

import lib.shared.core.Profiler;
import lib.shared.core.modes.Mode;
import lib.shared.core.modes.Phase;
import lib.shared.core.math.MathUtil;

import javax.annotation.Nullable;

import app.curve.Element2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.cache.loader.BasePanel;

import curve10.Interpolator;

import app.curve12.BlockCursor;

import app.curve13.Point2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app.curve16.Context;

public class SplineInterpolator
{
    private static String[] cachedNames;

    // Scans the column at (x, z) downwards from just above its top and returns the first position holding the reference state.
    public static @Nullable Vector3 searchFrame(final Context context, final int x, final int z, final boolean check) {
        final BlockCursor blockCursor = new BlockCursor(x, 0, z);
        final BasePanel panel = context.getPanel(blockCursor);
        final boolean ready = context.getSettings().isReady();
        final BlockState state = panel.getPanelData().getState();
        // With check false the kind test is skipped; with it true, a state that is not of the
        // TARGET kind yields null.
        if (!check || state.getKind().matches(BlockKind.TARGET)) {
            // x >> 4 and z >> 4 pick the 16-wide element holding the column, and x & 0xF, z & 0xF
            // give offsets 0 to 15: x = 37 gives element 2, offset 5, and x = -1 gives element -1,
            // offset 15.
            final Element2 element = context.getElementAt(x >> 4, z >> 4);
            int topY;
            if (!ready) {
                topY = element.getHeight(Axis.X, x & 0xF, z & 0xF);
            }
            else {
                topY = context.getWorld().getHeightmap().getHeight();
            }
            final int maxY = topY;
            // A negative top height means there is nothing to scan, so null is returned.
            if (maxY >= 0) {
                final int height = element.getHeight(Axis.Y, x & 0xF, z & 0xF);
                // The scan runs only when the Y height lies above the top or at or below the Z
                // height; otherwise null.
                if (height > maxY || height <= element.getHeight(Axis.Z, x & 0xF, z & 0xF)) {
                    // Counts down from one above the top to 0 inclusive, and the first non-air
                    // block ends the scan with null.
                    for (int i = maxY + 1; i >= 0; --i) {
                        blockCursor.setPos(x, i, z);
                        final BlockState blockState = context.getBlockState(blockCursor);
                        if (!blockState.getBlock().isAir()) {
                            break;
                        }
                        if (blockState.equals(state)) {
                            // The cursor is moved on every step, so its position is converted with
                            // toImmutable before it is returned.
                            return blockCursor.getPos().toImmutable();
                        }
                    }
                    return null;
                }
            }
        }
        return null;
    }
    
    /**
     * Columns are visited x-major with inclusive bounds, so x and z in 0..1 give (0,0), (0,1),
     * (1,0), (1,1). The first non-null result wins, and b is passed on as the check flag.
     */
    public static @Nullable Vector3 searchRange(final Context context, final Point2 area, final boolean b) {
        for (int i = area.getMinX(); i <= area.getMaxX(); ++i) {
            for (int j = area.getMinZ(); j <= area.getMaxZ(); ++j) {
                final Vector3 found = searchFrame(context, i, j, b);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
    
    public void interpolate(final RenderTask renderTask, final CurveFitter2 fitter) {
        // A zero step delegates creation, and nothing is interpolated.
        if (Interpolator.step == 0.0) {
            Interpolator.create(this, renderTask);
            return;
        }
        int index = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        // values[0] stays the reference for the whole run, used outside NONE and by the CATCH_UP
        // lag test.
        final double reference = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double endValue = 0.0;
            int end;
            double value;
            if (Interpolator.mode != Phase.NONE) {
                // The end value sits step/1000 below the reference, so step 50 gives reference -
                // 0.05.
                endValue = reference - Interpolator.step * 0.001;
                // end stops at bufferLimit - 1 at most, so the end >= bufferLimit branch is
                // reached here only when bufferLimit is 0 or less.
                for (end = index; end < bufferLimit - 1 && TableLookup.values[end + 1] < reference; ++end) {}
                value = reference;
            }
            else {
                // Windows span floor(step) entries, at least one: step 2.7 at index 4 gives end 5,
                // value values[4] and end value values[5].
                end = Math.max(MathUtil.floor(Interpolator.step), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < bufferLimit) {
                    endValue = TableLookup.values[end];
                }
            }
            int next;
            if (end >= bufferLimit) {
                // A window past the buffer is not emitted; NONE then moves beyond the limit and
                // the loop ends.
                next = Interpolator.mode == Phase.NONE ? end + 1 : index;
            }
            else {
                // START keeps the start value, END takes the end value, anything else uses the midpoint
                if (Interpolator.filter != Mode.START) {
                    if (Interpolator.filter != Mode.END) {
                        value = 0.5 * (endValue + value);
                    }
                    else {
                        value = endValue;
                    }
                }
                // Lagging means the entry at index is below values[0].
                final boolean behind = Interpolator.mode == Phase.CATCH_UP && TableLookup.values[index] < reference;
                if (Interpolator.mode == Phase.NONE || behind) {
                    Interpolator.emit(renderTask, value, index, end);
                }
                else {
                    Interpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
                // NONE and a lagging CATCH_UP advance index; otherwise index moves on by one
                // entry.
                next = (Interpolator.mode == Phase.NONE || behind) ? end + 1 : index + 1;
            }
            index = next;
            // Inside the buffer next is always at least index + 1, so the loop ends once next
            // passes bufferLimit - 1.
            if (next > bufferLimit - 1) {
                return;
            }
        }
    }
    
    public SplineInterpolator() {
    }
}
