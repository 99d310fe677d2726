/*
 * An AbstractSampler subclass that wires point and segment listeners and sinks when enabled, and
 * reads UUIDs from Settings, accepting 32-digit hex without dashes. It also walks
 * TableLookup.values in ranges up to RenderTask.getBufferLimit(). Each range or single value is
 * handed to SplineInterpolator, steered by its static tolerance, mode and kind.
 */
package app2;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.util.UUID;

import app.CurveSampler6;
import app.TypeDescriptor;
import app.layout.Settings;
import app.curve2.ListenerKind;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.TaskRunner;

import app.search.SortedSeeker;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.AbstractSampler;

public class SessionUuid extends AbstractSampler {

	private static String[] sharedSegments;

	public SessionUuid() {
		super();
	}

	@Override
	public void onEnable() {
		// Custom handlers go only to POINT listener 0, SEGMENT listener 2 and SEGMENT sink 0;
		// every other slot gets the default.
		registerListener(ListenerKind.POINT, 0, 0, new CurveSampler6(this));
		registerDefaultListener(ListenerKind.POINT, 1, 1);
		registerDefaultListener(ListenerKind.SEGMENT, 0, 0);
		registerDefaultListener(ListenerKind.SEGMENT, 1, 1);
		registerListener(ListenerKind.SEGMENT, 2, 2, new TaskRunner(this));
		registerDefaultListener(ListenerKind.SEGMENT, 3, 3);
		registerDefaultSink(ListenerKind.SEGMENT, 4, 4);
		registerDefaultSink(ListenerKind.POINT, 0, 0);
		registerDefaultSink(ListenerKind.POINT, 1, 1);
		registerSink(ListenerKind.SEGMENT, 0, 0, new SortedSeeker(this));
		registerDefaultSink(ListenerKind.SEGMENT, 1, 1);
		registerDefaultSink(ListenerKind.SEGMENT, 2, 2);
	}
	
	public static String insertDashes(String str) {
	    // Dashes are inserted from the highest offset down so the lower offsets still index the
	    // undashed text, giving the 8-4-4-4-12 layout for 32 digits; input shorter than 20
	    // characters throws.
	    StringBuilder sb = new StringBuilder(str);
	    sb.insert(20, '-');
	    sb.insert(16, '-');
	    sb.insert(12, '-');
	    sb.insert(8, '-');
	    return sb.toString();
	}
	
	public UUID readUuid(Settings source) throws Exception {
		String uuidStr = source.readString(TypeDescriptor.stringType2);
		// 32 hex digits without dashes
		if (uuidStr.length() == 32) {
			uuidStr = SessionUuid.insertDashes(uuidStr);
		}
		// Malformed text makes UUID.fromString throw IllegalArgumentException.
		return UUID.fromString(uuidStr);
	}

	@Override
	public void sampleRange(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the walk and lets SplineInterpolator.create handle the whole
		// task.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int end = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0];
		Profiler.start();
		// Walks the table range by range until the start passes the buffer limit.
		while (true) {
			double val2 = 0.0;
			int pos;
			double val;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The range extends while the next entry stays below the threshold; for example,
				// tolerance 5 gives val2 = threshold - 0.005.
				val2 = threshold - SplineInterpolator.tolerance * 0.001;
				pos = start;
				while (pos < end - 1 && TableLookup.values[pos + 1] < threshold) {
					pos++;
				}
				val = threshold;
			} else {
				// A fixed window of the rounded tolerance, at least one entry; for example,
				// tolerance 3 with start 4 gives pos 6.
				pos = Math.max(MathUtil.roundToInt(SplineInterpolator.tolerance), 1) + start - 1;
				val = TableLookup.values[start];
				if (pos < end) {
					val2 = TableLookup.values[pos];
				}
			}
			boolean matched = false;
			if (pos < end) {
				// SURFACE keeps val, OCEAN_FLOOR takes val2, and any other kind takes the
				// midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						val = 0.5 * (val2 + val);
					} else {
						val = val2;
					}
				}
				matched = SplineInterpolator.mode == Phase.ACTIVE
						&& TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.createRange(task, val, start, pos);
				} else {
					SplineInterpolator.createSingle(RenderTask.isEnabled(), val, 0.0);
				}
			}
			// the start advances past the range when a range was handed over; otherwise start moves
			// on by one entry
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				start = pos + 1;
			} else {
				start++;
			}
			// The walk ends once start passes the last index before the buffer limit.
			if (start > end - 1) {
				return;
			}
		}
	}
}
