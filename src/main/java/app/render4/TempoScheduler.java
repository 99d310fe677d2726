/*
 * Builds an 8-by-8 room piece into a block setter and walks a shared lookup table in segments to
 * add curves to a render task, as a pathfinder set up with SearchConfig.TEMPO. chooseBranch reads
 * the inherited node to decide on floor, roof and doorway, and fills the walls from the inherited
 * wall, trim and roof states. insertSorted uses only static state in SplineInterpolator and
 * TableLookup, so its results depend on how those are set before the call.
 */
package app.render4;

import lib.base.core.Profiler;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;

import java.util.Random;

import app.curve.HeightRange;
import app.curve2.TreeNode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

public class TempoScheduler extends AbstractPathfinder {

	private static String[] labels;

	public TempoScheduler(Direction direction, TreeNode treeNode) {
		super(SearchConfig.TEMPO, 1, direction, treeNode, 1, 1, 1);
	}

	public TempoScheduler(Brush brush, Config config) {
		super(SearchConfig.TEMPO, config);
	}

	@Override
	public boolean chooseBranch(TimedSource source, BlockBounds bounds, HeightRange heightRange, Random random, BlockSetter setter, Point2 point, Vector3 vector) {
		// Integer division means a floor is laid only once the node index reaches 25. For example,
		// 24 / 25 is 0 and skips the floor, while 25 / 25 is 1 and lays it.
		if (TreeNode.indexOf(node) / 25 > 0) {
			placeFloor(source, setter, 0, 0, TreeNode.flagsOf(node)[Direction.BOTTOM.index()]);
		}
		// A roof at y = 4 is added only when the node has no child above, so a piece stacked below
		// another stays open at the top.
		if (TreeNode.childrenOf(node)[Direction.TOP.index()] == null) {
			fillArea(source, setter, 1, 4, 1, 6, 4, 6, roofState);
		}
		// random columns inside the room, each reaching up to y = 3
		for (int x = 1; x <= 6; x++) {
			for (int z = 1; z <= 6; z++) {
				// About two in three of the 36 inner cells get a column.
				if (random.nextInt(3) != 0) {
					// The column starts at y = 3 three times in four and otherwise at y = 2.
					int bottom = 2 + (random.nextInt(4) != 0 ? 1 : 0);
					BlockState state = Flag.DEFAULTS.fresh();
					fillBox(source, setter, x, bottom, z, x, 3, z, state, state, false);
				}
			}
		}
		// Each wall is built in three bands: wall state at y = 1 and y = 3, with a trim band at y
		// = 2 between them.
		fillBox(source, setter, 0, 1, 0, 0, 1, 7, wallState, wallState, false);
		fillBox(source, setter, 7, 1, 0, 7, 1, 7, wallState, wallState, false);
		fillBox(source, setter, 1, 1, 0, 6, 1, 0, wallState, wallState, false);
		fillBox(source, setter, 1, 1, 7, 6, 1, 7, wallState, wallState, false);
		fillBox(source, setter, 0, 2, 0, 0, 2, 7, trimState, trimState, false);
		fillBox(source, setter, 7, 2, 0, 7, 2, 7, trimState, trimState, false);
		fillBox(source, setter, 1, 2, 0, 6, 2, 0, trimState, trimState, false);
		fillBox(source, setter, 1, 2, 7, 6, 2, 7, trimState, trimState, false);
		fillBox(source, setter, 0, 3, 0, 0, 3, 7, wallState, wallState, false);
		fillBox(source, setter, 7, 3, 0, 7, 3, 7, wallState, wallState, false);
		fillBox(source, setter, 1, 3, 0, 6, 3, 0, wallState, wallState, false);
		fillBox(source, setter, 1, 3, 7, 6, 3, 7, wallState, wallState, false);
		// A 2-wide, 2-high trim patch is placed in the middle of each wall; only the front one can
		// be cleared below to make a doorway.
		fillBox(source, setter, 0, 1, 3, 0, 2, 4, trimState, trimState, false);
		fillBox(source, setter, 7, 1, 3, 7, 2, 4, trimState, trimState, false);
		fillBox(source, setter, 3, 1, 0, 4, 2, 0, trimState, trimState, false);
		fillBox(source, setter, 3, 1, 7, 4, 2, 7, trimState, trimState, false);
		if (TreeNode.flagsOf(node)[Direction.FRONT.index()]) {
			clearArea(source, setter, 3, 1, 0, 4, 2, 0);
		}
		return true;
	}

	@Override
	public void insertSorted(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole job to SplineInterpolator.create and skips the table
		// walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.push();
		while (true) {
			double target = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// In scanning mode the segment runs on while later entries stay below the first
				// table value.
				target = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Otherwise each segment spans a fixed count taken from the tolerance, never fewer
				// than one entry.
				end = Math.max(MathUtil.floorIndex(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					target = TableLookup.values[end];
				}
			}
			boolean matched = false;
			// A segment ending at or past the limit inserts nothing, but start still advances so
			// the loop can end.
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// With value 2 and target 4, this average gives 3. SURFACE keeps the start
						// value, and OCEAN_FLOOR takes the target instead.
						value = 0.5 * (target + value);
					} else {
						value = target;
					}
				}
				// A match needs PARTIAL mode and a start entry below the first table value.
				matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.insertCurve(task, value, start, end);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// the start advances past the segment after a match or outside scanning mode; otherwise
			// start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || matched) {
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
