/*
 * A block with a fixed inset box shape whose search draws points from the shared lockedValues
 * table, as set by static SplineInterpolator settings. A zero scale draws statically and returns.
 * Otherwise each pass picks an end index and a value, then draws either a range or a single point.
 * The cursor then moves to the entry after that range, or forward by one.
 */
package app.search4;

import engine.shared.core.Profiler;
import engine.shared.core.flow.Mode;
import engine.shared.core.flow.Phase;
import engine.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import search.BlockProperties;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import render.Highlighter;

import app.curve15.RenderTask;

import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

public class ShapeBlock extends AbstractTerrainGenerator {

	private static String[] labels;

	/**
	 * Inset by one unit on each horizontal side and full height from 0 to 16.
	 */
	public static final VoxelShape SHAPE = Block.box(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);

	public ShapeBlock(BlockProperties properties) {
		super(properties, Direction.DEFAULT, SHAPE, false);
	}

	@Override
	public Highlighter getSource() {
		return (Highlighter) Flag.HIGHLIGHT;
	}

	@Override
	public void search(RenderTask task, CurveFitter2 fitter) {
		// A zero scale skips the table walk entirely.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.drawStatic(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.lockedValues[0];
		Profiler.start();
		while (true) {
			double next = 0.0;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.INDEXED) {
				next = first - SplineInterpolator.scale * 0.001;
				int index = start;
				// Move forward while the following entry is still below the first value
				while (index < count - 1 && TableLookup.lockedValues[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// The window spans at least one entry: scale 2.7 with start 3 gives max(2, 1) + 3
				// - 1 = 4.
				int index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.lockedValues[start];
				end = index;
				if (index < count) {
					next = TableLookup.lockedValues[index];
				}
			}

			boolean advance;
			// Past the table end nothing is drawn, and advance stays false.
			if (end >= count) {
				advance = false;
			} else {
				if (SplineInterpolator.mode != Mode.SURFACE) {
					if (SplineInterpolator.mode != Mode.NEXT) {
						// Any other mode takes the midpoint: next 4 and value 2 give 3.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				advance = SplineInterpolator.phase == Phase.OCEAN_FLOOR
						&& TableLookup.lockedValues[start] < first;
				if (SplineInterpolator.phase == Phase.INDEXED || advance) {
					SplineInterpolator.drawRange(task, value, start, end);
				} else {
					SplineInterpolator.drawAt(RenderTask.current(), value, 0.0);
				}
			}

			// Otherwise start moves on by one entry
			if (SplineInterpolator.phase == Phase.INDEXED || advance) {
				start = end + 1;
			} else {
				start++;
			}
			// The walk ends once start passes the last index.
			if (start > count - 1) {
				return;
			}
		}
	}
}
