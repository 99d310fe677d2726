/*
 * Packs a three-component position into one 64-bit long and unpacks it, sign-extending the two
 * 26-bit fields and reading the middle 12-bit field as unsigned; decode and write both route
 * through these helpers. resolve walks TableLookup.values in windows, picks one value per window
 * by the interpolation mode and hands it to SplineInterpolator.
 */
package app.search5;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.aim.AttributeKey2;

import app.curve15.RenderTask;

/**
 * Serializes 3d coordinates.
 *
 */
public class PositionCodec extends TypeDescriptor
{
    public PositionCodec()
    {
		super(AttributeKey2.class);
    }

    public AttributeKey2 readPoint(ByteBuf buf)
    {
		// packed layout: 26 bits first, 12 bits second, 26 bits third
		long packed = buf.readLong();
		// The arithmetic shift keeps the sign, so a stored first field of all ones reads back as
		// -1.
		int x = (int) (packed >> 38);
		// The mask means the middle field always reads as 0 to 4095 and never as negative.
		short y = (short) (packed >> 26 & 0xfffL);
		// Shifting the low 26 bits to the top and back sign-extends them.
		int z = (int) (packed << 38 >> 38);
		return new AttributeKey2(x, y, z);
    }
    
    public void writePoint(ByteBuf buf, AttributeKey2 pos)
    {
		// Each component is masked to its width before shifting, so out-of-range values lose their
		// high bits instead of spilling into neighbouring fields.
		buf.writeLong((pos.getFirst() & 0x3ffffffL) << 38 | (pos.getSecond() & 0xfffL) << 26 | pos.getThird() & 0x3ffffff);
    }
    
    @Override
    public Object decode(ByteBuf data) throws Exception
    {
		return readPoint(data);
    }
    
    @Override
    public void write(ByteBuf data, Object msg) throws Exception
    {
		writePoint(data, (AttributeKey2) msg);
    }
    
    @Override
    public void resolve(RenderTask task, CurveFitter2 fitter)
    {
    	// A zero scale hands the whole task to create and skips the window loop.
    	if (SplineInterpolator.scale == 0.0) {
    		SplineInterpolator.create(this, task);
    		return;
    	}
    	int start = 0;
    	int limit = RenderTask.getBufferLimit();
    	double first = TableLookup.values[0];
    	Profiler.begin();
    	while (true) {
    		double next = 0.0;
    		int index;
    		double value;
    		int end;
    		if (SplineInterpolator.mode != Phase.NONE) {
    			next = first - SplineInterpolator.scale * 0.001;
    			// advance while the following entries stay below the first value
    			index = start;
    			while (index < limit - 1 && TableLookup.values[index + 1] < first) {
    				index++;
    			}
    			value = first;
    			end = index;
    		} else {
    			// The window spans scale entries, at least one: with scale 3.0 and start 0, index
    			// is 2 and next is values[2].
    			index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
    			value = TableLookup.values[start];
    			end = index;
    			if (index < limit) {
    				next = TableLookup.values[index];
    			}
    		}
    		boolean ranged = false;
    		if (end < limit) {
    			if (SplineInterpolator.interpolationMode != Mode.START) {
    				if (SplineInterpolator.interpolationMode != Mode.END) {
    					// Neither START nor END selects the midpoint of the window's two values.
    					value = 0.5 * (next + value);
    				} else {
    					value = next;
    				}
    			}
    			ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
    			if (SplineInterpolator.mode == Phase.NONE || ranged) {
    				SplineInterpolator.emit(task, value, start, end);
    			} else {
    				SplineInterpolator.emitDirect(RenderTask.getOutput(), value, 0.0);
    			}
    		}
    		int nextStart;
    		if (SplineInterpolator.mode == Phase.NONE || ranged) {
    			nextStart = end + 1;
    		} else {
    			// The next pass starts one entry later.
    			nextStart = start + 1;
    		}
    		start = nextStart;
    		// The loop stops once the next start would pass the last entry; a window that reaches
    		// limit emits nothing.
    		if (nextStart > limit - 1) {
    			return;
    		}
    	}
    }
}
