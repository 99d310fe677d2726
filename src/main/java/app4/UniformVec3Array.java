/*
 * Keeps, for each shader program id, the last three floats sent to one uniform, and sends a new
 * triple with glUniform3fARB only when it differs from that cache. onReset rebuilds the cache with
 * a single slot, and onProgramChanged grows it and fills any empty slot, so setVec3 and getVec3
 * can index it by program id. applyUniform walks TableLookup.values and passes each run or single
 * entry to SplineInterpolator.
 */
package app4;

import core.client.TreeFeature.state.Mode;
import core.client.TreeFeature.state.Phase;
import core.client.TreeFeature.math.MathUtil;
import core.client.TreeFeature.Profiler;

import org.lwjgl.opengl.ARBShaderObjects;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.UniformHandle;

public class UniformVec3Array extends UniformHandle {
    private static String[] names;
    /**
     * Fills unused slots, so that a first setVec3 with ordinary values does not match the cache
     * and is sent.
     */
    private static final float MIN_FLOAT = -Float.MAX_VALUE;
    /**
     * Indexed by program id; each non-null slot holds x, y, z in that order.
     */
    private float[][] values;

    public UniformVec3Array(String name) {
        super(name);
        onReset();
    }

    public void setVec3(float x, float y, float z) {
        int bind = getProgramId();
        float[] spots = values[bind];
        // Skips the GL call when the triple is unchanged; a NaN component never compares equal, so
        // it is sent every time.
        if (spots[0] != x || spots[1] != y || spots[2] != z) {
            spots[0] = x;
            spots[1] = y;
            spots[2] = z;
            int loc = getLocation();
            // A negative location updates the cache but makes no GL call.
            if (loc >= 0) {
                unbind();
                ARBShaderObjects.glUniform3fARB(loc, x, y, z);
                refresh();
            }
        }
    }

    /**
     * Returns the cached array itself, so a caller that writes to it changes what later setVec3
     * calls compare against.
     */
    public float[] getVec3() {
        int progId = getProgramId();
        return values[progId];
    }

	@Override
    public void onProgramChanged(int program) {
        // Grows to program + 10 slots and copies the old ones; for example, length 1 and program 3
        // give length 13.
        if (program >= values.length) {
            float[][] next = values;
            values = new float[program + 0x000a][];
            System.arraycopy(next, 0, values, 0, next.length);
        }
        // Slots copied from before keep their values, and only null slots get filled.
        if (values[program] == null) {
            float[] empty = new float[3];
            empty[0] = MIN_FLOAT;
            empty[1] = MIN_FLOAT;
            empty[2] = MIN_FLOAT;
            values[program] = empty;
        }
    }

	@Override
    public void onReset() {
        values = new float[0x0001][];
        float[] empty = new float[3];
        empty[0] = MIN_FLOAT;
        empty[1] = MIN_FLOAT;
        empty[2] = MIN_FLOAT;
        values[0x0000] = empty;
    }

    @Override
    public void applyUniform(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.applyImmediate(this, task);
            return;
        }
        int index = 0;
        int end = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.update();
        while (true) {
            double bound = 0.0;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // The lower bound of the run is target minus tolerance thousandths.
                bound = target - SplineInterpolator.tolerance * 0.001;
                last = index;
                // Extends the run while the next entry is below target and within end.
                while (last < end - 1 && TableLookup.values[last + 1] < target) {
                    last++;
                }
                value = target;
            } else {
                // The run length comes from the tolerance and is at least one; for example, if it
                // yields 2 and index is 4, then last is 5.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (last < end) {
                    bound = TableLookup.values[last];
                }
            }
            boolean matched = false;
            if (last < end) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // Any mode other than FIRST or LAST uses the midpoint of bound and value.
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                // A run counts as matched only in RANGE phase when its first entry is below
                // target.
                matched = SplineInterpolator.phase == Phase.RANGE && TableLookup.values[index] < target;
                if (SplineInterpolator.phase == Phase.COUNT || matched) {
                    SplineInterpolator.applyRange(task, value, index, last);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getActive(), value, 0.0);
                }
            }
            // a handled range moves index past it; otherwise index moves on by one entry
            if (SplineInterpolator.phase == Phase.COUNT || matched) {
                // Advancing past the run is what ends the loop; otherwise index moves on by
                // one entry.
                index = last + 1;
            } else {
                index++;
            }
            // The loop returns once index passes the last usable entry.
            if (index > end - 1) {
                return;
            }
        }
    }
}
