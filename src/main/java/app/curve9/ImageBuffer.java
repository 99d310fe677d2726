/*
 * Describes a width-by-height image to BufferSource callers and draws the shared TableLookup
 * values in runs. Raw width and height serve as read and write indices, and their aligned sizes as
 * limit and position. rasterize reads static SplineInterpolator settings to choose run bounds and
 * a level, then passes each run to renderRange or renderLevel.
 */
package app.curve9;

import lib.gfx.core.state.Mode;
import lib.gfx.core.state.Phase;
import lib.gfx.core.math.MathUtil;
import lib.gfx.core.Profiler;

import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.Limits;

import app.curve18.BufferSource;

public class ImageBuffer implements BufferSource {

    private static String[] stringTable;
    private int width;
    private int height;

    public ImageBuffer(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getLength() {
        return 0x0020;
    }

    @Override
    public int getWriteIndex() {
        return this.height;
    }

    @Override
    public ByteBuffer getBuffer() {
        // Each call allocates a new direct buffer of four bytes per aligned cell; 64 by 64 aligned
        // gives 16384 bytes.
        return BufferUtils.createByteBuffer(this.getLimit() * this.getPosition() * 4);
    }

    @Override
    public int getPosition() {
        return Limits.alignSize(this.height);
    }

    @Override
    public int getLimit() {
        return Limits.alignSize(this.width);
    }

    @Override
    public int getReadIndex() {
        return this.width;
    }

    public void rasterize(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // With zero tolerance the run loop is skipped and SplineInterpolator.create handles the
        // whole buffer.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        // The first table entry is the reference level used by both modes.
        final double target = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = target - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following entries stay below the target
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
                last = end;
            } else {
                // Runs have a fixed length of at least one entry: if tolerance converts to 3,
                // start 0 gives end 2, covering entries 0 to 2.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                last = end;
                if (end < bufferLimit) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance;
            // A run that passes the last index is not drawn: with bufferLimit 4 and length 3, the
            // run from 3 ends at 5, start becomes 6 and the loop returns.
            if (last >= bufferLimit) {
                advance = false;
            } else {
                // SURFACE keeps the run's own value, OCEAN_FLOOR takes next, and any other kind
                // uses their midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                // Outside NONE mode, a range is drawn only in PARTIAL mode when the start entry is
                // below the reference.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.renderRange(renderTask, value, start, last);
                } else {
                    SplineInterpolator.renderLevel(RenderTask.getDefault(), value, 0.0);
                }
            }
            // The start moves forward after a whole run has been handled; otherwise start moves on
            // by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = last + 1;
            } else {
                start++;
            }
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}
