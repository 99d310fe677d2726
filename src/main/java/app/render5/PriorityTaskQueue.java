/*
 * Holds tasks in a fixed list of concurrent queues, where each task's delay picks its queue and
 * polling scans the queues in list order, so lower indices are served first. The Cursor methods
 * offer and next pass through to offerTask and pollTask, and isEmpty checks every queue. rebalance
 * walks the shared TableLookup.values array in segments up to RenderTask's buffer limit. It picks
 * each segment's end and value from SplineInterpolator's mode and bound settings and passes them
 * to emit or flush.
 */
package app.render5;

import core.lib.TreeFeature.state.Mode;
import core.lib.TreeFeature.state.Phase;
import core.lib.TreeFeature.math.MathUtil;
import core.lib.TreeFeature.Profiler;

import com.google.common.collect.Queues;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Cursor;

import app2.DelayedTask;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class PriorityTaskQueue implements Cursor {

    /**
     * The list index is the delay level, and the list size is fixed when the queue is built.
     */
    private final List<ConcurrentLinkedQueue<Object>> queues;

    /**
     * The n queues accept delays 0 to n-1; any other delay makes queues.get in offerTask throw
     * IndexOutOfBoundsException.
     */
    public PriorityTaskQueue(int n) {
        queues = IntStream.range(0, n).mapToObj((final int i) -> {
            return Queues.newConcurrentLinkedQueue();
        }).collect(Collectors.toList());
    }

    @Nullable
    public Runnable pollTask() {
        // With queue 0 empty and queue 1 holding a task, that task is returned; null comes back
        // only if every queue was empty when polled.
        Iterator it = queues.iterator();
        while (it.hasNext()) {
            Runnable r = (Runnable) ((ConcurrentLinkedQueue) it.next()).poll();
            if (r == null) {
                continue;
            }
            return r;
        }
        return null;
    }

    public boolean offerTask(DelayedTask task) {
        int i = task.getDelay();
        queues.get(i).add(task);
        return true;
    }

    @Override
    public boolean isEmpty() {
        return queues.stream().allMatch(Collection::isEmpty);
    }

    @Override
    public boolean offer(Object o) {
        // A non-DelayedTask argument fails the cast with ClassCastException.
        return offerTask((DelayedTask) o);
    }

    @Override
    @Nullable
    public Object next() {
        return pollTask();
    }

    public void rebalance(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole task to create and skips the table walk.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int startPos = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0D;
            int endPos;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits scale/1000 below the first entry, for example 2.0 - 500 *
                // 0.001 = 1.5.
                lower = first - SplineInterpolator.scale * 0.001;
                endPos = startPos;
                // advance while the following entries stay below the first value
                while (endPos < limit - 1 && TableLookup.values[endPos + 1] < first) {
                    endPos++;
                }
                value = first;
            } else {
                // At least one entry is taken; if floorIndex gives 3 and startPos is 4, the
                // segment ends at 6.
                endPos = Math.max(MathUtil.floorIndex(SplineInterpolator.scale), 1) + startPos - 1;
                value = TableLookup.values[startPos];
                if (endPos < limit) {
                    lower = TableLookup.values[endPos];
                }
            }
            int nextPos;
            if (endPos >= limit) {
                // In NONE mode an end past the limit moves the start beyond it, which ends the
                // loop below.
                nextPos = SplineInterpolator.mode == Phase.NONE ? endPos + 1 : startPos;
            } else {
                // pick the upper value, the lower value or their midpoint
                if (SplineInterpolator.boundMode != Mode.UPPER) {
                    if (SplineInterpolator.boundMode != Mode.LOWER) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                boolean catchUp = SplineInterpolator.mode == Phase.CATCH_UP
                        && TableLookup.values[startPos] < first;
                if (SplineInterpolator.mode == Phase.NONE || catchUp) {
                    SplineInterpolator.emit(task, value, startPos, endPos);
                    // An emitted segment is not revisited; the next one starts right after its
                    // end.
                    nextPos = endPos + 1;
                } else {
                    SplineInterpolator.flush(RenderTask.current(), value, 0.0D);
                    // The next pass starts one entry later.
                    nextPos = startPos + 1;
                }
            }
            startPos = nextPos;
            // The walk stops once the next start passes the last index, limit - 1.
            if (nextPos > limit - 1) {
                return;
            }
        }
    }
}
