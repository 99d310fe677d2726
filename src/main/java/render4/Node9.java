/*
 * Holds one tooltip entry for its owning host: the hint text, its type, a listener, the source
 * component, and a display text derived from that component with a hover event carrying the hint
 * text. Changing the component or the listener re-registers the node with its owner through
 * addTooltip. render draws the node either whole or in pieces, walking the shared
 * TableLookup.values table in steps chosen by SplineInterpolator's phase and mode.
 */
package render4;

import common.util.core.Profiler;
import common.util.core.math.MathUtil;
import common.util.core.mode.Mode;
import common.util.core.mode.Phase;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextComponentUtils;
import net.minecraft.util.text.event.HoverEvent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.TooltipType;
import app.curve15.RenderTask;

import search4.TooltipListener;

import app.render7.TooltipHost;

public class Node9 {
    private final TooltipHost owner;
    private final String text;
    private final TooltipType type;
    private ITextComponent component;
    private ITextComponent displayText;
    private TooltipListener listener;

    public Node9(TooltipHost owner, String text, TooltipType type, ITextComponent component, TooltipListener listener) {
        this.owner = owner;
        this.text = text;
        this.type = type;
        this.component = component;
        // component and text must already be assigned here because buildHoverText reads both; a
        // null component fails at this point.
        this.displayText = this.buildHoverText();
        this.listener = listener;
    }

    public TooltipHost getOwner() {
        return this.owner;
    }

    public String getText() {
        return this.text;
    }

    public TooltipType getType() {
        return this.type;
    }

    public ITextComponent getComponent() {
        return this.component;
    }

    /**
     * Applies a style change adding a HoverEvent whose content is the hint text, then passes the
     * result through TextComponentUtils before returning it.
     */
    private ITextComponent buildHoverText() {
        ITextComponent result = this.component.func_230532_e_().func_240700_a_(style -> style.func_240716_a_(new HoverEvent(HoverEvent.Action.field_230550_a_, new StringTextComponent(this.text))));

        return TextComponentUtils.func_240647_a_(result);
    }

    public ITextComponent getDisplayText() {
        return this.displayText;
    }

    public void setComponent(ITextComponent c) {
        this.component = c;
        // The display text is rebuilt so that it always follows the current component, and the
        // owner is then notified with this node.
        this.displayText = this.buildHoverText();
        this.owner.addTooltip(this);
    }

    public TooltipListener getListener() {
        return this.listener;
    }

    public void setListener(TooltipListener p) {
        this.listener = p;
        this.owner.addTooltip(this);
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // Without an offset the node is drawn as a whole
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.drawNode(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        // The target is taken once from the first table entry and stays fixed for every pass of
        // the loop below.
        double target = TableLookup.values[0];
        Profiler.begin();
        do {
            double next = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEX) {
                next = target - SplineInterpolator.offset * 0.001;
                index = start;
                // Advance while the following entry is still below the target
                while (index < count - 1 && TableLookup.values[index + 1] < target) {
                    index++;
                }
                value = target;
                end = index;
            } else {
                // For example, offset 2.7 at start 0 floors to 2, giving index 1, so the span
                // covers entries 0 to 1; an offset below 1 is clamped so the span covers only the
                // entry at start.
                index = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    next = TableLookup.values[index];
                }
            }

            boolean advance = false;
            if (end < count) {
                // START keeps value as it is, END takes next, and any other mode takes the
                // midpoint, so value 1 with next 3 gives 2.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                // A range is drawn only in INDEX phase, or in THRESHOLD phase while the start
                // entry lies below the target; otherwise a single point is drawn at the current
                // task.
                advance = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < target;
                if (SplineInterpolator.phase == Phase.INDEX || advance) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawAt(RenderTask.current(), value, 0.0);
                }
            }

            // Range draws skip past their span, while point draws advance by one. With a count of
            // zero nothing is drawn and the loop ends after its first pass.
            if (SplineInterpolator.phase == Phase.INDEX || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
