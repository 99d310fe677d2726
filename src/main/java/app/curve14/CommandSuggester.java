/*
 * Resolves command candidates through a selector built from the stored input, and walks a shared
 * sample table to draw curve pieces. listCandidates and resolveEntries both get the selector from
 * SelectorUtil.getSelector with the context and the stored location. interpolate reads static
 * state of SplineInterpolator (step, mode, smoothing) and TableLookup.values, then draws through
 * SplineInterpolator.
 */
package app.curve14;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;

import java.util.Collection;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.SelectorUtil;

import app.curve15.RenderTask;

import app.search4.ValueSelector;

import app.curve16.CommandSource;

import app.curve18.Origin;

import app.render6.CommandCompleter;

import app.curve22.Input;

public class CommandSuggester implements CommandCompleter {
    public final SelectorUtil resolver;
    /**
     * Input handed to each selector lookup and returned as the left side of the resolveEntries
     * pair.
     */
    public final Input location;

    public CommandSuggester(SelectorUtil instance, Input name) {
        this.resolver = instance;
        this.location = name;
    }

    @Override
    public Collection<Origin> listCandidates(CommandContext<CommandSource> context) throws CommandSyntaxException {
        return SelectorUtil.getSelector(context, this.location).getEntries();
    }

    @Override
    public Pair<Input, Either<Origin, ValueSelector<Origin>>> resolveEntries(CommandContext<CommandSource> context) throws CommandSyntaxException {
        return Pair.of(this.location, Either.right(SelectorUtil.getSelector(context, this.location)));
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A step of exactly zero hands the work to SplineInterpolator.create with this suggester
        // and the task, and nothing is drawn here.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        // count bounds every index into TableLookup.values, and the loop stops once start would
        // pass count - 1.
        int count = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        m.a();

        // Walks the sample table, emitting a segment or a single point for each run of samples.
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != ap.a) {
                previous = reference - SplineInterpolator.step * 0.001;
                int scan = start;
                // scan moves forward while the next sample is below reference, e.g. values 1, 0.5,
                // 2 from start 0 with reference 1 give end 1.
                while (scan < count - 1 && TableLookup.values[scan + 1] < reference) {
                    scan++;
                }
                value = reference;
                end = scan;
            } else {
                // The run always covers at least the start entry, e.g. start 4 with d.a giving 3
                // yields end 6.
                end = Math.max(d.a(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            boolean matched = false;
            // A run that reaches past the table draws nothing on this pass.
            if (end < count) {
                if (SplineInterpolator.smoothing != ao.a) {
                    if (SplineInterpolator.smoothing != ao.c) {
                        // Any smoothing other than ao.a and ao.c averages the two values, e.g. 2
                        // and 4 give 3.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // matched holds only when mode is ap.b and the start sample lies below reference.
                matched = SplineInterpolator.mode == ap.b && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == ap.a || matched) {
                    SplineInterpolator.drawSegment(task, value, start, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.getCurrent(), value, 0.0);
                }
            }

            int next;
            // Only a drawn segment moves start past end; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == ap.a || matched) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // With count 1, next is at least 1 after the first pass, so the method returns.
            if (next > count - 1) {
                return;
            }
        }
    }

    private static String[] stringPool;
}
