/*
 * Stores an RGB color as three bytes on top of Triplet and converts it to and from java.awt.Color.
 * sampleCurve walks TableLookup.values from index zero up to the buffer limit in runs. For each
 * run it picks a value according to SplineInterpolator's mode and sampleMode, then passes that
 * value to fillRange or fillPoint.
 */
package app3;

import lib.base.core.Profiler;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;

import java.awt.Color;
import java.io.Serializable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Triplet;
import app.curve15.RenderTask;

/**
 * A byte version of java.awt.Color.
 */
public class ByteColor extends Triplet implements Serializable {
	
	private static String []													__CLMNS__	= null;
	
	public static final long																			serialVersionUID	= 6632576088353444794L;
	
	public ByteColor(byte red, byte green, byte blue) {
		super(red, green, blue);
	}

	public ByteColor(byte[] data) {
		super(data);
	}

	public ByteColor(ByteColor src) {
		super(src);
	}

	public ByteColor(Triplet src) {
		super(src);
	}

	public ByteColor(Color src) {
		super((byte) src.getRed(), (byte) src.getGreen(), (byte) src.getBlue());
	}

	public ByteColor() {
		super();
	}

	public final void setColor(Color clr){
		// Components above 127 wrap to negative bytes here; for example, 200 is stored as -56, and
		// getColor masks it back.
		red		= (byte)clr.getRed();
		green	= (byte)clr.getGreen();
		blue	= (byte)clr.getBlue();
	}
	public final Color getColor(){
		// Masking with 0xFF clears the byte's sign, so a stored -1 becomes 255 instead of a
		// negative component that Color would reject.
		return new Color(red&0xFF, green&0xFF, blue&0xFF);
	}

	@Override
	public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
		
		// With a zero scale the whole task is handed to create instead.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int leftPosition	= 0;
		int bufferLength	= RenderTask.getBufferLimit();
		double first	= TableLookup.values[0];

		Profiler.start();

		do {
			double rightValue	= 0.0D;
			double leftValue;
			int rightBound;

			if (SplineInterpolator.mode != Phase.NONE) {
				rightValue = first - SplineInterpolator.scale * .001D;
				// walk on while the next sample stays below the start value
				rightBound = leftPosition;
				while (rightBound < bufferLength - 1 && TableLookup.values[rightBound + 1] < first) {
					rightBound++;
				}
				leftValue = first;
			} else {
				// The run is at least one entry long; for example, a scale index of 3 at
				// leftPosition 4 gives rightBound 6, covering entries 4 to 6.
				rightBound = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + leftPosition - 1;
				leftValue = TableLookup.values[leftPosition];

				// A run that would pass the buffer end keeps rightValue at zero and is not filled
				// below.
				if (rightBound < bufferLength) {
					rightValue = TableLookup.values[rightBound];
				}
			}

			boolean matched = false;
			if (rightBound < bufferLength) {
				if (SplineInterpolator.sampleMode != Mode.FIRST) {
					if (SplineInterpolator.sampleMode != Mode.LAST) {
						// When sampleMode is neither FIRST nor LAST, the midpoint of the run's two
						// end values is used.
						leftValue = 0.5D * (rightValue + leftValue);
					} else {
						leftValue = rightValue;
					}
				}

				matched = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[leftPosition] < first;

				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.fillRange(task, leftValue, leftPosition, rightBound);
				} else {
					SplineInterpolator.fillPoint(RenderTask.current(), leftValue, 0.0D);
				}
			}

			// otherwise leftPosition moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				// Run-based modes jump past the run just filled, so its entries are not visited
				// again.
				leftPosition = rightBound + 1;
			} else {
				leftPosition++;
			}
		} while (leftPosition <= bufferLength - 1);

	}

}
