/*
 * Encodes and decodes arrays as a var-int length followed by each element through the wrapped
 * element codec, and turns a lookup table into spline ranges or points in resolve. decodeArray and
 * encodeArray do the array work, while decode and encode only cast and forward to them. resolve
 * reads static state from SplineInterpolator, TableLookup and RenderTask rather than fields of
 * this object.
 */
package app.render3;

import engine.core.util.Profiler;
import engine.core.util.curve.Mode;
import engine.core.util.curve.Phase;
import engine.core.util.math.MathUtil;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Array;
import java.util.Arrays;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * A class for handling TypeCodecs for arrays of other types.
 * 
 * @param <T> the element type
 */
public class ArrayCodec<T> extends TypeDescriptor<T[]> {

	private final TypeDescriptor<T> elementCodec;
	
	/**
	 * Gets the array class by building an empty array of the component type, so String gives
	 * String[].class.
	 */
	public static Class<?> arrayClass(Class<?> componentClass) {
		return Array.newInstance(componentClass, 0).getClass();
	}
	
	@SuppressWarnings("unchecked")
	public ArrayCodec(TypeDescriptor<T> codec) {
		super(codec.getTypeName()+" Array", (Class<T[]>)ArrayCodec.arrayClass(codec.getType()));
		this.elementCodec = codec;
	}
	
	public T[] decodeArray(ByteBuf in) throws Exception {
		int n = TypeDescriptor.VAR_INT.readVarInt(in);
		if (n < 0) {
			throw new IllegalArgumentException("Negative array length: " + n);
		}
		@SuppressWarnings("unchecked")
		T[] result = (T[])Array.newInstance(elementCodec.getType(), Math.min(n, in.readableBytes()));
		for (int i=0; i<n; i++) {
			if (i == result.length) {
				// Growth doubles the capacity but never past n, and the max with 1 lifts a
				// zero-length start to 1; n=1000 at i=10 grows to 20.
				result = Arrays.copyOf(result, (int)Math.max(1L, Math.min(n, 2L * i)));
			}
			result[i] = elementCodec.decode(in);
		}
		return result;
	}
	
	public void encodeArray(ByteBuf out, T[] values) throws Exception {
		TypeDescriptor.VAR_INT.writeVarInt(out, values.length);
		for (int i=0; i<values.length; i++) {
			elementCodec.encode(out, values[i]);
		}
	}

	@Override
	public Object decode(ByteBuf in) throws Exception {
		return decodeArray(in);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void encode(ByteBuf out, Object data) throws Exception {
		encodeArray(out, (T[])data);
	}
	
	@Override
	public void resolve(RenderTask task, CurveFitter2 fitter) {
		// With zero tolerance the whole task goes to SplineInterpolator.create and no table scan
		// runs.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.size();
		double threshold = TableLookup.values[0];

		Profiler.start();
		while (true) {
			double lower = 0.0;
			int index;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				lower = threshold - SplineInterpolator.tolerance * 0.001;
				index = start;
				// advance while the next table entry stays below the threshold
				while (index < count - 1 && TableLookup.values[index + 1] < threshold) {
					index++;
				}
				value = threshold;
				end = index;
			} else {
				// Without a phase mode the rounded tolerance, at least 1, is the window width;
				// tolerance 3 with start 5 gives index 7.
				index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < count) {
					lower = TableLookup.values[index];
				}
			}

			// A window running past the table end emits nothing for this pass.
			if (end >= count) {
				index = 0;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.EDGE) {
						// Kind picks the emitted value: SURFACE keeps it, EDGE takes lower, any
						// other kind takes the midpoint, so lower 2 and value 4 give 3.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				// from here on index only flags a stepped range that starts below the threshold
				if (SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < threshold) {
					index = 1;
				} else {
					index = 0;
				}
				if (SplineInterpolator.mode == Phase.NONE || index != 0) {
					SplineInterpolator.createRange(task, value, start, end);
				} else {
					SplineInterpolator.createPoint(RenderTask.current(), value, 0.0);
				}
			}

			int next;
			// In stepped or ranged passes the scan resumes after end; otherwise start
			// moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || index != 0) {
				next = end + 1;
			} else {
				next = start + 1;
			}
			start = next;
			// The loop stops once start passes the last index, so a table with a count of 0 or 1
			// ends after one pass.
			if (next > count - 1) {
				return;
			}
		}
	}


	
}
