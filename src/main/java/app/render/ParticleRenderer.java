/*
 * Draws a model's particles by choosing seeded random parts and placing each particle at a random
 * point inside the chosen part's box, with subclasses supplying the count and the actual spawn.
 * drawSegment casts its arguments and forwards them to render. renderLayer reads static state held
 * by SplineInterpolator and TableLookup, walks the value table in windows, and reports one value
 * per step until the index passes the buffer limit.
 */
package app.render;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import java.util.Random;

import app.curve20.ResultSource;
import app.animation.curve.BaseRenderer;
import app.animation.curve.PageItem;
import app.animation.curve.ParticleParams;
import app.curve10.SplineInterpolator;
import app.curve12.LivingModel;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.render3.ModelPart;
import app.render6.MathHelper;
import app7.MatrixStack;
import app7.ParticleModel;
import app3.Entity;
import app.curve15.Path6;

public abstract class ParticleRenderer<T extends PageItem, M extends ParticleModel<T>>
        extends BaseRenderer {
    public ParticleRenderer(LivingModel<T, M> livingModel) {
        super(livingModel);
    }

    /**
     * Subclass decides how many particles an item gets; zero or a negative count draws nothing.
     */
    public abstract int getParticleCount(T item);

    public abstract void spawnParticle(
            MatrixStack matrixStack,
            ResultSource buffer,
            int light,
            Entity entity,
            float vx,
            float vy,
            float vz,
            float delta);

    public void render(
            MatrixStack matrixStack,
            ResultSource resultSource,
            int light,
            T item,
            float ri,
            float gi,
            float bi,
            float ai,
            float bi2,
            float zRot) {
        int i = getParticleCount(item);
        // Seeding from the item fixes the sequence of draws for a given seed.
        Random random = new Random(item.getSeed());

        if (i > 0) {
            for (int j = 0; j < i; ++j) {
                // Each particle's part and offset transforms are undone by the matching
                // popToStash, so they never carry over to the next particle.
                matrixStack.pushCopy();
                ModelPart part = this.current().getRandomPart(random);
                ParticleParams builder = part.createParams(random);
                part.transform(matrixStack);
                // Each fraction in [0,1) picks a point between the box's min and max; with minX
                // -2, maxX 2 and xSign 0.75, lerp gives 1 and the translation is 1/16 = 0.0625.
                float xSign = random.nextFloat();
                float ySign = random.nextFloat();
                float zSign = random.nextFloat();
                matrixStack.translate(MathHelper.lerp(xSign, builder.minX,
                        builder.maxX) / 16.0F, MathHelper.lerp(ySign, builder.minY, builder.maxY)
                        / 16.0F, MathHelper.lerp(zSign, builder.minZ, builder.maxZ) / 16.0F);
                // -(2s-1) maps each fraction to (-1,1] and flips its side: s 0.75 gives -0.5. Only
                // bi is passed on, as delta.
                this.spawnParticle(matrixStack, resultSource, light, item, -1.0F *
                        (xSign * 2.0F - 1.0F), -1.0F * (ySign * 2.0F - 1.0F), -1.0F *
                        (zSign * 2.0F - 1.0F), bi);
                matrixStack.popToStash();
            }

        }
    }

    public void drawSegment(
            app7.PathBuilder matrixStack,
            ResultSource resultSource,
            int light,
            world.Entity entity,
            float ri,
            float gi,
            float bi,
            float ai,
            float bi2,
            float zRot) {
        // Unchecked casts; arguments of any other runtime type fail with ClassCastException.
        this.render((MatrixStack) matrixStack, resultSource, light, (T) entity, ri, gi,
                bi, ai, bi2, zRot);
    }

    public void renderLayer(Path6 mobEffect, CurveFitter2 partialTicks) {
        // A zero scale hands the whole layer to create and skips the table walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, mobEffect);
            return;
        }

        int curIndex = 0;
        int end = Path6.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double otherValue = 0.0;
            int startIndex;
            double value;
            int lastIndex;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, otherValue lies scale thousandths below the first value
                // (scale 500 gives first - 0.5), and the scan stops before the first entry not
                // below it.
                otherValue = first - SplineInterpolator.scale * 0.001;
                startIndex = curIndex;
                while (startIndex < end - 1 && TableLookup.values[startIndex + 1] < first) {
                    startIndex++;
                }
                value = first;
                lastIndex = startIndex;
            } else {
                // In NONE mode the window spans floor(scale) entries, at least one: scale 3.7 at
                // curIndex 4 gives lastIndex 6.
                startIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + curIndex - 1;
                value = TableLookup.values[curIndex];
                lastIndex = startIndex;
                if (startIndex < end) {
                    otherValue = TableLookup.values[startIndex];
                }
            }

            // whether the next segment starts after lastIndex instead of at curIndex + 1
            boolean advance;
            // A window running past the buffer limit reports nothing.
            if (lastIndex >= end) {
                advance = false;
            } else {
                // START keeps the start value, OCEAN_FLOOR takes the window's end value, and any
                // other kind takes their midpoint.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (otherValue + value);
                    } else {
                        value = otherValue;
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[curIndex] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(mobEffect, value, curIndex, lastIndex);
                } else {
                    SplineInterpolator.report(Path6.instance(), value, 0.0);
                }
            }

            // curIndex moves past lastIndex in NONE mode or after an advancing PARTIAL step;
            // otherwise curIndex moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                curIndex = lastIndex + 1;
            } else {
                curIndex++;
            }
            if (curIndex > end - 1) {
                return;
            }
        }
    }
}
