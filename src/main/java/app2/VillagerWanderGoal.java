/*
 * Updates the block at the context's position when it is connected, or otherwise places a
 * connected shape on the neighbouring side, and walks a table of sample values to emit ranges or
 * points. computeNextStep reads the head entity, world and position from the context and writes
 * the new block state. It then may schedule a delay-1 callback that copies the context's reader
 * onto the entity. moveAlongPath relies on static settings in SplineInterpolator and the static
 * TableLookup.values array, and a zero tolerance hands the task to SplineInterpolator.create.
 */
package app2;

import lib.base.common.Profiler;
import lib.base.common.math.MathUtil;
import lib.base.common.state.Mode;
import lib.base.common.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.curve11.PlaybackConfig;
import app.curve11.Item2;

import app.curve12.BlockStateProperties;

import app.render2.ShapedBlock;
import app.render2.Settings;
import app.render2.FenceBlock;

import app.curve13.EntityHelpers;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.SoundEvent;
import app.search.sorted.BlockState;

import app5.Renderer;

import app6.Cursor;
import app.curve20.ActionResult;

import app.curve21.Callback;
import app.curve21.Config;

public class VillagerWanderGoal extends Item2 {
    private static String[] debugLabels;

    public VillagerWanderGoal(Config config) {
        super(config);
    }

    @Override
    public ActionResult computeNextStep(PlaybackConfig ctx) {
        Entity activeHead = ctx.getHead();
        Renderer world = ctx.getOwner();
        Vector3 currentPos = ctx.readSource();

        BlockState fence = world.getBlockState(currentPos);

        if (FenceBlock.isConnected(fence)) {
            // Pitch is random in [0.8, 1.2): nextFloat gives [0, 1), which is scaled by 0.4 and
            // shifted by 0.8.
            world.drawImage(activeHead, currentPos, SoundEvent.STEP, Settings.DEFAULT, 1f, random.nextFloat() * 0.4F + 0.8F);
            world.setBlock(currentPos, fence.with(BlockStateProperties.ENABLED, true), 3 | 8);

            // The block change above happens even with no head; only the scheduled callback needs
            // an entity to target.
            if (activeHead != null) {
                Cursor scheduler = ctx.getBounds();
                scheduler.schedule(1, activeHead, leashHolder -> leashHolder.setReader(ctx.getReader()));
            }
            return ActionResult.from(world.getResult());
        }

        // Otherwise try the neighbouring position on the clicked side
        Vector3 targetPos = currentPos.offset(ctx.readRecord());

        if (!ShapedBlock.canConnectTo(world, targetPos)) {
            return ActionResult.FAIL;
        }

        world.drawImage(activeHead, targetPos, SoundEvent.STEP, Settings.DEFAULT, 1f, random.nextFloat() * 0.4F + 0.8F);
        world.setBlock(targetPos, ShapedBlock.getConnectedState(world, targetPos), 3 | 8);

        Cursor executor = ctx.getBounds();
        // Only a head that is a Callback is dispatched and gets the scheduled reader update; any
        // other head, including null, gets the block only.
        if (activeHead instanceof Callback) {
            EntityHelpers.DISPATCHER.dispatch((Callback) activeHead, targetPos, executor);
            executor.schedule(1, activeHead, linkable -> linkable.setReader(ctx.getReader()));
        }

        return ActionResult.from(world.getResult());
    }

    @Override
    public void moveAlongPath(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int startIndex = 0;
        int sampleCount = RenderTask.sampleCount();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double rangeStart = 0.0;
            double rangeEnd;
            int endIndex;

            // Outside NONE, the range runs from first minus a thousandth of tolerance up to first;
            // for example, first 10 and tolerance 50 give 9.95 to 10.
            if (SplineInterpolator.mode != Phase.NONE) {
                rangeStart = first - SplineInterpolator.tolerance * 0.001;
                endIndex = startIndex;
                // Advance while the following sample is still below the first one
                while (endIndex < sampleCount - 1 && TableLookup.values[endIndex + 1] < first) {
                    endIndex++;
                }
                rangeEnd = first;
            } else {
                // In NONE, a window spans max(floor(tolerance), 1) samples; for example, tolerance
                // 2.7 from startIndex 4 gives endIndex 5, rangeEnd values[4] and rangeStart
                // values[5].
                endIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + startIndex - 1;
                rangeEnd = TableLookup.values[startIndex];
                if (endIndex < sampleCount) {
                    rangeStart = TableLookup.values[endIndex];
                }
            }

            boolean stepForward;
            // A window that runs past the table emits nothing; in NONE, startIndex then passes the
            // last index and the method returns.
            if (endIndex >= sampleCount) {
                stepForward = false;
            } else {
                // KEEP leaves rangeEnd as it is, LOW replaces it with rangeStart, and any other
                // mode uses the midpoint, so 4 and 6 give 5.
                if (SplineInterpolator.blendMode != Mode.KEEP) {
                    if (SplineInterpolator.blendMode != Mode.LOW) {
                        rangeEnd = 0.5 * (rangeStart + rangeEnd);
                    } else {
                        rangeEnd = rangeStart;
                    }
                }

                // Outside NONE, a range is emitted only in PARTIAL and only when the sample at
                // startIndex is below first.
                stepForward = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[startIndex] < first;

                if (SplineInterpolator.mode == Phase.NONE || stepForward) {
                    SplineInterpolator.emitRange(task, rangeEnd, startIndex, endIndex);
                } else {
                    // The point goes to RenderTask.current(), not to the task passed in.
                    SplineInterpolator.emitPoint(RenderTask.current(), rangeEnd, 0.0);
                }
            }

            // startIndex advances when a range was emitted or the mode is NONE; otherwise
            // startIndex moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || stepForward) {
                startIndex = endIndex + 1;
            } else {
                startIndex++;
            }
            if (startIndex > sampleCount - 1) {
                return;
            }
        }
    }
}
