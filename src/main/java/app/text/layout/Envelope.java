/*
 * Keeps an envelope's start, end, duration, current and target levels and loop flag, plus a list
 * of listeners, and steps through a shared sample table. shiftHistory pushes the levels into a
 * two-deep history held in static fields shared by every instance, and clears the dirty flag.
 * processSamples walks TableLookup.values window by window. It picks one value per window from
 * SplineInterpolator's phase and mode, then hands that value on either for the whole window or for
 * the current sample alone.
 */
package app.text.layout;

import base.runtime.core.Profiler;
import base.runtime.core.state.Mode;
import base.runtime.core.state.Phase;
import base.runtime.core.math.MathUtil;

import java.util.ArrayList;
import java.util.List;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.PitchShifter;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

public class Envelope extends PitchShifter {
    private double start0;
    private double end0;
    private double duration;

    private float currentLevel;
    private float targetLevel;
    private boolean looping;

    private static String[] labels28;

    public boolean dirty;

    private boolean enabled4;
    public static float d3;
    public static float d2;
    public static float d1;
    public static float d0;
    public static float spare;
    
    /**
     * getListeners returns this same list object, so callers that change it change the envelope's
     * listeners.
     */
    private List<Runnable> listeners;

    public Envelope(double start, double end, double duration, float currentLevel, float targetLevel, boolean looping) {
        listeners = new ArrayList<Runnable>();
        this.start0 = start;
        this.end0 = end;
        this.duration = duration;
        this.currentLevel = currentLevel;
        this.targetLevel = targetLevel;
        this.looping = looping;
        dirty = true;
        enabled4 = false;
    }

    /**
     * The old slots are copied before they are overwritten; the order matters, or the history
     * would lose a step. Example: targets 5 then 7 leave d3=7 and d1=5.
     */
    public void shiftHistory() {
        d1 = d3;
        d0 = d2;
        d3 = targetLevel;
        d2 = currentLevel;
        dirty = false;
    }

    public boolean isEnabled3() {
        return enabled4;
    }

    public void setEnabled3(boolean enabled) {
        this.enabled4 = enabled;
    }

    public double getStart() {
        return start0;
    }

    public void setStart(double start0) {
        this.start0 = start0;
    }

    public double getEnd() {
        return end0;
    }

    public void setEnd(double end0) {
        this.end0 = end0;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public float getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(float currentLevel) {
        this.currentLevel = currentLevel;
    }

    public float getTargetLevel() {
        return targetLevel;
    }

    public void setTargetLevel(float targetLevel) {
        this.targetLevel = targetLevel;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Returns true from construction until shiftHistory is next called. */
    public boolean isDirty() {
        return dirty;
    }

    public void addListener(final Runnable runnable) {
        listeners.add(runnable);
    }

    public List<Runnable> getListeners() {
        return listeners;
    }

    @Override
    public void processSamples(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero scale gives no window width, so setup is handed to SplineInterpolator.create and
        // no samples are walked on this call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        // start is the first table index of the current window; each pass of the loop handles one
        // window.
        int start = 0;
        int count = RenderTask.getCount();
        // Every window outside INDEXED phase is measured against this first table entry.
        double first = TableLookup.values[0];
        Profiler.isEnabled();
        while (true) {
            double low = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // The lower bound sits scale/1000 below the first value; for example, first=2.0
                // and scale=500 give low=1.5.
                low = first - SplineInterpolator.scale * 0.001;
                index = start;
                // advance while the following entry is still below the first value
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // In INDEXED phase a window covers floor(scale) entries, and at least one. For
                // example, scale=3.7 and start=4 give index 6, so the window is 4..6 and low is
                // values[6].
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    low = TableLookup.values[index];
                }
            }
            boolean found;
            // A window that runs past the table applies nothing; in INDEXED phase start then jumps
            // past the end and the method returns.
            if (end >= count) {
                found = false;
            } else {
                // outside direct mode, move the value to the low bound or halfway to it
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode != Mode.LOW) {
                        // Any mode other than LOW takes the midpoint, so low=1.5 and value=2.0
                        // give 1.75.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // found can be true only in SEARCH phase, and only when the window begins below
                // the first value.
                found = SplineInterpolator.phase == Phase.SEARCH && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || found) {
                    SplineInterpolator.applyRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // After a range is applied, the next window starts past its end; otherwise the walk
            // moves forward one entry.
            if (SplineInterpolator.phase == Phase.INDEXED || found) {
                start = end + 1;
            } else {
                start++;
            }
            // Return once the next window would begin past the last table entry.
            if (start > count - 1) {
                return;
            }
        }
    }
}
