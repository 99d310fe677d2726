package app;

import lib.common.core.Profiler;
import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;

import java.io.IOException;
import java.util.Set;

import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app4.curve15.StateHandler;
import app.curve15.StateKind;

import app4.DataStream;

/**
 * Position, orientation and state flags, read from and written to a {@link DataStream}.
 */
public class PlayerState implements NodeVisitor {

	/**
	 * Position and orientation.
	 */
	public double x, y, z;
	public float yaw, pitch;

	/**
	 * States, written as a single byte by {@link StateKind}.
	 */
	private Set<StateKind> states;

	private int index;

	public PlayerState() {
	}

	/**
	 * Constructs the state data.
	 */
	public PlayerState(double x, double y, double z, float yaw, float pitch, Set<StateKind> states, int index) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		this.states = states;
		this.index = index;
	}

	/**
	 * Reads the state data.
	 */
	@Override
	public void write(DataStream stream) throws IOException {
		// Fields are read in the same order footer writes them: three doubles, two floats, one
		// state byte, then a varint index. Changing one side without the other misaligns every
		// following field.
		x = stream.readDouble();
		y = stream.readDouble();
		z = stream.readDouble();
		yaw = stream.readFloat();
		pitch = stream.readFloat();
		// States travel as one unsigned byte, so fromCode gets a value from 0 to 255.
		states = StateKind.fromCode(stream.readUnsignedByte());
		index = stream.readVarInt();
	}

	/**
	 * Writes the state data.
	 */
	@Override
	public void writeFooter(DataStream stream) throws IOException {
		// The order must match write so that a written state reads back field for field.
		stream.writeDouble(x);
		stream.writeDouble(y);
		stream.writeDouble(z);
		stream.writeFloat(yaw);
		stream.writeFloat(pitch);
		stream.writeByte(StateKind.encodeStates(states));
		stream.writeVarInt(index);
	}

	/**
	 * Passes this state to the handler.
	 */
	public void accept(StateHandler visitor) {
		visitor.visitPlayerState(this);
	}

	/**
	 * Returns the x position.
	 */
	public double getX() {
		return this.x;
	}

	/**
	 * Returns the y position.
	 */
	public double getY() {
		return this.y;
	}

	/**
	 * Returns the z position.
	 */
	public double getZ() {
		return this.z;
	}

	/**
	 * Returns the entity yaw.
	 */
	public float getYaw() {
		return this.yaw;
	}

	/**
	 * Returns the entity pitch.
	 */
	public float getPitch() {
		return this.pitch;
	}

	/**
	 * Returns the index.
	 */
	public int getIndex() {
		return this.index;
	}

	/**
	 * Returns the states.
	 */
	public Set<StateKind> getStates() {
		return this.states;
	}

	/**
	 * Visits the player state.
	 */
	@Override
	public void accept(ChatPrinter element) {
		// Throws ClassCastException when the element is not also a StateHandler.
		accept((StateHandler) element);
	}

	/**
	 * Walks the sample values in segments and hands each one to {@link SplineInterpolator}.
	 */
	public void update(RenderTask task, CurveFitter2 fitter) {
		// A zero scale skips segmenting and hands the whole state to create once.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int length = RenderTask.getBufferLength();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double next = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The scale is taken in thousandths, so scale 500 with first 2.0 gives next 1.5.
				next = first - SplineInterpolator.scale * 0.001;
				end = start;
				// Extend the segment while the following values stay below the first one.
				while (end < length - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Fixed-width segment of toInt(scale) values, so start 0 and scale 4 give end 3.
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < length) {
					next = TableLookup.values[end];
				}
			}
			int nextStart;
			if (end >= length) {
				// Outside NONE mode start is kept when the end overruns the buffer. In NONE mode
				// start moves past the end, which stops the loop.
				nextStart = SplineInterpolator.mode != Phase.NONE ? start : end + 1;
			} else {
				if (SplineInterpolator.filter != Mode.FIRST) {
					if (SplineInterpolator.filter != Mode.LAST) {
						// Any filter other than FIRST or LAST averages the two ends, so 2.0 and
						// 4.0 give 3.0.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				// In PARTIAL mode a segment is only emitted when its first value is below the
				// table's first value.
				boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.create(task, value, start, end);
					nextStart = end + 1;
				} else {
					SplineInterpolator.create(RenderTask.current(), value, 0.0);
					nextStart = start + 1;
				}
			}
			start = nextStart;
			// The loop stops once start passes the last buffer index.
			if (start > length - 1) {
				return;
			}
		}
	}

	private static String[] tags;
}
