/*
 * Lays out a curve over the shared TableLookup.values samples by stepping through them and passing
 * each span to SplineInterpolator, whose static scale, phase and mode settings decide the step
 * width and how a span's value is formed. Selection first pulls page 1 from both of the host's
 * cursors and sets the host state's mode to 0 if either has no more. It then registers a callback
 * that plays a click at most once per world tick, and finally defers to the parent selection.
 */
package app.curve10;

import lib.core.common.mode.Mode;
import lib.core.common.mode.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import app.CanvasHost;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app.curve11.ChunkCursor;

import app.render2.Align3;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app.curve17.ItemStore;
import app.curve17.Plugin;

import app6.Cursor;

public class LineLayout extends ChunkCursor {
    private static String[] labels;
    public final Plugin callback;
    public final CanvasHost host;

    /**
     * The last argument becomes callback, not host; the other four go unchanged to the parent
     * constructor.
     */
    public LineLayout(CanvasHost host, ItemStore indices, int i, int channels, int sampleRate, Plugin host2) {
        super(indices, i, channels, sampleRate);
        this.host = host;
        this.callback = host2;
    }

    @Override
    public boolean hasEntry(Cursor entity) {
        // Any value ANDed with 0 is 0, so this returns false for every cursor.
        return (147616254 & 0) != 0;
    }

    @Override
    public Cursor select(Entity cursor, Cursor oldId) {
        CanvasHost.leftCursor(this.host).getPage(1);
        CanvasHost.rightCursor(this.host).getPage(1);
        if (!CanvasHost.leftCursor(this.host).hasMore() || !CanvasHost.rightCursor(this.host).hasMore()) {
            CanvasHost.stateOf(this.host).setMode(0);
        }
        // Comparing against the host's stored last tick limits repeated calls within one world
        // time to a single click, and the tick is stored only after the sound plays.
        this.callback.register((level, pos) -> {
            long worldTime = level.getWorldTime();
            if (CanvasHost.lastTick(this.host) != worldTime) {
                level.playSound((Entity) null, pos, SoundEvent.CLICK, Align3.CENTER, 1.0f, 1.0f);
                CanvasHost.setLastTick(this.host, worldTime);
            }
        });
        return super.select(cursor, oldId);
    }

    @Override
    public void computeCurve(RenderTask task, CurveFitter2 fitter) {
        // Scale of zero means no stepping, so the whole task goes to create and the loop below
        // never runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int startOffset = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // values[0] is the threshold that the phased branch compares samples against; it is read
        // before the loop, so values needs at least one entry even when bufferLimit is zero.
        double baseValue = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double nextValue = 0.0;
            double cachedValue;
            int endOffset;
            if (SplineInterpolator.phase != Phase.NONE) {
                nextValue = baseValue - SplineInterpolator.scale * 0.001;
                endOffset = startOffset;
                // advance while the following sample is still below the base value
                while (endOffset < bufferLimit - 1 && TableLookup.values[endOffset + 1] < baseValue) {
                    endOffset++;
                }
                cachedValue = baseValue;
            } else {
                // With a floored scale of 3, endOffset is startOffset + 2, so each span covers
                // three samples; a scale below 1 still gives a width of one.
                endOffset = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startOffset - 1;
                cachedValue = TableLookup.values[startOffset];
                if (endOffset < bufferLimit) {
                    nextValue = TableLookup.values[endOffset];
                }
            }
            boolean ranged = false;
            // A span reaching past the buffer emits nothing, but startOffset still advances, which
            // ends the loop.
            if (endOffset < bufferLimit) {
                // START keeps the current value, END takes the next one, any other mode averages both
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        cachedValue = 0.5 * (nextValue + cachedValue);
                    } else {
                        cachedValue = nextValue;
                    }
                }
                ranged = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[startOffset] < baseValue;
                if (SplineInterpolator.phase == Phase.NONE || ranged) {
                    SplineInterpolator.tryRanged(task, cachedValue, startOffset, endOffset);
                } else {
                    // Steps that are not ranged emit one decimated point and move startOffset on
                    // by one entry.
                    SplineInterpolator.tryDecimated(RenderTask.current(), cachedValue, 0.0);
                }
            }
            // startOffset moves on ranged or phase-free steps; otherwise startOffset moves on
            // by one entry.
            if (SplineInterpolator.phase == Phase.NONE || ranged) {
                startOffset = endOffset + 1;
            } else {
                startOffset++;
            }
            // endOffset is never below startOffset, so startOffset grows by at least one each pass
            // and the loop ends once it passes bufferLimit - 1.
            if (startOffset > bufferLimit - 1) {
                return;
            }
        }
    }
}
