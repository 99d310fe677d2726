/*
 * Holds a message packet: an int type, an entity kept only as a numeric id, and a text component.
 * write fills the fields from a DataStream and writeFooter emits them in the same order. Handling
 * goes through dispatch to the visitor's visit85, and getEntity resolves the id on every call.
 * interpolate sweeps the shared TableLookup.values table using SplineInterpolator state; when
 * elapsed is zero it renders the whole packet instead.
 */
package app.layout;

import core.lib.common.Profiler;
import core.lib.common.types.Mode;
import core.lib.common.types.Phase;
import core.lib.common.math.MathUtil;

import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.ComponentContainer;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.NodeVisitor;
import app.curve15.RenderTask;
import app.curve15.CodecUtil;
import app4.DataStream;

public class EntityMessagePacket implements Packet2 {
    private int type;
    private int entityId;
    private ITextComponent text;

    private static String[] lookupNames;

    /**
     * Leaves every field at its default until write fills it.
     */
    public EntityMessagePacket() {
    }

    public EntityMessagePacket(final int type, final ComponentContainer<?> component, final ITextComponent text) {
        this.type = type;
        // Only the id is kept, so getEntity can return null if the lookup no longer resolves it.
        this.entityId = CodecUtil.EntityLookup.idOf(component);
        this.text = text;
    }

    @Override
    public void write(final DataStream data) throws IOException {
        // Reads type, entityId, then text, matching the order in writeFooter; changing either
        // order breaks the round trip.
        this.type = data.readInt();
        this.entityId = data.readInt();
        this.text = data.readText();
    }

    @Override
    public void writeFooter(final DataStream data) throws IOException {
        data.writeInt(this.type);
        data.writeInt(this.entityId);
        data.writeText(this.text);
    }

    public void dispatch(final NodeVisitor visitor) {
        visitor.visit85(this);
    }

    public int getType() {
        return this.type;
    }

    @Nullable
    public ComponentContainer<?> getEntity() {
        return CodecUtil.EntityLookup.byId(this.entityId);
    }

    public ITextComponent getText() {
        return this.text;
    }

    @Override
    public void accept(final ChatPrinter manager) {
        // The cast throws ClassCastException unless the manager also implements NodeVisitor.
        this.dispatch((NodeVisitor) manager);
    }

    public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
        // A zero elapsed value skips the sweep and renders the whole packet at the end.
        if (SplineInterpolator.elapsed != 0.0) {
            int index = 0;
            final int count = RenderTask.count();
            final double first = TableLookup.values[0];
            Profiler.begin();
            while (true) {
                double next = 0.0;
                double value;
                int end;
                if (SplineInterpolator.phase != Phase.INDEXED) {
                    next = first - SplineInterpolator.elapsed * 0.001;
                    end = index;
                    // advance while the following sample still lies before the first one
                    while (end < count - 1 && TableLookup.values[end + 1] < first) {
                        end++;
                    }
                    value = first;
                } else {
                    // The window spans floor(elapsed) samples, at least one: elapsed 3.7 at index
                    // 4 gives end 3+4-1 = 6.
                    end = Math.max(MathUtil.floor(SplineInterpolator.elapsed), 1) + index - 1;
                    value = TableLookup.values[index];
                    if (end < count) {
                        next = TableLookup.values[end];
                    }
                }
                boolean ranged;
                // A window that runs past the table renders nothing, but the loop still advances.
                if (end >= count) {
                    ranged = false;
                } else {
                    // START keeps value, END takes next, and any other mode takes the midpoint:
                    // value 2 and next 4 give 3.
                    if (SplineInterpolator.mode != Mode.START) {
                        if (SplineInterpolator.mode == Mode.END) {
                            value = next;
                        } else {
                            value = 0.5 * (next + value);
                        }
                    }
                    ranged = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[index] < first;
                    if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
                        SplineInterpolator.renderRange(task, value, index, end);
                    } else {
                        SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
                    }
                }
                int nextIndex;
                // Indexed or ranged steps jump past the whole window; other steps move one sample,
                // and the loop ends once the index passes count-1.
                if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
                    nextIndex = end + 1;
                } else {
                    nextIndex = index + 1;
                }
                index = nextIndex;
                if (nextIndex > count - 1) {
                    return;
                }
            }
        }
        SplineInterpolator.renderPacket(this, task);
    }

}
