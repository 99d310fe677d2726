/*
 * Defines a named command with a description, aliases and an option list, whose subclasses supply
 * run to handle input and arguments. computeSegments walks TableLookup.values from index 0 up to
 * the RenderTask buffer limit in runs, picks one sample value per run and draws it through
 * SplineInterpolator, either as a segment or as a level. SplineInterpolator's tolerance, mode and
 * kind decide how runs are formed and sampled. A shared default GameContext is created once when
 * the class loads.
 */
package app.render;

import lib.gfx.core.Profiler;
import lib.gfx.core.mode.Mode;
import lib.gfx.core.mode.Phase;
import lib.gfx.core.math.MathUtil;

import app.render.CommandException;

import java.util.ArrayList;
import java.util.List;

import app.curve3.NumberText;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.GameContext;
import app.animation.curve.StringCallback;

public abstract class Command
{
    public static final GameContext defaultInstance;
    private final String name;
    private final String description;
    private final String[] aliases;
    /**
     * Mutable list that addOptions appends to in call order; duplicates are kept.
     */
    private List<String> options;

    public Command(final String name, final String description, final String... aliases) {
        this.options = new ArrayList<String>();
        this.name = name;
        this.description = description;
        this.aliases = aliases;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Wraps each option in brackets followed by a space, so options a and b give "[a] [b] " and an
     * empty list gives "".
     */
    public String getOptionsText() {
        String text = "";
        for (final String option : this.options) {
            text = text + "[" + option + "] ";
        }
        return text;
    }

    /**
     * Hands back the stored array itself, so changes to it are visible to this command.
     */
    public String[] getAliases() {
        return this.aliases;
    }

    public void addOptions(final String... newOptions) {
        for (final String option : newOptions) {
            this.options.add(option);
        }
    }

    public abstract void run(final String input, final NumberText[] args, final StringCallback output) throws CommandException;

    public void computeSegments(final RenderTask renderTask, final CurveFitter2 fitter) {
        // A zero tolerance is handed to create instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int count = RenderTask.getBufferLimit();
        // The first entry is read once and stays the reference value for the whole walk.
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double endValue = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The end value sits just under the first value, e.g. tolerance 5 and first 10
                // give 9.995.
                endValue = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following entries stay below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // Runs span max(round(tolerance), 1) entries, so each run holds at least one
                // entry.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    endValue = TableLookup.values[end];
                }
            }
            boolean startBelow = false;
            // A run whose end lies at or past count is skipped without drawing.
            if (end < count) {
                // take the sample from the start, the end or the middle of the run
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // With first 10 and end value 9.995, the midpoint sample is 9.9975.
                        value = 0.5 * (endValue + value);
                    }
                    else {
                        value = endValue;
                    }
                }
                // startBelow can only be true in PARTIAL mode.
                startBelow = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || startBelow) {
                    SplineInterpolator.drawSegment(renderTask, value, start, end);
                }
                else {
                    SplineInterpolator.drawLevel(RenderTask.current(), value, 0.0);
                }
            }
            // NONE mode or a start entry below the first value moves past the run; otherwise
            // start moves on by one entry.
            final int next = (SplineInterpolator.mode != Phase.NONE && !startBelow) ? start + 1 : end + 1;
            start = next;
            // The walk ends once the next start passes the last index.
            if (next > count - 1) {
                return;
            }
        }
    }

    static {
        defaultInstance = GameContext.createDefault();
    }
}
