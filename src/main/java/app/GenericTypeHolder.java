/*
 * Turns a property's generic type into an array of raw classes, computed on first request and
 * cached. It also walks the shared TableLookup.values buffer in windows and reports one value per
 * window to SplineInterpolator. The hasGenericType flag marks the cache as filled, so resolution
 * runs at most once per instance. SplineInterpolator's static tolerance, mode and kind settings
 * choose how interpolation proceeds.
 */
package app;

import core.engine.common.options.Mode;
import core.engine.common.options.Phase;
import core.engine.common.math.MathUtil;
import core.engine.common.Profiler;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.curve3.Property;
import app.curve3.TableLookup;

import app.fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public abstract class GenericTypeHolder extends Property {
	private Type genericType;
	/**
	 * Cached result of getParameterTypes; it stays null when some type argument cannot be reduced
	 * to a class.
	 */
	private Class<?>[] typeArguments;
	// true once the type arguments are resolved, or from the start when there is no generic type
	private boolean hasGenericType;

	public GenericTypeHolder(String name, Class<?> type, Type genericType) {
		super(name, type);
		this.genericType = genericType;
		this.hasGenericType = genericType == null;
	}
	
	@Override
	public Class<?>[] getParameterTypes() {
		if (hasGenericType) {
			return typeArguments;
		}
		// Each argument maps to a class, nested parameterized types to their raw type, so
		// Map<String, List<Integer>> gives {String, List}; a type variable or wildcard leaves the
		// whole result null.
		if (genericType instanceof ParameterizedType) {
			Type[] args = ((ParameterizedType)genericType).getActualTypeArguments();
			if (args.length > 0) {
				typeArguments = new Class<?>[args.length];
				for (int k = 0; k < args.length; k++) {
					if (args[k] instanceof Class) {
						typeArguments[k] = (Class<?>)args[k];
					} else if (args[k] instanceof ParameterizedType) {
						typeArguments[k] = (Class<?>)((ParameterizedType)args[k]).getRawType();
					} else if (args[k] instanceof GenericArrayType) {
						Type gt = ((GenericArrayType)args[k]).getGenericComponentType();
						if (!(gt instanceof Class)) {
							typeArguments = null;
							break;
						}
						// empty array instance only to obtain the array class
						typeArguments[k] = Array.newInstance((Class<?>)gt, 0).getClass();
					} else {
						typeArguments = null;
						break;
					}
				}
			}
		} else if (genericType instanceof GenericArrayType) {
			Type gt = ((GenericArrayType)genericType).getGenericComponentType();
			if (gt instanceof Class) {
				Class<?>[] types = new Class<?>[1];
				types[0] = (Class<?>)gt;
				typeArguments = types;
			}
		} else if (genericType instanceof Class && ((Class<?>)genericType).isArray()) {
			typeArguments = new Class<?>[1];
			typeArguments[0] = getType().getComponentType();
		}
		// Set even when the result is null, so a failed resolution is not retried.
		hasGenericType = true;
		return typeArguments;
	}

	@Override
	public void interpolate(RenderTask task, CurveFitter fitter) {
		// A zero tolerance hands the whole task to create instead of windowing.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.tick();
		for (;;) {
			double end = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// tolerance is given in milliseconds here
				end = first - SplineInterpolator.tolerance * 0.001;
				last = start;
				// Extends the window while the following entry is still below first, never beyond
				// index count - 1.
				while (last < count - 1 && TableLookup.values[last + 1] < first) {
					last++;
				}
				value = first;
			} else {
				// tolerance is a number of samples here
				last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < count) {
					end = TableLookup.values[last];
				}
			}
			boolean stepForward;
			// A window running past the buffer end reports nothing.
			if (last >= count) {
				stepForward = false;
			} else {
				// LEADING keeps the start value, OCEAN_FLOOR takes end, anything else the
				// midpoint, so value 2.0 and end 3.0 give 2.5.
				if (SplineInterpolator.kind != Mode.LEADING) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						value = 0.5 * (end + value);
					} else {
						value = end;
					}
				}
				stepForward = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || stepForward) {
					SplineInterpolator.report(task, value, start, last);
				} else {
					SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
				}
			}
			int next;
			// The window advances past last when the mode is NONE or stepForward holds;
			// otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || stepForward) {
				next = last + 1;
			} else {
				next = start + 1;
			}
			start = next;
			// Stops once the next window would start past the last buffered index.
			if (next > count - 1) {
				return;
			}
		}
	}
}
