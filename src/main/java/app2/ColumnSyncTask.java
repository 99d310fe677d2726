/*
 * Runs over a band of rows in a channel-major sample array, passing each cell's values for all
 * channels through the buffer's writer and storing the result back in place. interpolateCurve
 * instead walks the shared TableLookup.values table, grouping entries into ranges according to
 * SplineInterpolator's mode and anchor, then either fills each range or plots one point.
 */
package app2;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleBuffer;

public class ColumnSyncTask implements Runnable {
	
	/**
	 * Rows from startIndex up to, but not including, endIndex are processed.
	 */
	public final int startIndex, endIndex;
	/**
	 * Indexed as [channel][row][column]; run overwrites it in place.
	 */
	public final float[][][] samples;
	public final SampleBuffer buffer;
	private static String[] labels;
	
	public ColumnSyncTask(SampleBuffer buffer, int startIndex, int endIndex, float[][][] samples) {
		this.buffer = buffer;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.samples = samples;
	}
	
	@Override
	public void run() {
		// One scratch array serves every cell, sized once from the channel count.
		float[] values = new float[SampleBuffer.getChannelCount(this.buffer)];
		for (int row = this.startIndex; row < this.endIndex; row++) {
			for (int column = 0; column < SampleBuffer.getColumnCount(this.buffer); column++) {
				// Gather one value per channel, pass them through the writer and store the result back.
				for (int channel = 0; channel < SampleBuffer.getChannelCount(this.buffer); channel++) {
					values[channel] = this.samples[channel][row][column];
				}
				
				// The writer may change values in place, which is why the copy-back loop follows.
				SampleBuffer.getWriter(this.buffer).write(values);
				
				for (int channel = 0; channel < SampleBuffer.getChannelCount(this.buffer); channel++) {
					this.samples[channel][row][column] = values[channel];
				}
			}
		}
	}

	public void interpolateCurve(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the work to SplineInterpolator.create and skips the walk.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int bufferEnd = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		m.a();
		
		do {
			double next = 0.0D;
			double value;
			int last;
			
			if (SplineInterpolator.mode != ap.a) {
				next = first - SplineInterpolator.scale * 0.001D;
				last = start;
				// Extends the range while the following entry is still below first.
				while (last < bufferEnd - 1 && TableLookup.values[last + 1] < first) {
					last++;
				}
				value = first;
			} else {
				// Fixed-width range of at least one entry, e.g. start 4 and width 3 give last 6.
				last = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < bufferEnd) {
					next = TableLookup.values[last];
				}
			}
			
			boolean matched = false;
			if (last < bufferEnd) {
				// Pick the value at the start, the end or the middle of the range.
				if (SplineInterpolator.anchor != ao.a) {
					if (SplineInterpolator.anchor != ao.c) {
						value = 0.5D * (next + value);
					} else {
						value = next;
					}
				}
				
				// In ap.b mode a range counts as matched only when its start entry lies below
				// first.
				matched = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
				
				if (SplineInterpolator.mode == ap.a || matched) {
					SplineInterpolator.fillRange(task, value, start, last);
				} else {
					SplineInterpolator.plotPoint(RenderTask.getCurrent(), value, 0.0D);
				}
			}
			
			// Move past the handled range, otherwise move on by one entry.
			start = SplineInterpolator.mode == ap.a || matched ? last + 1 : start + 1;
		} while (start <= bufferEnd - 1);
	}
}
