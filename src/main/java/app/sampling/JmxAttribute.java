/*
 * Wraps a named, typed value supplier and its description so it can be reported as a read-only
 * MBean attribute, with static accessors for the getter, the name and the built
 * MBeanAttributeInfo. The sample method reads shared static settings on SplineInterpolator
 * (interval, phase, mode) together with the TableLookup.values table, walks table indexes, and
 * writes spans or points to the render task.
 */
package app.sampling;

import lib.base.core.Profiler;
import lib.base.core.option.Mode;
import lib.base.core.option.Phase;
import lib.base.core.math.MathUtil;

import java.util.function.Supplier;

import javax.management.MBeanAttributeInfo;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve14.SplineSolver;

import app.curve15.RenderTask;

/**
 * Encapsulates a single JMX attribute.
 */

public final class JmxAttribute {
	private static String[] apiUrls;
	private final String name;
	private final Supplier<Object> getter;
	private final String description;
	private final Class<?> type;

	private JmxAttribute(String name, Supplier<Object> getter, String description, Class<?> type) {
		this.name = name;
		this.getter = getter;
		this.description = description;
		this.type = type;
	}

	// Read-only, not an "is" attribute
	private MBeanAttributeInfo toInfo() {
		return new MBeanAttributeInfo(name, type.getSimpleName(),
				description, true, false, false);
	}

	public JmxAttribute(String name, Supplier getter, String description, Class type,
			SplineSolver access) {
		this(name, getter, description, type);
	}

	public static Supplier getGetter(JmxAttribute attribute) {
		return attribute.getter;
	}

	public static String getName(JmxAttribute attribute) {
		return attribute.name;
	}

	public static MBeanAttributeInfo getInfo(JmxAttribute attribute) {
		return attribute.toInfo();
	}

	public void sample(RenderTask task, CurveFitter2 fitter) {
		// A zero interval hands the whole attribute to write and skips the index walk entirely.
		if (SplineInterpolator.interval == 0.0) {
			SplineInterpolator.write(this, task);
			return;
		}
		int index = 0;
		int count = RenderTask.getCount();
		double target = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double previous = 0.0;
			int cursor;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.STEPPED) {
				// The interval is scaled by 0.001, so an interval of 500 puts previous at target
				// minus 0.5.
				previous = target - SplineInterpolator.interval * 0.001;
				cursor = index;
				// Advance to the last entry that still lies before the target
				while (cursor < count - 1 && TableLookup.values[cursor + 1] < target) {
					cursor++;
				}
				value = target;
				end = cursor;
			} else {
				// The stepped window covers max(interval, 1) entries: index 4 with interval 3
				// gives cursor 6. A window ending past the table leaves previous at 0.0.
				cursor = Math.max(MathUtil.toInt(SplineInterpolator.interval), 1) + index - 1;
				value = TableLookup.values[index];
				end = cursor;
				if (cursor < count) {
					previous = TableLookup.values[cursor];
				}
			}
			int next;
			// A window end at or past count writes nothing; stepped phase jumps beyond it.
			if (end >= count) {
				next = SplineInterpolator.phase == Phase.STEPPED ? end + 1 : index;
			} else {
				if (SplineInterpolator.mode != Mode.NONE) {
					if (SplineInterpolator.mode != Mode.PREVIOUS) {
						// Any mode besides NONE and PREVIOUS averages: previous 2 and value 4 give
						// 3.
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				boolean leading = SplineInterpolator.phase == Phase.LEADING
						&& TableLookup.values[index] < target;
				if (SplineInterpolator.phase == Phase.STEPPED || leading) {
					SplineInterpolator.writeSpan(task, value, index, end);
				} else {
					SplineInterpolator.writePoint(RenderTask.getCurrent(), value, 0.0);
				}
				// The phase is read again after writing
				next = SplineInterpolator.phase != Phase.STEPPED && !leading ? index + 1 : end + 1;
			}
			index = next;
			// Sampling stops once next passes the last index, count - 1.
			if (next > count - 1) {
				return;
			}
		}
	}
}
