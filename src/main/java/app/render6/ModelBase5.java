/*
 * Poses a humanoid model from an Entity6's per-part angles and splits a render task along a table
 * of values. applyPose copies each part's pitch, yaw and roll, converted from degrees to radians,
 * sets fixed head and leg offsets, then renders the head; the EntityBase and Entity overloads cast
 * to Entity6 and delegate. subdivide walks TableLookup.values from index 0 and, for each step,
 * picks a range and a value from SplineInterpolator's static mode, kind and tolerance. It passes
 * them to SplineInterpolator.emit or emitValue until its cursor passes the buffer limit.
 */
package app.render6;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import curve18.Entity6;

import app.curve21.HumanoidModel;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import engine.world.entity.EntityBase;

import app3.Entity;

public class ModelBase5 extends HumanoidModel {
    private static String[] nameTable;

    /**
     * Defaults the texture size to 64 by 32.
     */
    public ModelBase5(float scale) {
        this(scale, 64, 32);
    }

    public ModelBase5(float scale, int textureWidth, int textureHeight) {
        super(scale, 0.0F, textureWidth, textureHeight);
    }

    public void applyPose(Entity6 entity, float prevX, float prevY, float prevZ, float yaw, float pitch) {
        // The factor is pi/180, so an angle of 90 degrees becomes about 1.5708 radians; the same
        // conversion is applied to every part.
        this.head.pitch = 0.017453292F * entity.getHead().getPitch();
        this.head.yaw = 0.017453292F * entity.getHead().getYaw();
        this.head.roll = 0.017453292F * entity.getHead().getRoll();
        this.head.setOffset(0.0F, 1.0F, 0.0F);
        this.body.pitch = 0.017453292F * entity.getBody().getPitch();
        this.body.yaw = 0.017453292F * entity.getBody().getYaw();
        this.body.roll = 0.017453292F * entity.getBody().getRoll();
        this.leftArm.pitch = 0.017453292F * entity.getLeftArm().getPitch();
        this.leftArm.yaw = 0.017453292F * entity.getLeftArm().getYaw();
        this.leftArm.roll = 0.017453292F * entity.getLeftArm().getRoll();
        this.rightArm.pitch = 0.017453292F * entity.getRightArm().getPitch();
        this.rightArm.yaw = 0.017453292F * entity.getRightArm().getYaw();
        this.rightArm.roll = 0.017453292F * entity.getRightArm().getRoll();
        this.leftLeg.pitch = 0.017453292F * entity.getLeftLeg().getPitch();
        this.leftLeg.yaw = 0.017453292F * entity.getLeftLeg().getYaw();
        this.leftLeg.roll = 0.017453292F * entity.getLeftLeg().getRoll();
        this.leftLeg.setOffset(1.9F, 11.0F, 0.0F);
        this.rightLeg.pitch = 0.017453292F * entity.getRightLeg().getPitch();
        this.rightLeg.yaw = 0.017453292F * entity.getRightLeg().getYaw();
        this.rightLeg.roll = 0.017453292F * entity.getRightLeg().getRoll();
        this.rightLeg.setOffset(-1.9F, 11.0F, 0.0F);
        this.renderer.render(this.head);
    }

    @Override
    public void applyPose(EntityBase entity, float prevX, float prevY, float prevZ, float yaw, float pitch) {
        // An entity that is not an Entity6 makes this cast throw ClassCastException.
        applyPose((Entity6) entity, prevX, prevY, prevZ, yaw, pitch);
    }

    @Override
    public void applyPose(Entity entity, float prevX, float prevY, float prevZ, float yaw, float pitch) {
        this.applyPose((Entity6) entity, prevX, prevY, prevZ, yaw, pitch);
    }

    @Override
    public void subdivide(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to SplineInterpolator.create and skips
        // the loop.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int itemCursor = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table value is read once and is the threshold for the whole walk; this read
        // fails if the table is empty.
        double first = TableLookup.values[0];
        m.a();

        while (true) {
            double midZ = 0.0D;
            int pivotCursor;
            double minZ;
            int cbStateId;
            if (SplineInterpolator.mode != ap.a) {
                // Outside mode ap.a, the window ends just below first, at tolerance times
                // 0.001 less, and the scan moves forward while the next value is still below
                // first.
                midZ = first - SplineInterpolator.tolerance * 0.001D;
                pivotCursor = itemCursor;

                while (pivotCursor < limit - 1 && TableLookup.values[pivotCursor + 1] < first) {
                    ++pivotCursor;
                }

                minZ = first;
                cbStateId = pivotCursor;
            } else {
                // The range always spans at least one entry: if d.a yields 3 and itemCursor is 4,
                // pivotCursor is 6 and the range is entries 4 to 6, while a result of 0 or less
                // still gives a range of just entry 4.
                pivotCursor = Math.max(d.a(SplineInterpolator.tolerance), 1) + itemCursor - 1;
                minZ = TableLookup.values[itemCursor];
                cbStateId = pivotCursor;
                if (pivotCursor < limit) {
                    midZ = TableLookup.values[pivotCursor];
                }
            }

            // A range that runs past the limit emits nothing and clears the flag; in mode ap.a the
            // cursor then jumps beyond the limit and the loop ends.
            if (cbStateId >= limit) {
                pivotCursor = 0;
            } else {
                // Kind ao.a keeps the start value, ao.c takes midZ, and any other kind averages
                // them, so a start of 2 and midZ of 4 gives 3.
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        minZ = 0.5D * (midZ + minZ);
                    } else {
                        minZ = midZ;
                    }
                }

                // pivotCursor is reused from here on as a flag (1 or 0)
                if (SplineInterpolator.mode == ap.b && TableLookup.values[itemCursor] < first) {
                    pivotCursor = 1;
                } else {
                    pivotCursor = 0;
                }

                if (SplineInterpolator.mode == ap.a || pivotCursor != 0) {
                    SplineInterpolator.emit(task, minZ, itemCursor, cbStateId);
                } else {
                    // Entries that are not emitted as a range still produce a single value, paired
                    // with 0.0.
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), minZ, 0.0D);
                }
            }

            // The cursor moves past the range in mode ap.a or when pivotCursor is set. In every
            // other case itemCursor moves on by one entry.
            if (SplineInterpolator.mode == ap.a || pivotCursor != 0) {
                itemCursor = cbStateId + 1;
            } else {
                itemCursor++;
            }

            // The walk stops once the cursor is past index limit - 1, so with a limit of 0 or 1
            // the first pass is also the last.
            if (itemCursor > limit - 1) {
                return;
            }
        }
    }
}
