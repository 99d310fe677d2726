/*
 * Builds one block predicate that holds only when every child's predicate holds, and lays out a
 * render task by walking the TableLookup values. Layout reads scale, mode and filter from static
 * SplineInterpolator fields and passes each computed value to SplineInterpolator's emit methods,
 * either for a run of entries or for one entry.
 */
package app.curve20;

import lib.shared.core.option.Mode;
import lib.shared.core.option.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import com.google.common.collect.Streams;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app5.Condition;

import app.animation.curve.Block;

import app.curve22.Context;

public class CompositeCondition implements Condition {
    private final Iterable<? extends Condition> children;

    public CompositeCondition(Iterable<? extends Condition> children) {


        this.children = children;
    }

    @Override
    public Predicate<BlockState> toPredicate(Context<Block, BlockState> context) {


        // Child predicates are built once per call and reused by every test; with no children the
        // predicate accepts every state, since allMatch on an empty stream is true.
        List<Predicate<BlockState>> list = Streams.stream(this.children).map(condition -> condition.toPredicate(context)).collect(Collectors.toList());
        return blockState -> list.stream().allMatch(predicate -> predicate.test(blockState));
    }

    public void layout(RenderTask renderTask, CurveFitter2 curveFitter2) {
        // A zero scale emits the whole task in one call instead of walking the table.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.emit(this, renderTask);
            return;
        }
        int count = RenderTask.getLength();
        double first = TableLookup.values[0];
        Profiler.begin();
        int index = 0;
        while (true) {
            double next = 0.0D;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In this branch next sits just below first, e.g. scale 2 gives first minus 0.002.
                next = first - SplineInterpolator.scale * 0.001D;
                last = index;
                // advance past the entries that are smaller than the first value
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // The run width is the integer scale but at least one, so if toInt gives 3 at
                // index 0, entries 0 to 2 form one run.
                last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                if (last < count) {
                    next = TableLookup.values[last];
                }
            }
            int nextIndex;
            if (last >= count) {
                // Only a fixed-width run can overrun the table, and jumping past last ends the
                // loop; otherwise this case arises only on an empty table, where index 0 also ends
                // it.
                nextIndex = SplineInterpolator.mode == Phase.NONE ? last + 1 : index;
            } else {
                if (SplineInterpolator.filter != Mode.CURRENT) {
                    if (SplineInterpolator.filter != Mode.NEXT) {
                        // Averages the two values, e.g. 2 and 4 give 3.
                        value = 0.5D * (next + value);
                    } else {
                        value = next;
                    }
                }
                if (SplineInterpolator.mode == Phase.NONE
                        || SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first) {
                    // A run is emitted once and skipped whole; otherwise only this entry is
                    // emitted and the index moves by one.
                    SplineInterpolator.emitRange(renderTask, value, index, last);
                    nextIndex = last + 1;
                } else {
                    SplineInterpolator.emitAt(RenderTask.isEnabled(), value, 0.0D);
                    nextIndex = index + 1;
                }
            }
            if (nextIndex > count - 1) {
                return;
            }
            index = nextIndex;
        }
    }
}
