/*
 * Holds one boolean flag that is carried in bit value 2 of a single byte: write reads that byte
 * into the flag, and writeFooter writes the flag back in the same bit. The flag can also be taken
 * from a StateSnapshot. render walks TableLookup.values in segments, using SplineInterpolator's
 * static tolerance, mode and kind to choose each segment's bounds and value.
 */
package app.search.sorted;

import lib.shared.core.Profiler;
import lib.shared.core.mode.Mode;
import lib.shared.core.mode.Phase;
import lib.shared.core.numeric.MathUtil;

import java.io.IOException;

import app.curve10.SplineInterpolator;
import chat.Element4;
import app.curve15.RenderTask;
import app.text.layout.StateSnapshot;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import sampling.layout.Packet2;
import app.DataStream;
import sampling.NodeVisitor;

public class FlagPacket implements Packet2 {
	private boolean flag;
	public FlagPacket() {
	}

	public FlagPacket(StateSnapshot snapshot) {
		this.flag = snapshot.enabled;
	}

	@Override
	public void write(DataStream stream) throws IOException {
		byte flags = 0;
		// Only bit value 2 of the read byte counts, and all other bits are ignored.
		if ((stream.readByte() & 2) != 0) {
			flags = 1;
		}

		this.flag = (flags != 0);
	}

	@Override
	public void writeFooter(DataStream stream) throws IOException {
		byte value = 0;
		if (this.flag) {
			// Sets the same bit that write tests, so a byte written here and read back gives the
			// same flag.
			value = ((byte)(value | 2));
		}

		stream.writeByte((value));
	}

	public void accept(NodeVisitor visitor) {
		visitor.visit(this);
	}

	public boolean isFlag() {
		return this.flag;
	}

	@Override
	public void accept(Element4 element) {
		// The element must also be a NodeVisitor, or the cast throws ClassCastException.
		this.accept((NodeVisitor) element);
	}

	private static String[] strings;
	public void render(RenderTask task, CurveFitter2 fitter) {
		// A tolerance of exactly zero hands the whole job to the interpolator and skips the table
		// walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		// Walk the table segment by segment, handing each segment to the interpolator.
		while (true) {
			double target = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				target = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// end moves forward while the next entry stays below the first table value, and
				// stops at limit - 1.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			}
			else {
				// If floor of tolerance is 3 and start is 0, end is 2, so each segment covers
				// three entries; a floor below 1 still gives one entry.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					target = TableLookup.values[end];
				}
			}

			int next;
			if (end >= limit) {
				// In NONE mode next passes limit - 1, so the check below ends the walk.
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
			}
			else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// This takes the midpoint, so value 2 and target 4 give 3; SURFACE keeps
						// value unchanged.
						value = 0.5 * (target + value);
					}
					else {
						value = target;
					}
				}
				boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.create(task, value, start, end);
				}
				else {
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
				}
				// Outside the NONE and below cases start moves on by one entry.
				next = (SplineInterpolator.mode == Phase.NONE || below) ? end + 1 : start + 1;
			}

			start = next;
			// The walk stops once start passes the last index below limit.
			if (start > limit - 1) {
				return;
			}
		}
	}

}
