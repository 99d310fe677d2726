/*
 * Walks TableLookup.values in runs or fixed-width chunks and emits each as a range or a point
 * through SplineInterpolator, and also sets up field decoding for incoming settings. build
 * registers seven field descriptors, then maps each settings record by registering a
 * CurveRenderer3 entry, passing its rows to the shared SequenceParser and dispatching an event to
 * Callback. partition reads SplineInterpolator's scale, mode and sampleMode, which must be set
 * before it runs.
 */
package app.curve13;

import engine.runtime.core.Profiler;
import engine.runtime.core.state.Mode;
import engine.runtime.core.state.Phase;
import engine.runtime.core.math.MathUtil;

import java.util.List;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.AttributeKey2;

import app.cache.loader.PageLayout;

import app.curve10.SplineInterpolator;

import app.aim.Callback;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

import app.sampling.CurveRenderer3;

import app6.SequenceParser;

public final class LineWrapper extends TransformPipeline {

    /**
     * The parser that receives each record's row list in build, keyed by the record's contextId.
     */
    public final SequenceParser context;
    private static String[] labels;

    public LineWrapper(SequenceParser ctx) {
        context = ctx;
    }

    @Override
    public void build() {
        // Seven descriptors in this order: one holderC, one uuidType, three doubleType and two
        // byteType; the mapper below reads holderC at index 0.
        map5(TypeDescriptor.holderC);
        map5(TypeDescriptor.uuidType);
        map5(TypeDescriptor.doubleType);
        map5(TypeDescriptor.doubleType);
        map5(TypeDescriptor.doubleType);
        map5(TypeDescriptor.byteType);
        map5(TypeDescriptor.byteType);

        SequenceParser ctx = context;
        mapValues(settings -> {
            // This one contextId keys the registry entry, the processItems call and the outgoing
            // event.
            int contextId = settings.lookup(TypeDescriptor.holderC, 0).intValue();
            settings.registry()
                    .forClass(CurveRenderer3.class)
                    .putEntry(contextId, AttributeKey2.DEFAULT);
            List rows = settings.readList(PageLayout.entries);
            // The rows reach the parser before the event that carries the same list is opened and
            // dispatched.
            ctx.processItems(contextId, rows, settings.registry());
            Settings event = settings.open(68);
            event.put(TypeDescriptor.holderC, contextId);
            event.put(PageLayout.entries, rows);
            event.dispatch(Callback.class);
        });
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole task to create() instead.
        if(SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }

        // scanIndex walks from 0 to bufferEnd - 1, and first keeps values[0] for the whole pass.
        int scanIndex = 0;
        int bufferEnd = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        do {
            double thresholdY = 0.0d;
            double currentValue;
            int endIndex;

            if(SplineInterpolator.mode != Phase.NONE) {
                // With first = 10 and scale = 500, thresholdY = 10 - 0.5 = 9.5.
                thresholdY = first - SplineInterpolator.scale * 0.001d;
                // extend the run while the following values stay below the first value
                endIndex = scanIndex;
                // Stopping at bufferEnd - 1 keeps values[endIndex + 1] inside the buffer.
                while(endIndex < bufferEnd - 1 && TableLookup.values[endIndex + 1] < first) {
                    endIndex++;
                }
                currentValue = first;
            } else {
                // With scale = 3.7 and scanIndex = 0, floor gives 3, so endIndex = 2 and the next
                // chunk starts at 3; a scale below 1 still gives one-entry chunks.
                endIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + scanIndex - 1;
                currentValue = TableLookup.values[scanIndex];
                // A final chunk whose end would reach bufferEnd gets no threshold and emits
                // nothing below.
                if(endIndex < bufferEnd) {
                    thresholdY = TableLookup.values[endIndex];
                }
            }

            // set when a partial run starts below the first value
            boolean inRange = false;
            if(endIndex < bufferEnd) {
                // START keeps currentValue, END takes thresholdY, and any other sampleMode takes
                // the midpoint, so first = 10 with thresholdY = 9.5 gives 9.75.
                if(SplineInterpolator.sampleMode != Mode.START) {
                    if(SplineInterpolator.sampleMode != Mode.END) {
                        currentValue = 0.5d * (thresholdY + currentValue);
                    } else {
                        currentValue = thresholdY;
                    }
                }

                inRange = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[scanIndex] < first;
                if(SplineInterpolator.mode == Phase.NONE || inRange) {
                    SplineInterpolator.emitRange(task, currentValue, scanIndex, endIndex);
                } else {
                    // Any run not emitted as a range is reduced to a single point at currentValue.
                    SplineInterpolator.emitPoint(RenderTask.isEnabled(), currentValue, 0.0d);
                }
            }

            // The scan position moves in fixed-width mode or after a partial run was emitted as a
            // range; otherwise scanIndex moves on by one entry.
            if(SplineInterpolator.mode == Phase.NONE || inRange) {
                scanIndex = endIndex + 1;
            } else {
                // Runs that start at or above first are rescanned from the next entry, so
                // successive runs can overlap.
                scanIndex++;
            }
        } while(scanIndex <= bufferEnd - 1);
    }

}
