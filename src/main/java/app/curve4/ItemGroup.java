package app.curve4;

import core.engine.TreeFeature.state.Mode;
import core.engine.TreeFeature.state.Phase;
import core.engine.TreeFeature.math.MathUtil;
import core.engine.TreeFeature.Profiler;

import com.google.common.collect.ImmutableList;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.Command;
import app.curve15.RenderTask;
import app.curve15.CodecUtil;

import app.curve22.Input;

/**
 * Contains a list of commands.
 */
public class ItemGroup {

    private final String name;

    private final ImmutableList<Command> items;

    /**
     * Parses the given string into a list of commands.
     *
     * @param string The serialized list of commands to parse.
     * @return The decoded {@code ItemGroup}.
     */
    public static ItemGroup fromString(String string) {
        Input input = Input.parse(string);
        return CodecUtil.impl.decode(input);
    }

    private static String[] labels;

    public ItemGroup(Command... items) {
        this(null, items);
    }

    /**
     * Constructs a new {@code ItemGroup} with the given items.
     *
     * @param name  The name of the group, may be {@code null}.
     * @param items The items to place inside the group.
     */
    public ItemGroup(String name, Command... items) {
        this.name = name;
        // The varargs array is copied, so later writes to it do not change this group.
        this.items = ImmutableList.copyOf(items);
    }

    /**
     * Returns the given prefix followed by the name of this {@code ItemGroup},
     * or by its encoded form when it has no name.
     *
     * @return The prefixed name of this {@code ItemGroup}.
     */
    public String formatWithPrefix(String prefix) {
        // A null name falls back to the encoded text of the group.
        String name = this.name != null ? this.name : CodecUtil.impl.encodeName(this).toText();
        return prefix + name;
    }

    /**
     * Returns the items in this {@code ItemGroup}. The list is immutable.
     *
     * @return The items in this {@code ItemGroup}.
     */
    public List<Command> getItems() {
        return items;
    }

    public boolean hasVisibleItem() {
        // An empty group has no visible item.
        if (!items.isEmpty()) {
            for (Command item : items) {
                if (item.getVisibility().isVisible()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks the sampled values of {@link TableLookup} and hands each range to
     * the {@link SplineInterpolator}.
     *
     * @param task The render task to draw into.
     */
    public void layout(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero skips the range walk and hands the whole group to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // TableLookup.values must hold at least one sample before the walk starts.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance/1000 below the first sample, so a tolerance of 2
                // gives first - 0.002.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the next sample is still below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The range spans toIndex(tolerance) samples starting at start, so start 0 with an
                // index of 4 gives end 3.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            // A range whose end falls past the last sample is not drawn.
            if (end < count) {
                if (SplineInterpolator.fitMode != Mode.FIRST) {
                    if (SplineInterpolator.fitMode == Mode.LAST) {
                        value = lower;
                    } else {
                        // For modes other than FIRST and LAST the value is the midpoint, so lower
                        // 1 and value 3 give 2.
                        value = 0.5 * (lower + value);
                    }
                }
                ranged = SplineInterpolator.mode == Phase.LOCAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawAt(RenderTask.current(), value, 0.0);
                }
            }
            // Start moves past the range when a range was drawn. Otherwise start moves on by
            // one entry.
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last sample index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
