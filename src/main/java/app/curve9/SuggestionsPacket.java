/*
 * Carries a start value and a Brigadier suggestion set across a DataStream, and can also turn
 * shared sample data into curve segments or points. One method fills the fields by reading from
 * the stream and another writes them back in the same order: start, range start, range length,
 * suggestion count, then for each suggestion its text, a tooltip flag and the optional tooltip.
 * The search method walks the static Samples.values array using the static settings of
 * SplineInterpolator, so its output depends on state set elsewhere.
 */
package app.curve9;

import common.base.core.state.Mode;
import common.base.core.state.Phase;
import common.base.core.math.MathUtil;
import common.base.core.Profiler;

import com.google.common.collect.Lists;
import com.mojang.brigadier.context.StringRange;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;

import java.io.IOException;
import java.util.List;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentUtils;

import app.layout.Packet;

import app.samples.Samples;

import app.bounds.Bounds;

import app.curve10.SplineInterpolator;

import app.element.Element;

import app.curve15.NodeVisitor;
import app4.Partition.RenderTask;
import app.net.DataStream;

public class SuggestionsPacket implements Packet {

    /**
     * Sent as the first varint, separately from the suggestions' own range.
     */
    private int start;
    private Suggestions suggestions;

    /**
     * Leaves both fields unset until the stream-reading method fills them.
     */
    public SuggestionsPacket() {
    }

    public SuggestionsPacket(
                final int start,
                final Suggestions suggestions) {
        this.start = start;
        this.suggestions = suggestions;
    }

    /**
     * Fills the fields from the stream. The range arrives as start and length, so start 3 and
     * length 4 give the range 3 to 7, and every decoded suggestion shares it.
     */
    @Override
    public void write(DataStream prio) throws IOException {
        start = prio.readVarInt();
        int i = prio.readVarInt();
        int j = i + prio.readVarInt();
        StringRange range = StringRange.between(i, j);
        int k = prio.readVarInt();
        List<Suggestion> list = Lists.newArrayList();

        // A count of zero or below leaves the list empty.
        for (int l = 0; l < k; ++l) {
            String s = prio.readString(32767);
            ITextComponent tooltip;
            // The flag read first decides whether a tooltip component follows; without it the
            // tooltip stays null.
            if (!prio.readBoolean()) {
                tooltip = null;
            } else {
                tooltip = prio.readComponent();
            }
            list.add(new Suggestion(range, s, tooltip));
        }
        suggestions = new Suggestions(range, list);
    }

    /**
     * Writes the length rather than the end of the range, mirroring the reader, which adds the
     * length back onto the start.
     */
    @Override
    public void writeFooter(DataStream prio) throws IOException {
        prio.writeVarInt(start);
        prio.writeVarInt(suggestions.getRange().getStart());
        prio.writeVarInt(suggestions.getRange().getLength());
        prio.writeVarInt(suggestions.getList().size());

        for (Suggestion suggestion : suggestions.getList()) {
            prio.writeString(suggestion.getText());

            // The presence hasTooltip must come before the optional component so the reader knows
            // whether to read one.
            boolean hasTooltip = suggestion.getTooltip() != null;
            prio.writeBoolean(hasTooltip);

            if (suggestion.getTooltip() != null) {
                // The tooltip is turned into a text component before it is written.
                prio.writeComponent(TextComponentUtils.toTextComponent(suggestion.getTooltip()));
            }
        }
    }

    public void handle(NodeVisitor client) {
        client.visit79(this);
    }

    public int getStart() {
        return start;
    }

    public Suggestions getSuggestions() {
        return suggestions;
    }

    /**
     * The element is cast to NodeVisitor, so any other element type throws ClassCastException
     * here.
     */
    @Override
    public void handle(Element element) {
        handle((NodeVisitor) element);
    }

    /**
     * A tolerance of exactly zero hands the whole job to SplineInterpolator.create; otherwise the
     * loop walks the samples. Samples.values[0] is read even when the sample count is zero.
     */
    public void search(RenderTask renderTask, Bounds bounds) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int index = 0;
        int count = RenderTask.getSampleCount();
        double first = Samples.values[0];
        Profiler.begin();

        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode the end advances over the run of samples below the first one,
                // and next sits just under the first sample: tolerance 5 gives first minus 0.005.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = index;
                // advance while the following sample is still below the first one
                while (end < count - 1 && Samples.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode the tolerance is rounded to a window size of at least one, so
                // tolerance 3.4 from index 0 gives end 2.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
                value = Samples.values[index];
                if (end < count) {
                    next = Samples.values[end];
                }
            }

            boolean forward;
            // A window running past the last sample produces nothing.
            if (end >= count) {
                forward = false;
            } else {
                // START keeps the current value, END takes next, and any other mode uses their
                // midpoint.
                if (SplineInterpolator.blendMode != Mode.START) {
                    if (SplineInterpolator.blendMode != Mode.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                // Forward only in PARTIAL mode, and only while the current sample is below the
                // first.
                forward = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || forward) {
                    SplineInterpolator.createSegment(renderTask, value, index, end);
                } else {
                    SplineInterpolator.createPoint(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // the index moves past a produced segment, otherwise on by one entry
            if (SplineInterpolator.mode == Phase.NONE || forward) {
                index = end + 1;
            } else {
                index++;
            }

            // The loop stops once the index passes the last sample.
            if (index > count - 1) {
                return;
            }
        }
    }
}
