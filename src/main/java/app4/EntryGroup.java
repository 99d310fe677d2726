package app4;

import base.common.core.Profiler;
import base.common.core.types.Mode;
import base.common.core.types.Phase;
import base.common.core.math.MathUtil;

import java.util.ArrayList;
import java.util.List;

import app.PageWriter.RawSample;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.search4.SampleLoader;

import app.animation.curve.LoadMode;

/**
 * Group of entries identified by its key; the entry list is filled from a loader only by
 * loadEntries.
 */
public class EntryGroup {

	private static String[] tokens;
	public String label;
	public String key;
	public List<LineBreaker> entries;
	public boolean enabled;
	public LoadMode mode;

	public EntryGroup(String label, String key, LoadMode mode) {
		this.entries = new ArrayList<LineBreaker>();
		this.enabled = false;
		this.label = label;
		this.key = key;
		this.mode = mode;
	}

	public void loadEntries() {
		// The list is replaced rather than cleared, so repeated calls never accumulate duplicates
		// and earlier references keep the old entries.
		this.entries = new ArrayList<LineBreaker>();

		RawSample[] array = new RawSample[0];
		// the loader is chosen by `mode`; any other mode leaves the list empty
		if (this.mode == LoadMode.PRIMARY) {
			array = SampleLoader.loadPrimary(this.key);
		} else if (this.mode == LoadMode.SECONDARY) {
			array = SampleLoader.loadSecondary(this.key);
		}
		for (RawSample sample : array) {
			this.entries.add(new LineBreaker(sample.id, sample.label, sample.value));
		}
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (other instanceof EntryGroup) {
			EntryGroup entryGroup = (EntryGroup) other;
			// Equality rests on the key alone; the label, mode, enabled flag and entries are
			// ignored, and a null key here throws.
			return entryGroup.key.equals(this.key);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return this.key.hashCode();
	}

	public void drawCurve(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			// without a tolerance the whole group is handed over at once
			SplineInterpolator.update(this, task);
			return;
		}
		int position = 0;
		int limit = RenderTask.getBufferLimit();// limit = upper bound for the table index
		double value = TableLookup.tangents[0];// value = the first entry of the table
		Profiler.start();
		while (true) {
			double lastValue = 0.0;
			int end;
			double current;
			if (SplineInterpolator.mode != Mode.NONE) {
				lastValue = value - SplineInterpolator.tolerance * 1.0E-3;
				end = position;
				// Extends end while the next table value stays below value, never past limit - 1.
				while (end < limit - 1 && TableLookup.tangents[end + 1] < value) {
					++end;
				}
				current = value;
			} else {
				// Window of tolerance entries starting at position, e.g. tolerance 4 at position
				// 10 gives end 13.
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + position - 1;
				current = TableLookup.tangents[position];
				if (end < limit) {
					lastValue = TableLookup.tangents[end];
				}
			}
			boolean advance = false;
			// A window running past the limit is skipped and only advances the position.
			if (end < limit) {
				// pick the upper value, the lower value or their midpoint
				if (SplineInterpolator.kind != Phase.UPPER) {
					if (SplineInterpolator.kind != Phase.LOWER) {
						current = 0.5 * (lastValue + current);
					} else {
						current = lastValue;
					}
				}
				advance = SplineInterpolator.mode == Mode.PARTIAL && TableLookup.tangents[position] < value;
				if (SplineInterpolator.mode == Mode.NONE || advance) {
					SplineInterpolator.updateRange(task, current, position, end);
				} else {
					SplineInterpolator.updateValue(RenderTask.current(), current, 0.0);
				}
			}
			// the position moves past the range in NONE mode or when a partial step was taken;
			// otherwise position moves on by one entry
			if (SplineInterpolator.mode == Mode.NONE || advance) {
				// A handled range moves position past it; otherwise position moves on by one
				// entry.
				position = end + 1;
			} else {
				++position;
			}
			if (position > limit - 1) {
				return;
			}
		}
	}
}
