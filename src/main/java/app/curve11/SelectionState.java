/*
 * Tracks a block location together with three sets of packed block ids (all, selected and hidden),
 * which select and deselect keep in step, and draws a curve over TableLookup.values through
 * SplineInterpolator. Equality and hashing depend only on the location's three coordinates.
 * renderCurve walks the sample table from index 0 up to the render buffer limit, either in
 * multi-sample segments or one sample at a time.
 */
package app.curve11;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.HashSet;
import java.util.Set;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Format;

import app.curve10.SplineInterpolator;

import app.curve12.Vector3;

import app.text.layout.Mode;
import app.curve15.RenderTask;

public class SelectionState {

	public Vector3 location;
	public int index;
	public int status = 0;
	public Float scale;
	public Float offset = 0.0F;
	public int weight = 1;
	public SelectionState parent;
	public Mode style = Mode.NORMAL;
	public Format format = Format.DEFAULT;
	/**
	 * In this class ids are only ever added here, so deselected ids remain in this set.
	 */
	public Set<Long> allIds = new HashSet<>();
	public Set<Long> selectedIds = new HashSet<>();
	public Set<Long> hiddenIds = new HashSet<>();

	public SelectionState(Vector3 block) {
		this.location = block;
	}

	/**
	 * weight starts at 1, so an index of 2 gives a weight of 3 while the index field stays 0.
	 */
	public SelectionState(Vector3 block, int index) {
		this.location = block;
		this.weight += index;
	}

	public SelectionState(Vector3 block, int index, Mode style) {
		this.location = block;
		this.weight += index;
		this.style = style;
	}

	public SelectionState(Vector3 block, int index, Mode style, Format format) {
		this.location = block;
		this.weight += index;
		this.style = style;
		this.format = format;
	}

	/**
	 * Unlike the other constructors, this one stores index directly and leaves weight at 1.
	 */
	public SelectionState(Vector3 block, int index, Float scale) {
		this.location = block;
		this.index = index;
		this.scale = scale;
	}

	// Marks the block, and optionally the one above it, as selected.
	public SelectionState select(final Vector3 block, boolean selectTop) {
		final long id = block.getBlockPos().asLong();

		// Both the block above and the block itself are added to the selected and all sets and
		// taken out of the hidden set.
		if(selectTop) {
			final long topId = block.getBlockPos().up().asLong();
			selectedIds.add(topId);
			allIds.add(topId);
			hiddenIds.remove(topId);
		}

		selectedIds.add(id);
		allIds.add(id);
		hiddenIds.remove(id);
		return this;
	}

	public SelectionState deselect(final Vector3 block) {
		final long id = block.getBlockPos().asLong();

		// The id stays in allIds, so a deselected block is still recorded as known.
		selectedIds.remove(id);
		hiddenIds.add(id);
		return this;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		final SelectionState that = (SelectionState) o;

		// Only coordinates are compared, so states with different ids, weight or style can still
		// be equal, which keeps this consistent with hashCode.
		if (location.getX() != that.location.getX()) {
			return false;
		}
		if (location.getY() != that.location.getY()) {
			return false;
		}
		return location.getZ() == that.location.getZ();
	}

	@Override
	public int hashCode() {
		// Each coordinate is widened to long, its high 32 bits are XORed into the low bits, and
		// the results are combined with the factor 31.
		int result = (int) ((long) location.getX() ^ ((long) location.getX() >>> 32));
		result = (31 * result) + ((int) ((long) location.getY() ^ ((long) location.getY() >>> 32)));
		return (31 * result) + ((int) ((long) location.getZ() ^ ((long) location.getZ() >>> 32)));
	}

	public void renderCurve(RenderTask task, final CurveFitter2 fitter) {
		if (SplineInterpolator.elapsed == 0.0) {
			// Without elapsed time the whole selection is drawn at once.
			SplineInterpolator.drawSelection(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		m.a();

		// Walk the sample table segment by segment until every sample is consumed.
		while (true) {
			double previous = 0.0;
			int end;
			double value;
			if (SplineInterpolator.a != ap.a) {
				previous = first - SplineInterpolator.elapsed * 0.001;
				end = start;
				// With values 5, 3, 4, 7 and start 0, end advances to 2, because 3 and 4 are below
				// first (5) and 7 is not.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The segment runs from start to end inclusive, so its length is d.a(elapsed), at least 1.
				end = Math.max(d.a(SplineInterpolator.elapsed), 1) + start - 1;
				value = TableLookup.values[start];
				// If the segment runs past the buffer, previous stays 0.0 and the segment is not
				// drawn.
				if (end < limit) {
					previous = TableLookup.values[end];
				}
			}

			boolean connected = false;
			if (end < limit) {
				if (SplineInterpolator.i != ao.a) {
					if (SplineInterpolator.i == ao.c) {
						value = previous;
					} else {
						// This takes the midpoint: a value of 2 and a previous of 4 give 3.
						value = 0.5 * (previous + value);
					}
				}
				connected = SplineInterpolator.a == ap.b && TableLookup.values[start] < first;
				if (SplineInterpolator.a == ap.a || connected) {
					SplineInterpolator.drawSegment(task, value, start, end);
				} else {
					SplineInterpolator.drawPoint(RenderTask.getCurrent(), value, 0.0);
				}
			}

			// Segment drawing jumps past the segment just drawn, while point drawing moves on by
			// one sample.
			if (SplineInterpolator.a == ap.a || connected) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}
}
