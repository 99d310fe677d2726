/*
 * Reduces sample data for a render task using the static scale, mode and kind settings on
 * SplineInterpolator, and supplies fixed answers for the other task hooks. computeSize clamps a
 * curve value to 0..15, and findIndex asks the block state only when the direction is UNSET.
 * insertSorted reads the shared Samples.values buffer up to RenderTask's buffer limit, splitting
 * it into segments and emitting or reporting one value per segment.
 */
package app.sampling;

import engine.runtime.core.Profiler;
import engine.runtime.core.state.Mode;
import engine.runtime.core.state.Phase;
import engine.runtime.core.math.MathUtil;

import app.curve2.AbstractTask;
import app.curve2.RegistryKey;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.search.BlockProperties;

import app.cache.loader.SampleStore;

import app.search2.Cursor8;

import app.curve10.SplineInterpolator;

import app.curve12.FloatCurve;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app4.PathFollower2;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app7.Binding;
import app7.math.MathHelper;

import app.curve22.Input;

public class TaskRunner extends AbstractTask {

    private static String[] stringTable;

    public TaskRunner(BlockProperties properties) {
        super(properties, () -> {
            return Binding.EMPTY;
        });
    }

    @Override
    public Cursor8 create(SegmentSolver solver) {
        return new PathFollower2();
    }

    @Override
    public RegistryKey<Input> getEntries() {
        return SampleStore.Keys.of(SampleStore.ALL);
    }

    @Override
    public boolean isEnabled(BlockState state) {
        return true;
    }

    @Override
    public int computeSize(BlockState state, SegmentSolver solver, Vector3 pos, Direction direction) {
        int size = FloatCurve.wrap(solver, pos);
        // Out-of-range sizes are pinned to the ends, so 20 becomes 15 and -3 becomes 0.
        return MathHelper.clampToRange(size, 0, 15);
    }

    @Override
    public int findIndex(BlockState state, SegmentSolver solver, Vector3 pos, Direction direction) {
        int index;
        // Any direction other than UNSET yields index 0 without consulting the state.
        if (direction != Direction.UNSET) {
            index = 0;
        } else {
            index = state.locate(solver, pos, direction);
        }

        return index;
    }

    @Override
    public void insertSorted(RenderTask task, Bounds2 bounds) {
        // A zero scale is handed to SplineInterpolator.create instead of walking the table.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Samples.values must hold at least one entry, or this read throws
        // ArrayIndexOutOfBoundsException.
        double first = Samples.values[0];
        Profiler.begin();

        // Walks the sample buffer in segments, emitting or reporting a value for each one.
        while (true) {
            double previous = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With scale 500 and first 2.0, previous becomes 1.5.
                previous = first - SplineInterpolator.scale * 0.001D;
                end = start;
                // The segment grows over each following sample that is below the first sample,
                // stopping at the last index.
                while (end < limit - 1 && Samples.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Segments are floor(scale) samples wide, and at least one; scale 3.7 with start 4
                // gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = Samples.values[start];
                if (end < limit) {
                    previous = Samples.values[end];
                }
            }

            boolean reached = false;
            // A segment whose end runs past the buffer's last index produces no output.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.PREVIOUS) {
                        // For any kind other than SURFACE or PREVIOUS, the start value and the
                        // segment end value are averaged; SURFACE keeps the start value.
                        value = 0.5D * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                reached = SplineInterpolator.mode == Phase.ACTIVE && Samples.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || reached) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            int next;
            // In a non-NONE mode that has not reached, the walk moves on by a single sample.
            // Otherwise it jumps past the segment, and the loop ends once the next start passes
            // the last index.
            if (SplineInterpolator.mode != Phase.NONE && !reached) {
                next = start + 1;
            } else {
                next = end + 1;
            }

            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
