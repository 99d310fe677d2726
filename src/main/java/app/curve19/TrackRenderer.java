/*
 * A block entity that, on the server every twentieth game tick, has PressurePlate update power
 * when its block is a pressure plate. renderFrame walks TableLookup.values from index 0 up to the
 * render buffer limit, choosing on each pass a range end j and a scale from SplineInterpolator's
 * static tolerance, mode and kind, then draws either that range or a single level.
 */
package app.curve19;

import base.common.util.Profiler;
import base.common.util.mode.Mode;
import base.common.util.mode.Phase;
import base.common.util.math.MathUtil;

import app.layout.PressurePlate;

import app.curve3.TableLookup;

import geometry.Bounds2;

import interaction.Interactable;

import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app7.Binding;

public class TrackRenderer extends BlockEntity implements Interactable {

    private static String[] tags;

    public TrackRenderer() {
        super(Binding.ENTITY_TYPE);
    }

    @Override
    public void onTick() {

        // Detached or client-side entities skip ticking, so power updates run only on the server.
        if (level == null || level.isClientSide) return;

        if (level.getGameTime() % 20 == 0) {

            BlockState state = getBlockState();

            if (state.getBlock() instanceof PressurePlate) {

                PressurePlate.updatePower(state, level, blockPos);
            }
        }
    }

    @Override
    public void renderFrame(RenderTask task, Bounds2 bounds) {

        // With zero tolerance the interpolator is created instead and this frame draws nothing.
        if (SplineInterpolator.tolerance == 0.0) {

            SplineInterpolator.create(this, task);

            return;
        }

        int i = 0;
        int bufferLim = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {

            double scale;
            double low = 0.0;
            int j;

            if (SplineInterpolator.mode != Phase.NONE) {

                // Tolerance counts thousandths here: first 2.0 and tolerance 50 give low 1.95.
                low = first - SplineInterpolator.tolerance * 0.001;
                j = i;

                // j stops on the last entry before one that is not below first, or at the buffer
                // end.
                while (j < bufferLim - 1 && TableLookup.values[j + 1] < first) {

                    ++j;
                }

                scale = first;
            } else {

                // The range covers floor(tolerance) entries, at least one: tolerance 3.7 at i 4
                // gives j 6, entries 4 to 6.
                j = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;

                scale = TableLookup.values[i];

                // When j passes the buffer, low stays 0.0 and nothing is drawn this pass.
                if (j < bufferLim) low = TableLookup.values[j];
            }

            boolean partial = false;

            if (j < bufferLim) {

                // SURFACE keeps the value, LOWER takes the low bound, any other kind the midpoint
                if (SplineInterpolator.kind != Mode.SURFACE) {

                    if (SplineInterpolator.kind != Mode.LOWER) {
                        scale = 0.5 * (low + scale);
                    } else {
                        scale = low;
                    }
                }

                // Partial holds only in PARTIAL mode when entry i is below first.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;

                if (SplineInterpolator.mode == Phase.NONE || partial) {

                    SplineInterpolator.drawRange(task, scale, i, j);
                } else {

                    SplineInterpolator.drawLevel(RenderTask.getTarget(), scale, 0.0);
                }
            }

            // the mode is read again after drawing to choose where the next range starts
            int next;

            // Range drawing moves on past j; otherwise i moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                next = j + 1;
            } else {
                next = i + 1;
            }

            i = next;

            // The loop ends once next passes the last buffer index.
            if (next > bufferLim - 1) return;
        }
    }
}
