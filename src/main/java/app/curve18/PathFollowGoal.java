/*
 * Plays a door open or close sound when a mob comes to rest on a solid block, and walks a buffered
 * table of values, passing ranges or single points to SplineInterpolator. onUpdate probes a thin
 * box just below the mob and uses the finished and shouldStop flags to react once per contact.
 * moveAlongPath reads static settings of SplineInterpolator (tolerance, mode, kind),
 * TableLookup.values and RenderTask's buffer limit, all shared with other classes.
 */
package app.curve18;

import lib.render.core.types.Mode;
import lib.render.core.types.Phase;
import lib.render.core.math.MathUtil;
import lib.render.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.client.SoundEvent;
import app.search.sorted.BlockState;

import app.curve16.UpdateListener;
import app.curve17.Animal;

import app6.Flag;

import app.curve21.EffectBlock;

public class PathFollowGoal implements UpdateListener
{
    private static String[] labels;

    private final Animal mob;

    /**
     * Set while a solid block is found below the mob, so the sound plays only on the update where
     * contact begins.
     */
    private boolean finished;
    private boolean shouldStop;

    public PathFollowGoal(Animal mob)
    {
        // Starting true makes the first update only record contact without a sound; every later
        // update leaves it false.
        this.shouldStop = true;
        this.mob = mob;
    }

    @Override
    public void onUpdate()
    {
        // The box sits 0.4 below the position and is grown by 0.001, so only a block directly
        // under the feet matches, and only blocks flagged SOLID count.
        BlockState belowState = this.mob.world.findBlocks(this.mob.getPosition().offset(0.0D, -0.4000000059604645D, 0.0D).inflate(0.001D)).filter((state) -> state.hasFlag(Flag.SOLID)).findFirst().orElse((BlockState)null);

        if (belowState == null)
        {
            this.finished = false;
        }
        else
        {
            // only reacts once until no solid block is found below the mob
            if (!this.finished && !this.shouldStop && belowState.hasFlag(Flag.SOLID) && !this.mob.isInWater())
            {
                // The sound follows the block's OPEN property: DOOR_OPEN when it is false,
                // DOOR_CLOSE when it is true.
                if (!(Boolean) belowState.getProperty(EffectBlock.OPEN))
                {
                    this.mob.playSound(SoundEvent.DOOR_OPEN, 1.0F, 1.0F);
                }
                else
                {
                    this.mob.playSound(SoundEvent.DOOR_CLOSE, 1.0F, 1.0F);
                }
            }

            this.finished = true;
        }

        this.shouldStop = false;
    }

    public void moveAlongPath(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0D)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int j = 0;
        int limit = RenderTask.getBufferLimit();
        // The first entry stays the reference for the whole walk.
        double reference = TableLookup.values[0];
        Profiler.mark();

        while (true)
        {
            double lower = 0.0D;
            double value;
            int k;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The tolerance is scaled by 0.001 here, so reference = 10 with a tolerance of 500 gives
                // lower = 9.5.
                lower = reference - SplineInterpolator.tolerance * 0.001D;
                k = j;

                // extend the range while the following values stay below the first one
                while (k < limit - 1 && TableLookup.values[k + 1] < reference)
                {
                    ++k;
                }

                value = reference;
            }
            else
            {
                // The window holds floor(tolerance) entries, at least one, so tolerance 2.7 with j
                // = 3 gives k = 4.
                k = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + j - 1;
                value = TableLookup.values[j];

                if (k < limit)
                {
                    lower = TableLookup.values[k];
                }
            }

            boolean advance = false;

            // A window running past the buffer draws nothing, but j still moves on.
            if (k < limit)
            {
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                    {
                        // Other kinds use the midpoint, so lower 4 and value 6 give 5.
                        value = 0.5D * (lower + value);
                    }
                    else
                    {
                        value = lower;
                    }
                }

                // Only PARTIAL mode draws a range, and only when the start entry is below the
                // reference.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[j] < reference;

                if (SplineInterpolator.mode == Phase.NONE || advance)
                {
                    SplineInterpolator.drawRange(task, value, j, k);
                }
                else
                {
                    SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0D);
                }
            }

            // the start index moves on past the handled range; otherwise j moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance)
            {
                j = k + 1;
            }
            else
            {
                ++j;
            }

            // The loop ends once the start index passes the last buffered entry, limit - 1.
            if (j > limit - 1)
            {
                return;
            }
        }
    }
}
