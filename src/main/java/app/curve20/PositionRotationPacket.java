/*
 * Carries an entity's id, position, packed yaw and pitch, and ground flag over a DataStream: write
 * fills the fields from the stream and writeFooter emits them in the same order. Handling routes
 * the packet to a visitor's visit60. moveWithCollision walks TableLookup.values in groups and
 * passes each group's value to SplineInterpolator.create, steered by that class's static
 * tolerance, mode and kind.
 */
package app.curve20;

import core.engine.TreeFeature.Profiler;
import core.engine.TreeFeature.options.Mode;
import core.engine.TreeFeature.options.Phase;
import core.engine.TreeFeature.math.MathUtil;

import java.io.IOException;

import network.protocol.NodeVisitor;

import app.curve3.TableLookup;

import util.CurveFitter;

import world.Entity;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import client.DataStream;
import app4.Partition.RenderTask;

public class PositionRotationPacket implements NodeVisitor {

  private int entityId;

  private double x, y, z;

  private byte yaw, pitch;

  private boolean onGround;

  public PositionRotationPacket() {
  }

  public PositionRotationPacket(Entity entity) {
    entityId = entity.getEntityId();
    x = entity.getX();
    y = entity.getY();
    z = entity.getZ();
    // Degrees are scaled so a full turn spans 256 steps, e.g. 90 degrees becomes 64; the cast
    // keeps only the low byte.
    yaw = (byte) (entity.rotationYaw * 256.0F / 360.0F);
    pitch = (byte) (entity.rotationPitch * 256.0F / 360.0F);
    onGround = entity.isOnGround();
  }

  @Override
  public void write(DataStream container) throws IOException {
    // Fields are read in exactly the order writeFooter writes them, so a change to one must be
    // mirrored in the other.
    entityId = container.readVarInt();
    x = container.readDouble();
    y = container.readDouble();
    z = container.readDouble();
    yaw = container.readByte();
    pitch = container.readByte();
    onGround = container.readBoolean();
  }

  @Override
  public void writeFooter(DataStream container) throws IOException {
    container.writeVarInt(entityId);
    container.writeDouble(x);
    container.writeDouble(y);
    container.writeDouble(z);
    container.writeByte(yaw);
    container.writeByte(pitch);
    container.writeBoolean(onGround);
  }

  public void dispatchTo(app.curve15.NodeVisitor visitor) {
    visitor.visit60(this);
  }

  public int getEntityId() {
    return entityId;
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

  public byte getYaw() {
    return yaw;
  }

  public byte getPitch() {
    return pitch;
  }

  public boolean isOnGround() {
    return onGround;
  }

  @Override
  public void handle(ChatPrinter element) {
    // The element must also implement app.curve15.NodeVisitor, or the cast throws
    // ClassCastException.
    dispatchTo((app.curve15.NodeVisitor) element);
  }

  public void moveWithCollision(RenderTask renderTask, CurveFitter fitter) {
    // A zero tolerance hands the whole packet to SplineInterpolator at once, with no walk over the
    // buffer.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, renderTask);
      return;
    }

    int start = 0;
    int count = RenderTask.getBufferLimit();
    double firstValue = TableLookup.values[0];
    Profiler.begin();

    // Walks the buffered samples group by group and passes each group's value on.
    while (true) {
      double target = 0.0;
      double value;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The target sits tolerance thousandths below the first value, e.g. first value 10 and
        // tolerance 500 give 9.5.
        target = firstValue - SplineInterpolator.tolerance * 0.001;
        end = start;
        // Extends the group while the following entry is still below the first value, never past
        // the last index.
        while (end < count - 1 && TableLookup.values[end + 1] < firstValue) {
          end++;
        }
        value = firstValue;
      } else {
        // The group covers max(up(tolerance), 1) entries from start; a result of 3 with start 0
        // gives end 2.
        end = Math.max(MathUtil.up(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count) {
          target = TableLookup.values[end];
        }
      }

      int next;
      if (end >= count) {
        // In NONE mode a group running past the buffer is skipped without a create call.
        next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
      } else {
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind != Mode.END) {
            // Other kinds average, so 4 and 6 give 5; START keeps the group's own value and END
            // takes the target.
            value = 0.5 * (target + value);
          } else {
            value = target;
          }
        }
        boolean split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < firstValue;
        if (SplineInterpolator.mode == Phase.NONE || split) {
          SplineInterpolator.create(renderTask, value, start, end);
        } else {
          SplineInterpolator.create(RenderTask.getCurrent(), value, 0.0);
        }
        // A handled range moves start past it; otherwise start moves on by one entry.
        next = SplineInterpolator.mode != Phase.NONE && !split ? start + 1 : end + 1;
      }

      start = next;
      // The walk ends once start moves beyond the last buffered index.
      if (start > count - 1) {
        return;
      }
    }
  }

}
