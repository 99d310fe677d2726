/*
 * Resampler holds an integer range (start, end, count), two long markers, mode flags, a
 * per-instance EntityTags and a Mode2 source, all exposed through ReportSource. Callers write the
 * range either one value at a time or all at once from a Vector3. interpolate walks
 * TableLookup.values from index 0 to RenderTask.getBufferLimit() - 1 in segments, choosing an
 * altitude for each and handing it to SplineInterpolator.
 */
package app.curve7;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.ReportSource;

import app.search2.Chunk;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;

import app.curve15.RenderTask;

import app.search4.EntityTags;

import app7.Mode2;

public class Resampler implements ReportSource {
    private static String[] labels;

    /**
     * start, end and count are written only by emitFirst, emitSecond, emitThird or emitPoints;
     * nothing here checks that they are ordered.
     */
    private int start;
    private int end;
    private int count;

    private long offset;
    private long position;

    // flags
    private final boolean enabled;
    private final boolean linear;
    private boolean active;
    private boolean reversed;

    private final EntityTags storage;
    private Mode2 source;

    public Resampler(Mode2 source, boolean enabled, boolean linear) {
    	this.source = source;
    	this.enabled = enabled;
    	this.linear = linear;
        // Created once per instance, so getStorage returns the same object for the life of the
        // Resampler.
        this.storage = new EntityTags();
    }

    @Override
    public int getStart() {
        return start;
    }

    @Override
    public int getEnd() {
        return end;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public long getOffset() {
        return offset;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void emitFirst(int value) {
        this.start = value;
    }

    @Override
    public void emitSecond(int value) {
        this.end = value;
    }

    @Override
    public void emitThird(int value) {
        this.count = value;
    }

    public void setOffset(long value) {
        this.offset = value;
    }

    public void setPosition(long value) {
        this.position = value;
    }

    @Override
    public void emitPoints(Vector3 vector) {
        // Overwrites all three range fields together, in contrast to the single-value emit
        // methods.
        this.start = vector.getX();
        this.end = vector.getY();
        this.count = vector.getZ();
    }

    @Override
    public boolean isPersistent() {
    	// Always false for this type, whatever the flags.
    	return false;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setActive(boolean value) {
        this.active = value;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public EntityTags getStorage() {
        return storage;
    }

    @Override
    public Mode2 getSource() {
        return source;
    }

    @Override
    public boolean isReversed() {
        return reversed;
    }

    @Override
    public void addCategory(Chunk category) {
        ReportSource.super.addCategory(category);
    }

    public void setSource(Mode2 value) {
        this.source = value;
    }

    public void setReversed(boolean value) {
        this.reversed = value;
    }

    public double getCutoff() {
        // Linear mode gives 0.0; otherwise the fixed 63.0.
        return this.linear ? 0.0 : 63.0;
    }

    public double getStep() {
        // Linear mode steps by 1.0; otherwise by 0.03125, which is 1/32.
        return this.linear ? 1.0 : 0.03125;
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            // A zero tolerance skips the segment walk and hands this instance and the task to
            // SplineInterpolator.create.
            SplineInterpolator.create(this, task);
            return;
        }

        int segmentBeginX = 0;
        int limit = RenderTask.getBufferLimit();
        // The reference altitude is read once from entry 0, so the table must hold at least one
        // value.
        double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double bottomAltitude = 0.0;
            int currentIndex;
            double focusAltitude;
            int segmentEndX;

            // Any mode other than NONE grows the segment while the next table value stays below
            // first; bottom sits tolerance thousandths below the top.
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, first 10.0 and tolerance 250 give a bottom of 9.75.
                bottomAltitude = first - SplineInterpolator.tolerance * 0.001;
                currentIndex = segmentBeginX;
                while (currentIndex < limit - 1
                        && TableLookup.values[currentIndex + 1] < first) {
                    currentIndex++;
                }
                focusAltitude = first;
                segmentEndX = currentIndex;
            } else {
                // The segment holds max(floor, 1) entries. For example, a floor value of 3 with
                // segmentBeginX 10 gives currentIndex 12, covering entries 10 to 12. A floor of 0
                // or less still yields one entry.
                currentIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + segmentBeginX - 1;
                focusAltitude = TableLookup.values[segmentBeginX];
                segmentEndX = currentIndex;
                // The guard avoids reading past the limit; in that case bottom stays 0.0.
                if (currentIndex < limit) {
                    bottomAltitude = TableLookup.values[currentIndex];
                }
            }

            // from here on currentIndex only tells whether the next segment starts after segmentEndX
            if (segmentEndX >= limit) {
                currentIndex = 0;
            } else {
                if (SplineInterpolator.kind != Mode.LOWER) {
                    if (SplineInterpolator.kind != Mode.UPPER) {
                        // Neither LOWER nor UPPER takes the midpoint, so bottom 4.0 and focus 6.0
                        // give 5.0. LOWER keeps the top value.
                        focusAltitude = 0.5 * (bottomAltitude + focusAltitude);
                    } else {
                        focusAltitude = bottomAltitude;
                    }
                }

                if (SplineInterpolator.mode != Phase.PARTIAL
                        || !(TableLookup.values[segmentBeginX] < first)) {
                    // A fill is flagged only in PARTIAL mode when the segment's first entry lies
                    // below the reference.
                    currentIndex = 0;
                } else {
                    currentIndex = 1;
                }

                if (SplineInterpolator.mode == Phase.NONE || currentIndex != 0) {
                    // The chosen altitude is written across segmentBeginX to segmentEndX.
                    // Otherwise it is applied once to the current task, with 0.0 as the second
                    // value.
                    SplineInterpolator.fillRange(task, focusAltitude, segmentBeginX, segmentEndX);
                } else {
                    SplineInterpolator.apply(RenderTask.getCurrent(), focusAltitude, 0.0);
                }
            }

            int nextBeginX;
            // The begin index moves past the segment in NONE mode or after a fill; otherwise
            // segmentBeginX moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || currentIndex != 0) {
                // segmentEndX is never below segmentBeginX, so each pass advances by at least one
                // entry and the loop always ends.
                nextBeginX = segmentEndX + 1;
            } else {
                nextBeginX = segmentBeginX + 1;
            }
            segmentBeginX = nextBeginX;

            // The walk stops once the next segment would begin past the last index before the
            // limit.
            if (nextBeginX > limit - 1) {
                return;
            }
        }
    }

}
