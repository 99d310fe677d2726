/*
 * Keeps, per shader program id, the last two ints sent through setUniform and skips the GL upload
 * when both still match. onProgramChanged grows the row table and seeds new rows with a sentinel,
 * while onReset shrinks it back to a single row. applyUniform walks the shared TableLookup.values
 * samples in windows chosen by Interpolator settings and hands each window's value to Interpolator
 * emit calls.
 */
package app.curve22;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;

import org.lwjgl.opengl.ARBShaderObjects;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.Interpolator;

import app.curve15.RenderTask;

import app.curve16.UniformHandle;

/**
 * Caches the last pair of ints uploaded for each shader program, so that values are not uploaded more often than necessary.
 */
public class UniformCache extends UniformHandle {

    /**
     * Integer.MIN_VALUE sentinel for a row that has never been uploaded.
     */
    private static final int UNSET = 0x80000000;

    private int[][] rows;

    private static String[] names;

    public UniformCache (String name) {
        super(name);
        onReset();
    }

    public void setUniform (int x, int y) {
        int[] row = getRow();

        // The row is written before the location check, so the pair is cached even when the
        // location is negative and nothing is sent.
        if (row[0] == x && row[1] == y)
            return;

        row[0] = x;
        row[1] = y;

        int loc = getLocation();

        if (loc >= 0) {
            unbind();
            ARBShaderObjects.glUniform2iARB(loc, x, y);
            refresh();
        }
    }

    public int[] getRow () {
        // onProgramChanged must have run for the current program id first, or this index fails or
        // yields null.
        return rows[getProgramId()];
    }

    @Override
    public void onProgramChanged (int prog) {
        if (prog >= rows.length) {
            int[][] temp = rows;
            // Adds slack of ten: with prog 3 and length 1, the table grows to 13.
            rows = new int[prog + 10][];
            System.arraycopy(temp, 0, rows, 0, temp.length);
        }

        if (rows[prog] == null) {
            rows[prog] = new int[2];
            rows[prog][0] = UNSET;
            rows[prog][1] = UNSET;
        }
    }

    @Override
    public void onReset () {
        rows = new int[1][];
        rows[0] = new int[2];
        rows[0][0] = UNSET;
        rows[0][1] = UNSET;
    }

    @Override
    public void applyUniform (RenderTask task, Bounds2 bounds) {
        // A zero step sends the whole task once, with no scan.
        if (Interpolator.step == 0.0) {
            Interpolator.emit(this, task);
            return;
        }

        int index = 0;
        int len = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.begin();

        do {
            double last = 0.0;
            int pos;
            double val;

            if (Interpolator.mode != Phase.NONE) {
                // Steps back from first by a thousandth of the step.
                last = first - Interpolator.step * 0.001;
                pos = index;

                // Scan for the next sample.
                while (pos < len - 1 &&
                       TableLookup.values[pos + 1] < first) {
                    pos++;
                }

                val = first;
            }

            // Arithmetic pathway.
            else {
                // The window is max(toIndex(step), 1) entries long: from index 4 with width 3, pos
                // is 6.
                pos = Math.max(MathUtil.toIndex(Interpolator.step), 1) + index - 1;
                val = TableLookup.values[index];

                if (pos < len) {
                    last = TableLookup.values[pos];
                }
            }

            boolean advance = false;

            if (pos < len) {
                // DIRECT keeps val, OCEAN_FLOOR takes last, and any other filter averages the two.
                if (Interpolator.filter != Mode.DIRECT) {
                    if (Interpolator.filter != Mode.OCEAN_FLOOR)
                        val = 0.5 * (last + val);
                    else
                        val = last;
                }

                // A range goes out only in NONE mode, or in PARTIAL when the sample at index lies
                // below first.
                advance = Interpolator.mode == Phase.PARTIAL
                        && TableLookup.values[index] < first;

                if (Interpolator.mode == Phase.NONE || advance)
                    Interpolator.emitRange(task, val, index, pos);
                else
                    Interpolator.emitValue(RenderTask.getDefault(), val, 0.0);
            }

            // Otherwise index moves on by one entry.
            if (Interpolator.mode == Phase.NONE || advance)
                index = pos + 1;
            else
                index++;
        } while (index <= len - 1);
    }
}
