package app.curve6;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;
import app.curve.Item;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.AbstractCurveSolver;

public class FlatItemCodec extends AbstractCurveSolver {

    public FlatItemCodec() {
        super("FlatItem");
    }

    /**
     * A negative id marks a null item, and nothing follows it. Items need non-negative ids to
     * round-trip, since any negative id ends the read after two bytes.
     */
    public Item decodeItem(ByteBuf buf) throws Exception {
        short id_val;
        id_val = buf.readShort();
        if (id_val >= 0) {
            Item item_val;
            item_val = new Item();
            item_val.setId(id_val);
            item_val.setKind(buf.readByte());
            item_val.setValue(TypeDescriptor.holderD.decode(buf));
            return item_val;
        }
        return null;
    }

    public void encodeItem(ByteBuf buf, Item item_val) throws Exception {
        if (item_val != null) {
            buf.writeShort(item_val.getId());
            buf.writeByte(item_val.getKind());
            TypeDescriptor.holderD.encode(buf, item_val.getValue());
        } else {
            // Writes the null marker alone, with no kind or value bytes, to match what decodeItem
            // reads back.
            buf.writeShort(-1);
        }
    }

    @Override
    public Object decode(ByteBuf buf) throws Exception {
        return decodeItem(buf);
    }

    @Override
    public void encode(ByteBuf buf, Object value) throws Exception {
        encodeItem(buf, (Item) value);
    }

    @Override
    public void resolve(RenderTask task, CurveFitter2 fitter) {
        double target, current_val, candidate_val;
        int pos, limit;
        int step;
        int next_step;
        // A zero tolerance skips the windowed pass and hands the whole task to the spline in one
        // call.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        step = 0;
        limit = RenderTask.getBufferLimit();
        target = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            current_val = 0.0D;
            if (SplineInterpolator.mode != Phase.NONE) {
                current_val = target - SplineInterpolator.tolerance * 0.001D;
                pos = step;
                // advance while the following entry is still below the target
                while (pos < limit - 1 && TableLookup.values[pos + 1] < target) {
                    pos++;
                }
                candidate_val = target;
            } else {
                // The window covers floor(tolerance) entries starting at step. For example,
                // tolerance 3.7 with step 2 gives pos 4, spanning values[2..4].
                pos = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + step - 1;
                candidate_val = TableLookup.values[step];
                if (pos < limit) {
                    current_val = TableLookup.values[pos];
                }
            }
            if (pos >= limit) {
                // In NONE mode pos is past the table, so pos + 1 exceeds limit - 1 and the loop
                // returns below.
                next_step = SplineInterpolator.mode == Phase.NONE ? pos + 1 : step;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.STEP) {
                        // Midpoint of the window's ends. With values[2] = 1.0 and values[4] = 3.0
                        // this gives 2.0.
                        candidate_val = 0.5D * (current_val + candidate_val);
                    } else {
                        candidate_val = current_val;
                    }
                }
                boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[step] < target;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.create(task, candidate_val, step, pos);
                    // The next window starts just after this one, so windows never overlap.
                    next_step = pos + 1;
                } else {
                    SplineInterpolator.create(RenderTask.getCurrent(), candidate_val, 0.0D);
                    next_step = step + 1;
                }
            }
            step = next_step;
            if (step > limit - 1) {
                return;
            }
        }
    }
}
