/*
 * Runs a forward or inverse transform, taken from the grid, over a row-major float array one
 * column at a time, as a Runnable. run copies two or four neighbouring columns into a scratch
 * buffer, one block per column, each block one column height long. It transforms each block in
 * place and writes the results back to the same cells of sourceData. rowStride sets the first
 * column group and columnStride the step between groups. interpolateKeyframes walks the shared
 * TableLookup values and passes one value per segment to SplineInterpolator for the given render
 * task.
 */
package app.render;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.SampleSource;

import app.curve15.RenderTask;

public class MeshBuildTask implements Runnable
{
	public final SampleSource grid;
	/**
	 * Length of the scratch buffer in run: it must hold four column heights when the grid is wider
	 * than two, and two heights when it is exactly two wide.
	 */
	public final int vertexCount;
	public final float[] sourceData;
	/**
	 * -1 selects the forward transform in run; any other value selects the inverse.
	 */
	public final int sourceIndex;
	public final int rowStride;
	public final int columnStride;
	public final boolean mirrored;
	private static String[] cachedNames;

	public MeshBuildTask(SampleSource grid, int vertexCount, int sourceIndex, int rowStride, int columnStride, float[] sourceData, boolean mirrored)
	{
		this.grid = grid;
		this.vertexCount = vertexCount;
		this.sourceIndex = sourceIndex;
		this.rowStride = rowStride;
		this.columnStride = columnStride;
		this.sourceData = sourceData;
		this.mirrored = mirrored;
	}

	@Override
	public void run()
	{
		// Allocated on every call, so each run has its own scratch space.
		float[] buffer = new float[this.vertexCount];
		if(SampleSource.getWidth(this.grid) > 2)
		{
			if(this.sourceIndex == -1)
			{
				// Four columns per pass, starting at this task's offset
				for(int column = 4 * this.rowStride; column < SampleSource.getWidth(this.grid); column += 4 * this.columnStride)
				{
					for(int row = 0; row < SampleSource.getHeight(this.grid); row++)
					{
						// Example with width 8, height 3, rowStride 1 and columnStride 2: column
						// starts at 4, and the next value, 12, ends the loop. For row 1, index is
						// 12 and offset is 4, so entries 12 to 15 go to buffer slots 1, 4, 7 and
						// 10. Only column is checked against width, so index + 3 stays in its row
						// only when width is a multiple of four.
						int index = row * SampleSource.getWidth(this.grid) + column;
						int offset = SampleSource.getHeight(this.grid) + row;
						buffer[row] = this.sourceData[index];
						buffer[offset] = this.sourceData[index + 1];
						buffer[offset + SampleSource.getHeight(this.grid)] = this.sourceData[index + 2];
						buffer[offset + 2 * SampleSource.getHeight(this.grid)] = this.sourceData[index + 3];
					}

					// Each call transforms one block of height entries from the given offset; the
					// four calls cover the blocks at 0, h, 2h and 3h.
					SampleSource.getTransform(this.grid).forward(buffer, 0, this.mirrored);
					SampleSource.getTransform(this.grid).forward(buffer, SampleSource.getHeight(this.grid), this.mirrored);
					SampleSource.getTransform(this.grid).forward(buffer, 2 * SampleSource.getHeight(this.grid), this.mirrored);
					SampleSource.getTransform(this.grid).forward(buffer, 3 * SampleSource.getHeight(this.grid), this.mirrored);

					for(int row = 0; row < SampleSource.getHeight(this.grid); row++)
					{
						int index = row * SampleSource.getWidth(this.grid) + column;
						int offset = SampleSource.getHeight(this.grid) + row;
						// The scatter uses the same index and offset formulas as the gather, so
						// each value goes back to the cell it came from.
						this.sourceData[index] = buffer[row];
						this.sourceData[index + 1] = buffer[offset];
						this.sourceData[index + 2] = buffer[offset + SampleSource.getHeight(this.grid)];
						this.sourceData[index + 3] = buffer[offset + 2 * SampleSource.getHeight(this.grid)];
					}
				}
			}
			else
			{
				// Same gather, transform and scatter as the forward branch, with inverse in place
				// of forward.
				for(int column = 4 * this.rowStride; column < SampleSource.getWidth(this.grid); column += 4 * this.columnStride)
				{
					for(int row = 0; row < SampleSource.getHeight(this.grid); row++)
					{
						int index = row * SampleSource.getWidth(this.grid) + column;
						int offset = SampleSource.getHeight(this.grid) + row;
						buffer[row] = this.sourceData[index];
						buffer[offset] = this.sourceData[index + 1];
						buffer[offset + SampleSource.getHeight(this.grid)] = this.sourceData[index + 2];
						buffer[offset + 2 * SampleSource.getHeight(this.grid)] = this.sourceData[index + 3];
					}

					SampleSource.getTransform(this.grid).inverse(buffer, 0, this.mirrored);
					SampleSource.getTransform(this.grid).inverse(buffer, SampleSource.getHeight(this.grid), this.mirrored);
					SampleSource.getTransform(this.grid).inverse(buffer, 2 * SampleSource.getHeight(this.grid), this.mirrored);
					SampleSource.getTransform(this.grid).inverse(buffer, 3 * SampleSource.getHeight(this.grid), this.mirrored);

					for(int row = 0; row < SampleSource.getHeight(this.grid); row++)
					{
						int index = row * SampleSource.getWidth(this.grid) + column;
						int offset = SampleSource.getHeight(this.grid) + row;
						this.sourceData[index] = buffer[row];
						this.sourceData[index + 1] = buffer[offset];
						this.sourceData[index + 2] = buffer[offset + SampleSource.getHeight(this.grid)];
						this.sourceData[index + 3] = buffer[offset + 2 * SampleSource.getHeight(this.grid)];
					}
				}
			}
		}
		else if(SampleSource.getWidth(this.grid) == 2)
		{
			// Exactly two columns: one pass over the pair at this task's offset
			for(int row = 0; row < SampleSource.getHeight(this.grid); row++)
			{
				// With width 2, index + 1 stays in the same row only when rowStride is 0. A width
				// below 2 leaves the data unchanged.
				int index = row * SampleSource.getWidth(this.grid) + 2 * this.rowStride;
				buffer[row] = this.sourceData[index];
				buffer[row + SampleSource.getHeight(this.grid)] = this.sourceData[index + 1];
			}

			if(this.sourceIndex == -1)
			{
				SampleSource.getTransform(this.grid).forward(buffer, 0, this.mirrored);
				SampleSource.getTransform(this.grid).forward(buffer, SampleSource.getHeight(this.grid), this.mirrored);
			}
			else
			{
				SampleSource.getTransform(this.grid).inverse(buffer, 0, this.mirrored);
				SampleSource.getTransform(this.grid).inverse(buffer, SampleSource.getHeight(this.grid), this.mirrored);
			}

			for(int row = 0; row < SampleSource.getHeight(this.grid); row++)
			{
				int index = row * SampleSource.getWidth(this.grid) + 2 * this.rowStride;
				this.sourceData[index] = buffer[row];
				this.sourceData[index + 1] = buffer[row + SampleSource.getHeight(this.grid)];
			}
		}
	}

