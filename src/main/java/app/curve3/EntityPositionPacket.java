/*
 * Carries one entity's spawn state: the constructor snapshots an Entity's id, UUID, registry type
 * id, position, packed angles and clamped velocity, write fills the same fields from a DataStream,
 * and writeFooter emits them in the identical order, so the two methods must change together.
 * handle and accept route the packet to a Visitor's visit03. interpolatePosition walks
 * TableLookup.values in windows and passes each window to SplineInterpolator, steered by its
 * static scale, mode and kind.
 */
package app.curve3;

import lib.engine.TreeFeature.options.Mode;
import lib.engine.TreeFeature.options.Phase;
import lib.engine.TreeFeature.util.MathUtil;
import lib.engine.TreeFeature.Profiler;

import java.io.IOException;
import java.util.UUID;

import app.layout.NodeVisitor;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import network.handlers.Visitor;
import app.curve15.RenderTask;
import app.curve15.CodecUtil;
import app4.DataStream;

import app.animation.curve.Entity;

import app.render5.Vec3;

import helpers.numeric.NumberUtil;

public class EntityPositionPacket implements NodeVisitor {

	private int entityId;
	private UUID uuid;
	private int typeId;
	private double x;
	private double y;
	private double z;
	/**
	 * Velocity components held as int but sent as shorts; the constructor's clamp keeps each
	 * within 31200 in magnitude, inside the short range.
	 */
	private int motionX;
	private int motionY;
	private int motionZ;
	private byte yaw;
	private byte pitch;
	private byte headYaw;

	public EntityPositionPacket() {
	}

	public EntityPositionPacket(Entity e) {
		entityId = e.getId();
		uuid = e.getUuid();
		typeId = CodecUtil.REGISTRY.getRawId(e.getType());
		x = e.getX();
		y = e.getY();
		z = e.getZ();
		// Degrees scaled to 256 steps per turn: 90 gives 64, while 270 gives 192, which the byte
		// cast stores as -64.
		yaw = (byte) (e.yaw * 256F / 360F);
		pitch = (byte) (e.pitch * 256F / 360F);
		headYaw = (byte) (e.headYaw * 256F / 360F);

		// velocity is clamped and sent as fixed-point shorts (1/8000 units)
		double maxAmp = 3.9d;
		Vec3 motion = e.getVelocity();
		double motionX = NumberUtil.clamp(motion.x, -maxAmp, maxAmp);
		double motionY = NumberUtil.clamp(motion.y, -maxAmp, maxAmp);
		double motionZ = NumberUtil.clamp(motion.z, -maxAmp, maxAmp);
		this.motionX = (int) (motionX * 8000.0d);
		this.motionY = (int) (motionY * 8000.0d);
		this.motionZ = (int) (motionZ * 8000.0d);
	}

	@Override
	public void write(DataStream out) throws IOException {
		// Read order must mirror writeFooter exactly: varint id, UUID, varint type, three doubles,
		// three angle bytes, then three shorts.
		entityId = out.readVarInt();
		uuid = out.readUuid();
		typeId = out.readVarInt();
		x = out.readDouble();
		y = out.readDouble();
		z = out.readDouble();
		yaw = out.readByte();
		pitch = out.readByte();
		headYaw = out.readByte();
		motionX = out.readShort();
		motionY = out.readShort();
		motionZ = out.readShort();
	}

	@Override
	public void writeFooter(DataStream in) throws IOException {
		in.writeVarInt(entityId);
		in.writeUuid(uuid);
		in.writeVarInt(typeId);
		in.writeDouble(x);
		in.writeDouble(y);
		in.writeDouble(z);
		in.writeByte(yaw);
		in.writeByte(pitch);
		in.writeByte(headYaw);
		// Only the low 16 bits of each int are written; values built by the constructor already
		// fit.
		in.writeShort(motionX);
		in.writeShort(motionY);
		in.writeShort(motionZ);
	}

	public void handle(Visitor v) {
		v.visit03(this);
	}

	public int getEntityId() {
		return entityId;
	}

	public UUID getUuid() {
		return uuid;
	}

	public int getTypeId() {
		return typeId;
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

	public int getMotionX() {
		return motionX;
	}

	public int getMotionY() {
		return motionY;
	}

	public int getMotionZ() {
		return motionZ;
	}

	public byte getYaw() {
		return yaw;
	}

	public byte getPitch() {
		return pitch;
	}

	public byte getHeadYaw() {
		return headYaw;
	}

	@Override
	public void accept(ChatPrinter cp) {
		// The cast throws ClassCastException when cp is not also a Visitor.
		handle((Visitor) cp);
	}

	public void interpolatePosition(RenderTask task, CurveFitter2 fitter) {
		// A zero scale skips windowing entirely and hands the whole packet to create.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double target = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// scale is given in milliseconds here
				target = first - SplineInterpolator.scale * 0.001;
				// The window grows while the following entry is still below values[0], so it spans
				// the run of entries earlier than the first one.
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Windows of floor(scale) entries, at least one: scale 3.7 from start 0 gives end
				// 2 and target values[2].
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					target = TableLookup.values[end];
				}
			}

			boolean matched = false;
			if (end < count) {
				// START keeps the window's opening value, END takes target, and any other kind
				// uses the midpoint, so value 10 and target 14 give 12.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.END) {
						value = target;
					} else {
						value = 0.5 * (target + value);
					}
				}
				// In buffered mode a range is created only when the window's first entry lies
				// before values[0]; otherwise a single point goes to the current task.
				matched = SplineInterpolator.mode == Phase.BUFFERED && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.createRange(task, value, start, end);
				} else {
					SplineInterpolator.createAt(RenderTask.getCurrent(), value, 0.0);
				}
			}

			// the range is skipped in frame mode or after a range call; otherwise start moves on by
			// one entry
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				start = end + 1;
			} else {
				start++;
			}
			// This is the loop's only exit; a window whose end reaches count or beyond creates
			// nothing but still advances start.
			if (start > count - 1) {
				return;
			}
		}
	}

}
