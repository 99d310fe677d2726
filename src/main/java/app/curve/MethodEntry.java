package app.curve;

import engine.core.shared.Profiler;
import engine.core.shared.state.Mode;
import engine.core.shared.state.Phase;
import engine.core.shared.math.MathUtil;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.BaseEntry;

import app.curve13.MethodSignatures;

import app.curve15.RenderTask;

import app.curve18.Context;

import app.curve19.PairConsumer;

public class MethodEntry {

	private static String[] stringPool;

	private Object target;
	private Class<?> declaringClass;
	private Method method;
	private PairConsumer signature;
	private MethodHandle handle;
	private Context context;
	private boolean superclassMatch;

	public MethodEntry(Object invocationTarget, Class<?> declaringClass, Method method, Context context) {
		target = invocationTarget;
		this.declaringClass = declaringClass;
		this.method = method;
		signature = MethodSignatures.signatureOf(method);
		try {
			// If access is refused, handle stays null.
			handle = MethodHandles.lookup().unreflect(method);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		this.context = context;
		// True only when the target's direct superclass is BaseEntry's superclass, so the target
		// is a sibling of BaseEntry, not a subclass. A null target throws here.
		superclassMatch = invocationTarget.getClass().getSuperclass() == BaseEntry.class.getSuperclass();
	}

	public Object getTarget() {
		return target;
	}

	public MethodHandle getHandle() {
		return handle;
	}

	public PairConsumer getSignature() {
		return signature;
	}

	public Method getMethod() {
		return method;
	}

	public Context getContext() {
		return context;
	}

	public boolean isSuperclassMatch() {
		return superclassMatch;
	}

	@Override
	public boolean equals(final Object obj) {
		MethodEntry other;
		// Equality uses the identity of target, method and context only. declaringClass and
		// signature are ignored.
		return obj instanceof MethodEntry &&
			target == (other = (MethodEntry) obj).target &&
			method == other.method &&
			context == other.context;
	}

	public void invoke(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the work to create and skips the scan entirely.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int rangeBegin = 0;
		int limit = RenderTask.getBufferLimit();
		double origin = TableLookup.values[0];
		Profiler.tick();
		while (true) {
			double target = 0.0;
			int index;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// scale is read in thousandths. A scale of 250 puts target 0.25 below origin.
				target = origin - SplineInterpolator.scale * 0.001;
				index = rangeBegin;
				// skip entries whose successor still lies before the origin value
				while (index < limit - 1 && TableLookup.values[index + 1] < origin) {
					index++;
				}
				value = origin;
			} else {
				// If toInt gives 3 and rangeBegin is 5, index is 7, so the span covers the three
				// entries 5 to 7.
				index = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + rangeBegin - 1;
				value = TableLookup.values[rangeBegin];
				if (index < limit) {
					target = TableLookup.values[index];
				}
			}

			boolean forced = false;
			if (index < limit) {
				if (SplineInterpolator.blendMode != Mode.START) {
					if (SplineInterpolator.blendMode != Mode.END) {
						// Any blend mode other than START or END takes the midpoint of the span's
						// two ends.
						value = 0.5 * (target + value);
					} else {
						value = target;
					}
				}
				forced = SplineInterpolator.mode == Phase.FORCED && TableLookup.values[rangeBegin] < origin;
				if (SplineInterpolator.mode == Phase.NONE || forced) {
					SplineInterpolator.report(task, value, rangeBegin, index);
				} else {
					SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
				}
			}

			// move past the current range once it has been reported; otherwise rangeBegin moves on
			// by one entry
			int next;
			if (SplineInterpolator.mode == Phase.NONE || forced) {
				// Advancing past index lets the next pass start right after the reported span.
				next = index + 1;
			} else {
				next = rangeBegin + 1;
			}
			rangeBegin = next;
			// The loop ends once rangeBegin passes the last index in the buffer.
			if (rangeBegin > limit - 1) {
				return;
			}
		}
	}
}
