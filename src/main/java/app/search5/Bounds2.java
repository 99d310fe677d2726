/*
 * Bounds2 holds a position (x, y, z) and a pitch and yaw, taken from an Entity or read from a
 * DataStream, and writes them back as three doubles and then two floats. write reads the fields
 * and writeFooter writes them, so the two must keep the same order. fit walks TableLookup.values
 * from index 0 below RenderTask.getBufferLimit(), picks windows and passes a sampled value to
 * SplineInterpolator.report.
 */
package app.search5;

import TreeFeature.settings.Mode;
import TreeFeature.settings.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import java.io.IOException;

import app.NodeVisitor;
import app.PageWriter;

import app.curve3.TableLookup;

import app10.Entity;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app4.Partition.RenderTask;
import app11.DataStream;

public class Bounds2 implements PageWriter {
	private static String[] names;
	private double x;
	private double y;
	private double z;
	private float pitch;
	private float yaw;

	public Bounds2() {
	}

	public Bounds2(Entity poseView) {
		x = poseView.getX();
		y = poseView.getY();
		z = poseView.getZ();
		pitch = poseView.pitch;
		yaw = poseView.yaw;
	}

	/**
	 * Reads in the same order writeFooter writes; changing one order without the other misaligns
	 * every later value.
	 */
	@Override
	public void write(DataStream stream) throws IOException {
		x = stream.readDouble();
		y = stream.readDouble();
		z = stream.readDouble();
		pitch = stream.readFloat();
		yaw = stream.readFloat();
	}

	@Override
	public void writeFooter(DataStream stream) throws IOException {
		stream.writeDouble(x);
		stream.writeDouble(y);
		stream.writeDouble(z);
		stream.writeFloat(pitch);
		stream.writeFloat(yaw);
	}

	public void accept(app.NodeVisitor visitor) {
		visitor.visit(this);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getPitch() {
		return pitch;
	}

	public float getYaw() {
		return yaw;
	}

	/**
	 * The cast throws ClassCastException when the element is not also a NodeVisitor.
	 */
	@Override
	public void accept(ChatPrinter element) {
		accept((app.NodeVisitor) element);
	}

	public void fit(RenderTask task, CurveFitter2 fitter) {
		// With zero tolerance the work goes to SplineInterpolator.create, and neither the loop nor
		// Profiler.begin runs.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int startIndex = 0;
		int limit = RenderTask.getBufferLimit();
		// The first sample serves as the threshold for every pass when the mode is not NONE.
		double first = TableLookup.values[0];
		Profiler.begin();
		do {
			double Lower = 0.0;
			int i;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, first 10.0 and tolerance 500 give Lower 9.5.
				Lower = first - SplineInterpolator.tolerance * 0.001;
				i = startIndex;
				// advance while the following sample stays below the threshold
				while (i < limit - 1 && TableLookup.values[i + 1] < first) {
					i++;
				}
				value = first;
			} else {
				// i is the last index of a window that starts at startIndex. When i reaches limit,
				// nothing is reported for this pass.
				i = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + startIndex - 1;
				value = TableLookup.values[startIndex];
				if (i < limit) {
					Lower = TableLookup.values[i];
				}
			}

			boolean startsBelow = false;
			if (i < limit) {
				// pick the start value, the end value or their average
				if (SplineInterpolator.sampleMode != Mode.START) {
					if (SplineInterpolator.sampleMode != Mode.END) {
						// For example, Lower 4.0 and value 6.0 give 5.0.
						value = 0.5 * (Lower + value);
					} else {
						value = Lower;
					}
				}
				startsBelow = SplineInterpolator.mode == Phase.BELOW
						&& TableLookup.values[startIndex] < first;
				if (SplineInterpolator.mode == Phase.NONE || startsBelow) {
					SplineInterpolator.report(task, value, startIndex, i);
				} else {
					SplineInterpolator.report(RenderTask.getCurrent(), value, 0.0);
				}
			}

			// startIndex moves past i when this pass reported the window to the given task;
			// otherwise startIndex moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || startsBelow) {
				startIndex = i + 1;
			} else {
				startIndex++;
			}
		} while (startIndex <= limit - 1);
	}
}
