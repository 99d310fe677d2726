/*
 * Holds a boolean property with child properties, saves and loads them as a tree of Element2
 * nodes, and draws the sampled table values as segments or points. write stores each child under
 * "children" with this node's name, then calls Property.write. accept matches stored entries back
 * to children by name before reading its own value. render walks TableLookup.values in ranges
 * whose end depends on SplineInterpolator's tolerance and mode.
 */
package app.render2;

import core.base.common.state.Mode;
import core.base.common.state.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import java.util.Arrays;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.SolveMode;

import app.curve15.RenderTask;

import app.curve16.Property;
import app5.ValueReader;

import app.curve20.Element2;

import app7.ElementList;

public abstract class BooleanNode extends Property<Boolean> {

	public List<Property> children;

	public BooleanNode(final String name, final String title, final SolveMode mode, final boolean sort, final Property... nodes) {
		// Arrays.asList gives a fixed-size list backed by the array, so adding or removing
		// children later throws.
		this(name, title, mode, sort, Arrays.asList(nodes));
	}

	public BooleanNode(final String name, final String title, final SolveMode mode, final boolean sort, final List<Property> nodes) {
		super(name, title, mode, sort);
		children = nodes;
	}

	@Override
	public Element2 write(final Element2 node) {

		final ElementList list = new ElementList();
		for (final Property child : this.getChildren()) {
			// Each child writes into a fresh element, so the stored order follows getChildren().
			list.add(child.write(new Element2()));
		}

		node.put("children", list);
		node.put("name", getName());

		return super.write(node);
	}

	@Override
	public Element2 accept(final Element2 node) {

		final ElementList list = ValueReader.readNode(node, "children");

		if (list != null) {

			for (int i=0;i<list.size();i++) {
				final Element2 entry = list.get(i);

				final String name = ValueReader.readString(entry, "name", null);

				// The labeled block stops at the first child with a matching name; entries with no
				// match or no name are skipped.
				nameLoop : {
					for (final Property child : getChildren()) {
						if (child.getName().equals(name)) {
							child.accept(entry);
							break nameLoop;
						}
					}
				}
			}
		}

		// The node's own value is read after its children, with the default value as the fallback.
		value = ValueReader.readBoolean(node, "value", this.getDefaultValue());

		return node;
	}

	public List<Property> getChildren() {
		return children;
	}

	@Override
	public void render(final RenderTask task, final CurveFitter2 fitter) {

		// A zero tolerance hands all drawing to SplineInterpolator.create and skips the sampling
		// loop.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int count = RenderTask.getLength();

		final double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {

			double limit = 0.0;
			double value;
			int end;

			// find the last sample of the range beginning at start
			if (SplineInterpolator.mode != Phase.NONE) {
				// The range runs on while the next sample stays below the first sample; with
				// tolerance 2 the limit sits 0.002 below that first value.
				limit = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				while ((end < count - 1) && (TableLookup.values[end + 1] < first)) {
					end++;
				}
				value = first;
			} else {
				// The tolerance is rounded to a width of at least 1, so tolerance 3.4 with start 0
				// gives end 2; limit is read only when end lies inside the table.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];

				if (end < count) {
					limit = TableLookup.values[end];
				}
			}

			boolean advance = false;

			if (end < count) {

				// pick the start value, the end value or their mean
				if (SplineInterpolator.kind != Mode.SURFACE) {
					// SURFACE keeps the start value, OCEAN_FLOOR takes the limit, and any other
					// kind takes the mean, so 4 and 6 give 5.
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						value = 0.5 * (limit + value);
					} else {
						value = limit;
					}
				}

				// Only PARTIAL mode with a start sample below the first sample draws a segment
				// here; otherwise a single point is drawn.
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.drawSegment(task, value, start, end);
				} else {
					SplineInterpolator.drawPoint(RenderTask.getCurrent(), value, 0.0);
				}
			}

			// Start moves after a segment; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				// Jumping past end keeps segments from overlapping; the loop ends once start
				// passes the last index.
				start = end + 1;
			} else {
				start++;
			}

			if (start > (count - 1)) {
				return;
			}

		}

	}

}
