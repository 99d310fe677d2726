/*
 * A block entity that moves a progress value between 0 and 1 according to a power level, plays
 * sounds while doing so, and feeds render tasks from a shared value table. tick steps progress by
 * 0.1 toward 1 while power is positive and toward 0 at zero power, keeping prevProgress so apply
 * can blend between ticks. Power reaches triggerEvent through block events with id 1, which tick
 * also resends every 20 ticks. evaluate walks TableLookup.values in segments chosen by static
 * SplineInterpolator settings.
 */
package app.curve6;

import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.NumberUtil;
import lib.common.core.Profiler;

import app.curve2.Easing;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Interactable;

import app.cache.loader.Entity;

import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.render2.Align3;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app6.Flag;

import app.render6.MathUtil;
import app7.Binding;

public class AnimatedEntity extends BlockEntity implements Easing, Interactable {
    private static String[] tags;

    public float progress;
    public float prevProgress;
    public int power;
    private int tickCounter;

    public AnimatedEntity() {
        super(Binding.TYPE);
    }

    @Override
    public void tick() {
        this.tickCounter += 1;
        // Every 20th tick resends the current power as event 1, so triggerEvent sets the same
        // value again.
        if (this.tickCounter % 20 == 0) {
            this.level.addBlockEvent(this.blockPos, Flag.EVENT, 1, this.power);
        }

        this.prevProgress = this.progress;
        int blockX = this.blockPos.getX();
        int blockY = this.blockPos.getY();
        int blockZ = this.blockPos.getZ();
        final float stepSize = 0.1F;
        // The start sound plays only when power arrives while progress is fully at rest at 0.
        if (this.power > 0 && this.progress == 0.0F) {
            this.level.playSound((Entity) null, blockX + 0.5D, blockY + 0.5D, blockZ + 0.5D, SoundEvent.START, Align3.BLOCKS, 0.5F, this.level.random.nextFloat() * 0.1F + 0.9F);
        }

        // Progress moves only while short of its target end: down while unpowered and above 0, up
        // while powered and below 1.
        if (this.power == 0 && this.progress > 0.0F || this.power > 0 && this.progress < 1.0F) {
            float prevProgress = this.progress;
            if (this.power > 0) {
                this.progress += stepSize;
            } else {
                this.progress -= stepSize;
            }

            if (this.progress > 1.0F) {
                this.progress = 1.0F;
            }

            // The stop sound fires once, on the tick progress first falls below 0.5 from 0.5 or
            // above; this is checked before the clamp at 0.
            if (this.progress < 0.5F && prevProgress >= 0.5F) {
                this.level.playSound((Entity) null, blockX + 0.5D, blockY + 0.5D, blockZ + 0.5D, SoundEvent.STOP, Align3.BLOCKS, 0.5F, this.level.random.nextFloat() * 0.1F + 0.9F);
            }

            if (this.progress < 0.0F) {
                this.progress = 0.0F;
            }
        }
    }

    @Override
    public boolean triggerEvent(int id, int param) {
        // Event id 1 carries the new power level; any other id is left to the superclass.
        if (id == 1) {
            this.power = param;
            return true;
        } else {
            return super.triggerEvent(id, param);
        }
    }

    @Override
    public void setRemoved() {
        this.clearBlockState();
        super.setRemoved();
    }

    public void increasePower() {
        this.power += 1;
        // The new power is applied through triggerEvent when the queued block event is delivered.
        this.level.addBlockEvent(this.blockPos, Flag.EVENT, 1, this.power);
    }

    public void decreasePower() {
        this.power -= 1;
        this.level.addBlockEvent(this.blockPos, Flag.EVENT, 1, this.power);
    }

    public boolean isUsableBy(Entity entity) {
        // Usable only while this instance is still the block entity at its position, and then
        // within 8 blocks, since 64 is the squared distance to the block centre.
        if (this.level.getBlockEntity(this.blockPos) == this) {
            return !(entity.distanceToSqr(this.blockPos.getX() + 0.5D, this.blockPos.getY() + 0.5D, this.blockPos.getZ() + 0.5D) > 64.0D);
        }

        return false;
    }

    @Override
    public float apply(float partialTick) {
        // Blends the previous and current tick's progress by partialTick.
        return MathUtil.lerp(partialTick, this.prevProgress, this.progress);
    }

    @Override
    public void evaluate(RenderTask task, CurveFitter2 fitter) {
        // With a zero scale the whole entity is handed to create and no segments are walked.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int i = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.push();

        // Walks the table segment by segment; a segment that is not handed on moves start on by one entry.
        while (true) {
            double minAlpha = 0.0D;
            int blockY;
            double weightedValue;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode a segment runs on while the next entry is below the first
                // table value; minAlpha sits scale/1000 below that first value.
                minAlpha = first - SplineInterpolator.scale * 0.001D;
                blockY = i;
                while (blockY < limit - 1 && TableLookup.values[blockY + 1] < first) {
                    blockY++;
                }

                weightedValue = first;
            } else {
                // In NONE mode segments are floor(scale) entries wide, at least 1; e.g. scale 3.7
                // and i 0 give blockY 2 and minAlpha values[2].
                blockY = Math.max(NumberUtil.floor(SplineInterpolator.scale), 1) + i - 1;
                double islandValue = TableLookup.values[i];
                weightedValue = islandValue;
                if (blockY < limit) {
                    minAlpha = TableLookup.values[blockY];
                }
            }

            boolean partial = false;
            if (blockY < limit) {
                // FIRST keeps the start value, LAST takes minAlpha, and any other mode takes their
                // midpoint.
                if (SplineInterpolator.sampleMode != Mode.FIRST) {
                    if (SplineInterpolator.sampleMode != Mode.LAST) {
                        weightedValue = 0.5D * (minAlpha + weightedValue);
                    } else {
                        weightedValue = minAlpha;
                    }
                }

                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.create(task, weightedValue, i, blockY);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), weightedValue, 0.0D);
                }
            }

            // NONE or a partial segment jumps past the segment end; otherwise start advances one
            // entry, and the walk ends once i passes limit - 1.
            int next = SplineInterpolator.mode == Phase.NONE || partial ? blockY + 1 : i + 1;
            i = next;
            if (i > limit - 1) {
                return;
            }
        }
    }

}
