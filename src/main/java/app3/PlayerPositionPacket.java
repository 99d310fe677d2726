/*
 * Holds a position as three doubles and two float angles, filled either from an entity or by
 * reading a stream, and sent back out in the same order: X, Y, Z, yaw, pitch. Both accept methods
 * end in the handler's visit73. interpolate reads SplineInterpolator's static tolerance, mode and
 * kind, walks TableLookup.values from index 0 towards RenderTask.getBufferLimit(), groups entries
 * into ranges and emits one value per range.
 */
package app3;

import shared.engine.core.Profiler;
import shared.engine.core.types.Mode;
import shared.engine.core.types.Phase;
import shared.engine.core.math.MathUtil;

import java.io.IOException;

import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app4.Partition;
import app.curve15.RenderTask;
import app4.DataStream;

public class PlayerPositionPacket implements NodeVisitor {

    private double posX, posY, posZ;
    private float yaw, pitch;
    private static String[] strings;

    public PlayerPositionPacket() {
    }

    public PlayerPositionPacket(Entity entity) {
        this.posX = entity.getX();
        this.posY = entity.getY();
        this.posZ = entity.getZ();
        this.yaw = entity.yaw;
        this.pitch = entity.pitch;
    }

    @Override
    public void write(DataStream stream) throws IOException {
        // The read order must stay identical to writeFooter's write order, or the fields are
        // filled from the wrong bytes.
        this.posX = stream.readDouble();
        this.posY = stream.readDouble();
        this.posZ = stream.readDouble();
        this.yaw = stream.readFloat();
        this.pitch = stream.readFloat();
    }

    @Override
    public void writeFooter(DataStream stream) throws IOException {
        stream.writeDouble(this.posX);
        stream.writeDouble(this.posY);
        stream.writeDouble(this.posZ);
        stream.writeFloat(this.yaw);
        stream.writeFloat(this.pitch);
    }

    public void accept(Partition handler) {
        handler.visit73(this);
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

    public float getYaw() {
        return this.yaw;
    }

    public float getPitch() {
        return this.pitch;
    }

    @Override
    public void accept(ChatPrinter printer) {
        // The cast throws ClassCastException when the printer is not also a Partition.
        this.accept((Partition) printer);
    }

    public void interpolate(RenderTask renderTask, CurveFitter2 curveFitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the loop.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The target stays fixed at the first table value for the whole loop.
        double target = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double lower = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is taken in thousandths: with a tolerance of 500, lower is target
                // minus 0.5.
                lower = target - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // The range grows while the next entry is still below the target and inside the
                // limit.
                while (end < limit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // Each range spans floor(tolerance) entries, but at least one: a tolerance of 3.7
                // and start 4 give end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean below;
            // A range whose end reaches the limit emits nothing.
            if (end >= limit) {
                below = false;
            } else {
                // SURFACE keeps the value, OCEAN_FLOOR takes lower, and any other kind averages
                // the two: lower 2 and value 4 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5D * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(renderTask, value, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // Move past the handled range; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                // In these cases does start advance; otherwise start moves on by one entry.
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last index, limit minus one.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
