/*
 * Holds an entity's kind, owner id, position and two angle bytes, taken either from an Entity or
 * read from a DataStream, and writes them back in the same field order. accept passes a
 * PacketHandler on to the NodeVisitor's visit06. move walks the shared TableLookup values in
 * segments and feeds each one to SplineInterpolator for a RenderTask.
 */
package app.curve4;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import java.io.IOException;
import java.util.UUID;

import app.layout.Packet2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.handler.PacketHandler;

import app4.DataStream;
import app.curve15.NodeVisitor;
import app4.Partition.RenderTask;

public class EntityState implements Packet2<PacketHandler> {
	private static String[] labels;
	private int kind;
	private UUID uuid;
	private double posX;
	private double posY;
	private double posZ;
	private byte yaw;
	private byte pitch;

	public EntityState() {
	}

	public EntityState(final Entity entity) {
		this.kind = entity.getKind();
		this.uuid = entity.getOwner().getId();
		this.posX = entity.getX();
		this.posY = entity.getY();
		this.posZ = entity.getZ();
		// Degrees are mapped onto 256 steps per turn: 90 degrees gives 64, while 270 gives 192,
		// which the byte cast stores as -64.
		this.yaw = (byte) (entity.yaw * 256.0f / 360.0f);
		this.pitch = (byte) (entity.pitch * 256.0f / 360.0f);
	}

	@Override
	public void write(final DataStream stream) throws IOException {
		// Fills the fields by reading the stream; the read order must match writeFooter, which
		// emits the same seven fields in the same sequence.
		this.kind = stream.readVarInt();
		this.uuid = stream.readUuid();
		this.posX = stream.readDouble();
		this.posY = stream.readDouble();
		this.posZ = stream.readDouble();
		this.yaw = stream.readByte();
		this.pitch = stream.readByte();
	}

	@Override
	public void writeFooter(final DataStream stream) throws IOException {
		stream.writeVarInt(this.kind);
		stream.writeUuid(this.uuid);
		stream.writeDouble(this.posX);
		stream.writeDouble(this.posY);
		stream.writeDouble(this.posZ);
		stream.writeByte(this.yaw);
		stream.writeByte(this.pitch);
	}

	public void accept(final NodeVisitor visitor) {
		visitor.visit06(this);
	}

	public int getKind() {
		return this.kind;
	}

	public UUID getUuid() {
		return this.uuid;
	}

	public double getPosX() {
		return this.posX;
	}

	public double getPosY() {
		return this.posY;
	}

	public double getPosZ() {
		return this.posZ;
	}

	public byte getYaw() {
		return this.yaw;
	}

	public byte getPitch() {
		return this.pitch;
	}

	@Override
	public void accept(final PacketHandler handler) {
		// The handler must also be a NodeVisitor, or this cast throws ClassCastException.
		accept((NodeVisitor) handler);
	}

	public void move(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips the segment walk and hands this state straight to createFor.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.createFor(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double low = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				low = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Outside NONE mode, a segment grows while the next entry is below the first table
				// value, and value stays at that first entry.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// In NONE mode each segment spans at least one entry; with start 0 and a span of
				// 3, end is 2, and low is the entry at index 2 when that index is inside the
				// buffer.
				end = Math.max(MathUtil.span(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					low = TableLookup.values[end];
				}
			}
			final int last = end;
			// set when the next pass continues after the current segment
			boolean advance;
			// A segment that reaches the buffer limit creates nothing.
			if (last >= limit) {
				advance = false;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Kinds other than SURFACE and OCEAN_FLOOR take the midpoint, so 2.0 and
						// 4.0 give 3.0; OCEAN_FLOOR takes low and SURFACE keeps value.
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.create(task, value, start, last);
				} else {
					SplineInterpolator.createAt(RenderTask.getTarget(), value, 0.0);
				}
			}
			// The start moves past the segment when it was consumed by create; otherwise start
			// moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = last + 1;
			} else {
				start++;
			}
			// Start grows by at least one on each pass, so the walk always ends once it passes the
			// last buffer index.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
