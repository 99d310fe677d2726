package app.search4;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve15.RenderTask;

import dsp.Grid;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

public class BlockCopyTask
		implements Runnable
{
	private static String[] labels;

	public final Grid source;
	public final int startIndex;
	public final int endIndex;
	public final int rowStride;
	public final int columnStride;
	public final double[] data;

	public BlockCopyTask(Grid grid, int startIndex, int endIndex,
	                     int rowStride, int columnStride, double[] data)
	{
		this.source = grid;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.rowStride = rowStride;
		this.columnStride = columnStride;
		this.data = data;
	}

	@Override
	public void run()
	{
		// each column holds interleaved pairs; it is gathered into the buffer, processed and written back
		double[] buffer = new double[(0x150 ^ 0x152) * Grid.getColumnCount(source)];
		// Each buffer entry pair (2*index, 2*index+1) mirrors the pair at srcIndex and srcIndex+1,
		// so the buffer holds 2 * getColumnCount values.
		int row = startIndex;
		while (row < endIndex)
		{
			int rowOffset = row * rowStride;
			int col = 0x6e1 & ~0x6e1;
			while (col < Grid.getRowCount(source))
			{
				// Column positions advance by 2 because each element is a pair of doubles; col 3
				// starts at offset 6 within the row.
				int colOffset = col * (0xffffa109 ^ 0xffffa10b);
				int index = 0x4646 & ~0x5e46;
				while (index < Grid.getColumnCount(source))
				{
					int srcIndex = rowOffset + index * columnStride + colOffset;
					int dstIndex = index * (0x912 ^ 0x910);

					buffer[dstIndex] = data[srcIndex];
					buffer[dstIndex + (0x7081 & 0x201)] = data[srcIndex + (0x2001 & 0x341)];
					index++;
				}

				// The copy-back below must run after this call so the processed buffer replaces
				// the gathered values at the same positions.
				Grid.getRow(source).copyTo(buffer);
				int copyIndex = ~0x721 & 0x721;
				while (copyIndex < Grid.getColumnCount(source))
				{
					int srcIndex = rowOffset + copyIndex * columnStride + colOffset;
					int dstIndex = copyIndex * (0x101 ^ 0x103);

					data[srcIndex] = buffer[dstIndex];
					data[srcIndex + (0x1a5 & 0xc03)] = buffer[dstIndex + (0x839 & 0x445)];
					copyIndex++;
				}
				col++;
			}
			row++;
		}
	}

	public void searchSorted(RenderTask task,
	                         CurveFitter2 fitter)
	{
		// A zero tolerance skips the scan entirely and hands the whole task to create.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int lo = ~0x1215 & 0x1215;
		int limit = RenderTask.getBufferLimit();
		// The target is the first table value, values[0].
		double target = TableLookup.values[0x253c & ~0x2d3c];
		m.a();
		while (true)
		{
			double ceil = 0.0;
			int probe;
			double value;
			int end;
			if (SplineInterpolator.mode != ap.a)
			{
				ceil = target - SplineInterpolator.tolerance * 0.001;
				probe = lo;

				// Stops one short of limit because values[probe + 1] is read; probe ends at the first
				// index whose next value is not below target.
				while (probe < limit - (0x2b01 & 0x451))
				{
					if (!(TableLookup.values[probe + (0xffff8205 ^ 0xffff8204)] < target))
					{
						break;
					}
					probe++;
				}
				value = target;
				end = probe;
			}
			else
			{
				// The window is d.a(tolerance) entries wide starting at lo, so probe is its last
				// index.
				probe = Math.max(d.a(SplineInterpolator.tolerance), 1) + lo - (0x688f & 0x501);
				value = TableLookup.values[lo];
				end = probe;

				if (probe < limit)
				{
					ceil = TableLookup.values[probe];
				}
			}

			if (end >= limit)
			{
				// A range reaching limit is not applied; probe 0 then restarts at lo.
				probe = 0x1ab1 & ~0x3bf9;
			}
			else
			{
				if (SplineInterpolator.kind != ao.a)
				{
					if (SplineInterpolator.kind != ao.c)
					{
						value = 0.5 * (ceil + value);
					}
					else
					{
						value = ceil;
					}
				}
				// probe becomes 1 only in mode ap.b when values[lo] is still below target.
				if (SplineInterpolator.mode != ap.b || !(TableLookup.values[lo] < target))
				{
					probe = ~0x457d & 0x415d;
				}
				else
				{
					probe = 0xa0 ^ 0xa1;
				}
				if (SplineInterpolator.mode == ap.a || probe != 0)
				{
					SplineInterpolator.applyRange(task, value, lo, end);
				}
				else
				{
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}
			}

			// moves past the handled range; otherwise the start moves on by one entry
			int next = (SplineInterpolator.mode == ap.a || probe != 0) ? end + 1 : lo + 1;
			lo = next;
			// The loop ends once lo passes limit - 1.
			if (next > limit - (0x522 ^ 0x523))
			{
				return;
			}
		}
	}
}
