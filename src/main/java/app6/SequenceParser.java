/*
 * Adjusts parsed items by their tree context and renders table values as segments on top of the
 * page store. processItems resolves an item's value, then raises, lowers or removes it by level
 * according to RAISE and LOWER ancestors. computeIndex and readToken delegate to other classes.
 * insertSorted reads static SplineInterpolator settings and TableLookup values, walking the table
 * from index 0 and rendering one segment per pass.
 */
package app6;

import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import java.util.List;

import app.curve.Item;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.AttributeKey2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;

import app.aim.Callback;
import app.curve14.Action;

import app.text.layout.PageStore;
import app.curve15.RenderTask;
import app.curve15.TreeNode;
import app.search3.Filter;

import app.curve19.Item2;

import app.sampling.CurveRenderer3;

import app.curve20.NodeFactory;

import app7.SegmentLayouter;

public class SequenceParser extends PageStore {

	private static String[]	labels;

	public SequenceParser(final Callback callback) {
		super(callback, CurveRenderer3.class);
	}

	@Override
	public void processItems(final int index, final TreeNode key,
			final Item2 imageIndices, final List<Item2> list,
			final Buffer stats) throws Exception {
		// An ITEM value goes to the filter; an ITEM_ID value is replaced by the object looked up
		// from its integer id.
		if (imageIndices.getAction() == Action.ITEM) {
			Filter.apply((Item) imageIndices.getValue());
		} else if (imageIndices.getAction() == Action.ITEM_ID) {
			imageIndices.setValue(Callback.byId((Integer) imageIndices.getValue()));
		}
		// Without a tree node there are no ancestors to check, so the level is left unchanged.
		if (key == null) {
			return;
		}
		// Raising runs before the LOWER check, so a level 17 item under both ancestors becomes 18
		// and is then removed.
		if (imageIndices.getLevel() > 11 && key.hasAncestor(AttributeKey2.RAISE)) {
			imageIndices.setLevel(imageIndices.getLevel() + 1);
		}
		// Under LOWER, level 18 is removed and higher levels drop by one, so 20 becomes 19; lower
		// levels stay.
		if (key.hasAncestor(AttributeKey2.LOWER)) {
			if (imageIndices.getLevel() == 18) {
				list.remove(imageIndices);
			} else if (imageIndices.getLevel() > 18) {
				imageIndices.setLevel(imageIndices.getLevel() - 1);
			}
		}
	}

	@Override
	public int computeIndex(final int key) {
		return SegmentLayouter.adjustIndex(key);
	}

	@Override
	public TreeNode readToken(final int key) {
		return NodeFactory.forIndex(key);
	}

	@Override
	public void insertSorted(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale hands the task to SplineInterpolator.create and renders nothing here.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int n = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.tick();
		// Each pass renders the segment that starts at n, then picks the next start index.
		while (true) {
			double y1 = 0.0;
			int i;
			double a;
			if (SplineInterpolator.mode != Phase.NONE) {
				y1 = first - SplineInterpolator.scale * 0.001;
				// Other modes scan forward from n until the next value reaches the first table
				// value. The scan stops at limit - 1 so values[i + 1] stays in range.
				for (i = n; i < limit - 1 && TableLookup.values[i + 1] < first; ++i) {
				}
				a = first;
			} else {
				// With scale 3 and n 4, i is 6, a is values[4] and y1 is values[6]; scales below 1
				// still give a width of 1.
				i = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + n - 1;
				a = TableLookup.values[n];
				if (i < limit) {
					y1 = TableLookup.values[i];
				}
			}
			boolean advance = false;
			if (i < limit) {
				// START keeps a, END uses y1, and other kinds take the midpoint, so a of 2 and y1
				// of 4 give 3.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.END) {
						a = y1;
					} else {
						a = 0.5 * (y1 + a);
					}
				}
				advance = SplineInterpolator.mode == Phase.JOIN && TableLookup.values[n] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.render(task, a, n, i);
				} else {
					SplineInterpolator.render(task.getTarget(), a, 0.0);
				}
			}
			// The start index moves on for mode NONE or an advancing JOIN; otherwise n moves on
			// by one entry.
			final int next = SplineInterpolator.mode == Phase.NONE || advance ? i + 1 : n + 1;
			n = next;
			// The loop ends once the next start is at or past limit.
			if (next > limit - 1) {
				return;
			}
		}
	}
}
