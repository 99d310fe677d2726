/*
 * Builds a box model with five top-level parts, three of which have attached children, and lists
 * those five parts for rendering. setRotationAngles swings only the body about X as a cosine of
 * the age, and the swing is larger and faster when the entity is not sneaking. subdivide walks
 * TableLookup.table from index 0 in ranges and passes each range to SplineInterpolator, steered by
 * its shared static scale, mode and blendMode fields.
 */
package app.curve5;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;

import com.google.common.collect.ImmutableList;

import app.curve3.TableLookup;

import entity.Entity;

import app.curve10.SplineInterpolator;

import model.ModelPart;

import app.aim.BaseModel;

import app.curve15.RenderTask;

import common.math.Trig;

public class HumanoidModel<T extends Entity> extends BaseModel<T> {

    /**
     * These five parts are the only ones children() returns; the parts made inside the constructor
     * reach rendering only through their parents.
     */
    private final ModelPart head;
    private final ModelPart hat;
    private final ModelPart body;

    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public HumanoidModel() {
        this.textureWidth = 0x20;
        this.textureHeight = 0x20;

        this.head = new ModelPart(this, 0x0, 0x0);
        this.head.addBox(-1.5F, -2.5F, 0x0.0p0F, 0x3.0p0F, 0x5.0p0F, 0x8.0p0F);
        this.head.setRotationPoint(0x0.0p0F, 0x14.0p0F, 0x0.0p0F);

        this.body = new ModelPart(this, 0x0, 0xd);
        this.body.addBox(-1.5F, -2.5F, 0x0.0p0F, 0x3.0p0F, 0x5.0p0F, 0x8.0p0F);
        this.body.setRotationPoint(0x0.0p0F, 0x14.0p0F, 0x8.0p0F);

        this.hat = new ModelPart(this, 0x16, 0x0);
        this.hat.addBox(-1.0F, -2.0F, -3.0F, 2.0F, 4.0F, 3.0F);
        this.hat.setRotationPoint(0.0F, 20.0F, 0.0F);

        // Each part added with addChild takes its rotation point relative to its parent and moves
        // with it when the parent is rotated.
        final ModelPart one = new ModelPart(this, 0x14, 0xa);
        one.addBox(0x0.0p0F, -2.5F, 0x0.0p0F, 0x0.0p0F, 0x5.0p0F, 0x6.0p0F);
        one.setRotationPoint(0x0.0p0F, 0x0.0p0F, 0x8.0p0F);
        this.body.addChild(one);

        final ModelPart two = new ModelPart(this, 0x2, 0x1);
        two.addBox(0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 3.0F);
        two.setRotationPoint(0.0F, -4.5F, 5.0F);
        this.head.addChild(two);

        final ModelPart three = new ModelPart(this, 0x0, 0x2);
        three.addBox(0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 4.0F);
        three.setRotationPoint(0.0F, -4.5F, -1.0F);
        this.body.addChild(three);

        this.leftLeg = new ModelPart(this, -4, 0x0);
        this.leftLeg.addBox(-2.0F, 0.0F, 0.0F, 2.0F, 0.0F, 2.0F);
        this.leftLeg.setRotationPoint(-1.5F, 21.5F, 0.0F);
        // The two legs mirror each other: equal offsets on opposite sides of X and tilts of minus
        // and plus a quarter of pi about Z.
        this.leftLeg.rotateAngleZ = -0.7853982F;

        this.rightLeg = new ModelPart(this, 0x0, 0x0);
        this.rightLeg.addBox(0.0F, 0.0F, 0.0F, 2.0F, 0.0F, 2.0F);
        this.rightLeg.setRotationPoint(1.5F, 21.5F, 0.0F);
        this.rightLeg.rotateAngleZ = 0.7853982F;
    }

    @Override
    public Iterable<ModelPart> children() {
        return ImmutableList.of(this.head, this.body, this.hat, this.leftLeg, this.rightLeg);
    }

    @Override
    public void setRotationAngles(final T entityIn, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch) {
        float three = 0x1.0p0F;
        float four = 0x1.0p0F;

        // Sneaking keeps both factors at 1, so the body swings at 0.25 radians amplitude;
        // otherwise the amplitude becomes 1.3 times 0.25, which is 0.325.
        if (!entityIn.isSneaking()) {
            three = 1.3F;
            four = 0x1.b33334p0F;
        }

        // The minus sign and the shared age input make the body rock back and forth in step with
        // ageInTicks.
        this.body.rotateAngleX = -three * 0x1.0p-2F * Trig.cos(four * 0x1.3333340000000p-1F * ageInTicks);
    }

    @Override
    public void subdivide(final RenderTask task, final CurveFitter2 fitter) {
        // a zero offset hands the whole model over in one call
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.apply(this, task);
            return;
        }

        int start = 0;
        final int count = RenderTask.getCount();
        // The first table entry is read once before the loop and serves as the threshold and base
        // value for the non-NONE modes.
        final double first = TableLookup.table[0];
        Profiler.begin();
        do {
            double from = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                from = first - SplineInterpolator.scale * 0.001;
                // From start, end grows over each following entry below the first one, so the
                // range covers that run of entries.
                end = start;
                // extend the range while the following entries lie before the first one
                while (end < count - 1 && TableLookup.table[end + 1] < first) {
                    ++end;
                }
                value = first;
                last = end;
            } else {
                // With scale 3 and start 0, end is 2, value is table[0] and from is table[2], so
                // the range covers three entries.
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.table[start];
                last = end;
                if (end < count) {
                    from = TableLookup.table[end];
                }
            }

            // A range that runs past the table is dropped without a call, and the step below then
            // moves start past the end, which ends the loop.
            if (last >= count) {
                end = 0;
            } else {
                if (SplineInterpolator.blendMode != Mode.NONE) {
                    if (SplineInterpolator.blendMode == Mode.FULL) {
                        value = from;
                    } else {
                        // Any blend mode other than NONE or FULL takes the midpoint, so from 4 and
                        // value 2 give 3.
                        value = 0.5 * (from + value);
                    }
                }

                // end is reused here as a flag that marks a whole range to be passed to
                // setBufferSize.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.table[start] < first) {
                    end = 1;
                } else {
                    end = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                    SplineInterpolator.setBufferSize(task, value, start, last);
                } else {
                    // Without the flag, a single value is created on the current task, and the
                    // loop then moves on by one entry instead of skipping the range.
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }

            final int next;
            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                next = last + 1;
            } else {
                next = start + 1;
            }
            start = next;
        } while (start <= count - 1);
    }
}
