/*
 * Builds a pair of model parts mounted on the inherited body and shows them only for entities that
 * carry a chest. It also adds two small angled pieces through the addDetails hook. The two untyped
 * setRotationAngles overrides cast their entity to T and pass it to the typed overload, which runs
 * the inherited pose first. animateLegs walks TableLookup.values in ranges, derives one value per
 * range from the SplineInterpolator settings, and hands that value to SplineInterpolator.apply.
 */
package app.curve5;

import engine.base.core.Profiler;
import engine.base.core.curve.Mode;
import engine.base.core.curve.Phase;
import engine.base.core.math.MathUtil;

import app.curve9.AbstractEntityGroup;

import app3.Entity;

import app.curve10.SplineInterpolator;

import model.ModelPart;

import app.curve15.RenderTask;
import app.search.sorted.ArachnidModel;

import app.search5.AbstractChestedHorse;

import app.curve3.TableLookup;

public class PauldronModel<T extends AbstractChestedHorse> extends ArachnidModel {
    private final ModelPart leftPauldron;
    private final ModelPart rightPauldron;

    public PauldronModel(float scale) {
        super(scale);
        this.leftPauldron = new ModelPart(this, 26, 21);
        this.leftPauldron.addBox(-4.0F, 0.0F, -2.0F, 8.0F, 8.0F, 3.0F);
        this.rightPauldron = new ModelPart(this, 26, 21);
        this.rightPauldron.addBox(-4.0F, 0.0F, -2.0F, 8.0F, 8.0F, 3.0F);
        // Quarter turns in radians in opposite directions, matching the mirrored x positions of
        // plus and minus 6.
        this.leftPauldron.yRot = -1.5707964F;
        this.rightPauldron.yRot = 1.5707964F;
        this.leftPauldron.setPos(6.0F, -8.0F, 0.0F);
        this.rightPauldron.setPos(-6.0F, -8.0F, 0.0F);
        this.body.addChild(this.leftPauldron);
        this.body.addChild(this.rightPauldron);
    }

    @Override
    public void addDetails(ModelPart body) {
        ModelPart modelPart = new ModelPart(this, 0, 12);
        modelPart.addBox(-1.0F, -7.0F, 0.0F, 2.0F, 7.0F, 1.0F);
        modelPart.setPos(1.25F, -10.0F, 4.0F);
        ModelPart modelPart2 = new ModelPart(this, 0, 12);
        modelPart2.addBox(-1.0F, -7.0F, 0.0F, 2.0F, 7.0F, 1.0F);
        modelPart2.setPos(-1.25F, -10.0F, 4.0F);
        // 0.2617994 rad is 15 degrees; the opposite zRot signs tilt the two pieces apart
        // symmetrically around their x positions of plus and minus 1.25.
        modelPart.xRot = 0.2617994F;
        modelPart.zRot = 0.2617994F;
        modelPart2.xRot = 0.2617994F;
        modelPart2.zRot = -0.2617994F;
        body.addChild(modelPart);
        body.addChild(modelPart2);
    }

    /**
     * Visibility is set on every call, so hidden parts reappear as soon as hasChest returns true.
     */
    public void setRotationAngles(T chestedHorseEntity, float f, float g, float h, float i, float j) {
        super.setRotationAngles(chestedHorseEntity, f, g, h, i, j);
        if (!chestedHorseEntity.hasChest()) {
            this.leftPauldron.visible = false;
            this.rightPauldron.visible = false;
        } else {
            this.leftPauldron.visible = true;
            this.rightPauldron.visible = true;
        }

    }

    @Override
    public void setRotationAngles(AbstractEntityGroup chestedHorseEntity, float f, float g, float h, float i, float j) {
        // T erases to AbstractChestedHorse, so an entity of any other type fails with
        // ClassCastException.
        this.setRotationAngles((T)(chestedHorseEntity), f, g, h, i, j);
    }

    @Override
    public void setRotationAngles(Entity entity, float f, float g, float h, float i, float j) {
        this.setRotationAngles((T)(entity), f, g, h, i, j);
    }

    @Override
    public void animateLegs(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the model and task to SplineInterpolator.create and skips the walk
        // entirely.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, scale 2 gives next as first minus 0.002.
                next = first - SplineInterpolator.scale * 0.001;
                // advance while the following entry is still below the first value
                index = start;
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // The range spans floor(scale) entries, at least one; with scale 3.7 and start 0,
                // end is 2, value is values[0] and next is values[2].
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    next = TableLookup.values[index];
                }
            }

            if (end < limit) {
                // START keeps the current value, END takes the next one, any other mode averages both
                if (SplineInterpolator.blend != Mode.START) {
                    if (SplineInterpolator.blend == Mode.END) {
                        value = next;
                    } else {
                        // For example, value 2 and next 4 give 3.
                        value = 0.5 * (next + value);
                    }
                }
                // index is reused as a flag: it is 1 only in PARTIAL mode when the range's first
                // entry lies below first.
                index = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first ? 1 : 0;
                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.apply(task, value, start, end);
                } else {
                    // Outside NONE mode without the flag, the value goes to the current render
                    // task with 0.0 instead of the range bounds.
                    SplineInterpolator.apply(RenderTask.current(), value, 0.0);
                }
            } else {
                index = 0;
            }

            // outside NONE mode the start moves past the range after a partial match; otherwise
            // start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                start = end + 1;
            } else {
                start++;
            }
            // Each pass moves start forward by at least one, because end is never below start, so
            // the loop always ends.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
