/*
 * Keeps a filtered list of an entity's children and walks a numeric table to emit sampled values.
 * onSample reads the CHILDREN component, keeps active MOB entries and writes them back under
 * SELECTION. refine steps through TableLookup.values up to the buffer limit and passes ranges or
 * points to SplineInterpolator. The static tolerance, phase and kind of SplineInterpolator choose
 * the step size and the emitted value.
 */
package app.curve20;

import base.util.core.option.Mode;
import base.util.core.option.Phase;
import base.util.core.math.MathUtil;
import base.util.core.Profiler;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import app.curve2.Sampler;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import render.text.layout.EntityType;
import app.curve15.RenderTask;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

/**
 * {@link Sampler} that stores the active mob children of an entity under {@link Key#SELECTION}.
 */
public class RuleSelector extends Sampler<Entity>
{
    private static String[] names;

    public RuleSelector()
    {
        super();
    }

    @Override
    public Set<Key<?>> getListeners()
    {
        return ImmutableSet.of(Key.SELECTION);
    }

    @Override
    public void onSample(Context context,
                         Entity ent)
    {
        // Each sample overwrites SELECTION with a new list, so earlier selections are not merged
        // in.
        ent.getComponents().set(Key.SELECTION, selectMatching(ent));
    }

    private List<Entity> selectMatching(Entity ent)
    {
        // Filtering keeps the children's original order.
        return collectChildren(ent).stream().filter(this::isSelected).collect(Collectors.toList());
    }

    private boolean isSelected(Entity ent)
    {
        return ent.getType() == EntityType.MOB && ent.isActive();
    }

    private List<Entity> collectChildren(Entity ent)
    {
        // An entity without CHILDREN gets an empty list, so its selection is empty rather than
        // absent.
        return (List<Entity>) ent.getComponents().get(Key.CHILDREN).orElse(Lists.newArrayList());
    }

    @Override
    public void refine(RenderTask task,
                       Bounds2 bounds)
    {
        // A zero tolerance hands the whole task to create and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The reference is the first table entry and stays fixed for the whole walk.
        double reference = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double upper = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // For example, a reference of 10 and a tolerance of 2 give an upper bound of
                // 9.998.
                upper = reference - SplineInterpolator.tolerance * 0.001;
                // advance to the last entry still below the reference value
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            }
            else {
                // the tolerance gives the number of entries covered per step
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    upper = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // A step whose end passes the buffer limit emits nothing, and the walk then stops.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        // Other kinds take the midpoint: an upper of 4 and a value of 2 give 3.
                        value = 0.5 * (upper + value);
                    }
                    else {
                        value = upper;
                    }
                }
                // Only the TIME phase can match.
                matched = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < reference;
                if (SplineInterpolator.phase == Phase.COUNT || matched) {
                    SplineInterpolator.emitRange(task, value, start, end);
                }
                else {
                    // Single points go to the current render task, not to the task passed in.
                    SplineInterpolator.emitPoint(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // a counted step or a match moves past the covered range; otherwise start moves on by
            // one entry
            if (SplineInterpolator.phase == Phase.COUNT || matched) {
                // Because end is never below start, start always grows, so the loop ends.
                start = end + 1;
            }
            else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
