/*
 * Decides when a level view can be evicted, and when a refresh hands a view's cell position to
 * another view. refreshEntry reads the view's CELL position and looks up a condition there. It
 * then picks the first matching view, clears the source view's pending, updating and cell keys,
 * and bridges the match to that position if it had no TARGET. canEvict allows eviction only for
 * inactive views whose loader group is EMPTY. fillFrom walks TableLookup.values in runs up to the
 * buffer limit, emitting values shaped by SplineInterpolator's static mode and kind.
 */
package app.curve2;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.PathFinder;

import app.curve9.Condition;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.text.layout.Path2;
import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;

import app.curve18.PacketSender;

import app.curve19.LevelView;

import app.animation.curve.Entity;

import app.render5.RefreshableCache;

import app.curve21.Group;

import app.curve23.CellPos;

public class PageLoader2 extends RefreshableCache {

    /**
     * Passed unchanged as the scale argument of every bridge built in finishLoad.
     */
    private final float scale;
    private static String[] names;

    public PageLoader2(float multiplier) {
        super(ImmutableMap.of(Key.CELL, DefaultValues.NONE, Key.TARGET, DefaultValues.DEFAULT, Key.EXTRA, DefaultValues.NONE));
        this.scale = multiplier;
    }

    public boolean canEvict(Context context, LevelView viewHandle) {
        if (viewHandle.isActive()) {
            return false;
        }
        return viewHandle.getLoader().getGroup() == Group.EMPTY;
    }

    public void refreshEntry(Context context, LevelView viewHandle,
            long offset) {
        // The view must already hold a CELL entry, since calling get on an empty Optional throws.
        Vector3 target = ((CellPos) viewHandle.getStore().find(Key.CELL).get()).getPos();
        Optional optional = context.getConditions().conditionAt(target);
        if (optional.isPresent()) {
            // Only the first view the finder yields is loaded, even when several match.
            PathFinder.findMatching(viewHandle,
                    other -> isLoadNeeded((Condition) optional.get(), other, target))
                    .findFirst()
                    .ifPresent(other -> finishLoad(context, viewHandle, other, target,
                            other.getStore().find(Key.TARGET).isPresent()));
        }
    }

    /**
     * A candidate passes only if it has no CELL yet, a non-EMPTY group, and a group filter that
     * accepts the condition. Without a TARGET it then needs a reachable path; with one, its target
     * must equal the objective.
     */
    private boolean isLoadNeeded(Condition condition, LevelView viewHandle,
            Vector3 objective) {
        if (viewHandle.getStore().find(Key.CELL).isPresent()) {
            return false;
        }
        Optional optional = viewHandle.getStore().find(Key.TARGET);
        Group group = viewHandle.getLoader().getGroup();
        if (viewHandle.getLoader().getGroup() == Group.EMPTY
                || !group.getFilter().getPredicate().test(condition)) {
            return false;
        }
        if (!optional.isPresent()) {
            return isEntryStale(viewHandle, objective, condition);
        }
        return ((CellPos) optional.get()).getPos().equals(objective);
    }

    /**
     * The source view's state is cleared in every case. The linked view is only bridged and given
     * a CELL when it had no TARGET, and that CELL makes isLoadNeeded reject it on later refreshes.
     */
    private void finishLoad(Context context, LevelView viewHandle,
            LevelView linkedHandle, Vector3 oppositeSide, boolean found) {
        resetState(viewHandle);
        if (!found) {
            PathFinder.addBridge(linkedHandle, oppositeSide, this.scale, 1);
            linkedHandle.getStore().put(Key.CELL, CellPos.of(context.getWorld(), oppositeSide));
            PacketSender.forwardToDispatcher(context, oppositeSide);
        }
    }

    private boolean isEntryStale(LevelView viewHandle, Vector3 desired,
            Condition actualCondition) {
        Path2 path = viewHandle.getPathfinder()
                .findPath(desired, actualCondition.getPosition());
        // A null path counts as unreachable.
        return path != null && path.isReachable();
    }

    private void resetState(LevelView viewHandle) {
        viewHandle.getStore().remove(Key.PENDING);
        viewHandle.getStore().remove(Key.UPDATING);
        viewHandle.getStore().remove(Key.CELL);
    }

    /**
     * Entity overloads cast to LevelView, so any other entity type throws ClassCastException.
     */
    @Override
    public boolean canEvict(Context context, Entity cast) {
        return canEvict(context, ((LevelView) cast));
    }

    @Override
    public void refreshEntry(Context cast, Entity context,
            long viewHandle) {
        refreshEntry(cast, (LevelView) context, viewHandle);
    }

    @Override
    public void fillFrom(RenderTask task,
            CurveFitter2 fitter) {
        // A zero tolerance hands the whole fill to begin, and no table scan happens.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.begin(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table value is fixed for the whole loop, so the table must not be empty.
        double first = TableLookup.values[0];
        Profiler.mark();
        do {
            double bound = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With tolerance 5 and a first value of 2.0, the bound becomes 1.995.
                bound = first - SplineInterpolator.tolerance * 0.001;
                // extend the run while the following entries stay below the first value
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // This is a fixed window of floor(tolerance) entries, at least one: tolerance 3.7
                // with start 4 gives end 6. If the window passes the limit, bound stays 0.0.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    bound = TableLookup.values[end];
                }
            }
            int next;
            if (end >= limit) {
                // In NONE mode, a window reaching past the buffer limit is skipped without
                // emitting anything.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // DIRECT keeps the value, OCEAN_FLOOR uses the bound, and any other kind takes the
                // midpoint: bound 1.995 and value 2.0 give 1.9975.
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                boolean ranged = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;
                // A range emit consumes the whole run. A single emit advances by only one, so the
                // next run starts inside the current one.
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.emitRange(task, value, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.emit(task.getTarget(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
        } while (start <= limit - 1);
    }

}