	public void interpolateKeyframes(RenderTask task, CurveFitter2 fitter)
	{
		// A zero scale hands the whole job to SplineInterpolator.create and skips the table walk.
		if(SplineInterpolator.scale == 0.0D)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// firstValue never changes during the walk, so outside NONE mode nextValue is the same on
		// every pass.
		double firstValue = TableLookup.values[0];
		Profiler.mark();
		// Emits one value per segment of the table until the limit is passed
		while(true)
		{
			double nextValue = 0.0D;
			int end;
			double value;
			if(SplineInterpolator.mode != Phase.NONE)
			{
				nextValue = firstValue - SplineInterpolator.scale * 0.001D;
				end = start;
				// end starts at start and stops at limit - 1, so this branch never reaches the end
				// >= limit case.
				while(end < limit - 1 && TableLookup.values[end + 1] < firstValue)
				{
					end++;
				}

				value = firstValue;
			}
			else
			{
				// Fixed-width segments of floor(scale) entries, at least one: with scale 3.7 and
				// start 0, end is 2, value is entry 0, nextValue is entry 2, and the next segment
				// starts at 3.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if(end < limit)
				{
					nextValue = TableLookup.values[end];
				}
			}

			boolean advance;
			// A fixed-width segment that runs past limit is dropped without emitting anything;
			// start then moves beyond limit - 1 and the walk ends.
			if(end >= limit)
			{
				advance = false;
			}
			else
			{
				// FIRST keeps the segment's first value, LAST takes nextValue, and any other kind
				// uses their midpoint.
				if(SplineInterpolator.kind != Mode.FIRST)
				{
					if(SplineInterpolator.kind == Mode.LAST)
					{
						value = nextValue;
					}
					else
					{
						value = 0.5D * (nextValue + value);
					}
				}

				// In TIMED mode the segment is consumed only when its first entry lies below
				// firstValue; otherwise a single point is emitted and start moves on by one entry.
				advance = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[start] < firstValue;
				if(SplineInterpolator.mode == Phase.NONE || advance)
				{
					SplineInterpolator.emitRange(task, value, start, end);
				}
				else
				{
					SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0D);
				}
			}

			// A consumed segment moves start past its end; otherwise start moves on by one entry.
			if(SplineInterpolator.mode == Phase.NONE || advance)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}

			if(start > limit - 1)
			{
				return;
			}
		}
	}
}
