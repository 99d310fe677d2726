/*
 * Wraps one InlineParser node that sits in a list supplied by subclasses through getNodes. Text,
 * style and state queries go to that node, and the entry can be removed or shifted one place;
 * afterwards the owner's finisher runs. isEmpty and isEllipsis say whether the neighbour above or
 * below is not truncated, and flush and refresh shift the entry up or down by one. render walks
 * TableLookup.values in runs, with the run length set by SplineInterpolator's phase and mode, and
 * emits a range or a single point for each run.
 */
package app.curve21;

import lib.base.core.option.Mode;
import lib.base.core.option.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.List;
import java.util.function.Function;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.SectionInflater;

import app.curve6.Change;

import app.search2.TextFormatter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.TextHolder;

import app.curve20.Builder;

public abstract class ListEntry implements TextHolder {

    public final SectionInflater owner;
    public abstract List getChildren();
    public abstract List getNodes();
    private final InlineParser node;

    public ListEntry(SectionInflater section, InlineParser node) {
        this.owner = section;
        this.node = node;
    }

    @Override
    public void setStyle(Change style) {
        SectionInflater.getApplier(owner).accept(node, style);
    }

    @Override
    public TextFormatter getFormatter() {
        return node.getFormatter();
    }

    @Override
    public ITextComponent getDisplayText() {
        return node.getDisplayText();
    }

    @Override
    public ITextComponent getSourceText() {
        return node.getSourceText();
    }

    @Override
    public Builder getContext() {
        return node.getBuilder();
    }

    @Override
    public boolean isTruncated() {
        return node.isTruncated();
    }

    @Override
    public boolean isHidden() {
        return node.isHidden();
    }

    public void detach() {
        List<InlineParser> nodes = getNodes();
        // The node leaves the list before the editor reorders the children, and the finisher runs
        // last, so the owner sees the final order.
        nodes.remove(node);
        node.getEditor().reorder(getChildren(), node, Function.identity(), true);
        SectionInflater.getFinisher(owner).run();
    }

    public void move(int offset) {
        List<InlineParser> nodes = getNodes();

        // The node must be in the list, and index plus offset must fit the shortened list; for
        // example, b in [a, b, c] with offset -1 gives [b, a, c].
        int index = nodes.indexOf(node);
        nodes.remove(index);
        nodes.add(index + offset, node);

        SectionInflater.getFinisher(owner).run();
    }

    @Override
    public boolean isEmpty() {
        List<InlineParser> nodes = getNodes();

        int index = nodes.indexOf(node);
        // This is false for the first entry or an absent one (index -1), so it guards flush, which
        // moves the entry up by one.
        return index > 0 && !nodes.get(index - 1).isTruncated();
    }

    @Override
    public void flush() {
        move(-1);
    }

    @Override
    public boolean isEllipsis() {
        List<InlineParser> nodes = getNodes();

        int index = nodes.indexOf(node);
        // The index >= 0 check rejects an absent node; this mirrors isEmpty for the downward move
        // done by refresh.
        return index >= 0 && index < nodes.size() - 1 && !nodes.get(index + 1).isTruncated();
    }

    @Override
    public void refresh() {
        move(1);
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero step hands the whole entry to create, and the sampling loop below never runs.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getSampleCount();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double next = 0.0;
            int end;
            double value;

            if (SplineInterpolator.phase != Phase.FIXED) {
                // With first 2.0 and step 500, next is 1.5.
                next = first - SplineInterpolator.step * 0.001;
                end = start;
                // extend the run while the following samples stay below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The run covers the rounded step, with at least one sample; for example, start 4
                // and step 2.6 round to 3, so end is 6.
                end = Math.max(MathUtil.round(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            boolean below = false;
            if (end < count) {
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode == Mode.NEXT) {
                        value = next;
                    } else {
                        // With value 1.0 and next 1.5, the average is 1.25.
                        value = 0.5 * (next + value);
                    }
                }

                // first is never updated, so every comparison uses the first sample of the table.
                below = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || below) {
                    SplineInterpolator.createRange(task, value, start, end);
                } else {
                    SplineInterpolator.createAt(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // the start moves past the run when it was emitted as a range; otherwise start moves on
            // by one entry
            if (SplineInterpolator.phase == Phase.FIXED || below) {
                start = end + 1;
            } else {
                start++;
            }
            // A run whose end reaches past the samples emits nothing, but start still advances, so
            // the loop ends here.
            if (start > count - 1) {
                return;
            }
        }
    }
}
