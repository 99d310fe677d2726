/*
 * Renders an entity's model through one brush and walks a table of values to feed spline segments
 * to the interpolator. renderModel draws a single segment while the shared layer state marks
 * rendering in progress. renderLayer reads static settings on the interpolator and the shared
 * lookup table to choose between windowed and fixed-step segmentation.
 */
package app.curve10;

import shared.core.base.types.Mode;
import shared.core.base.types.Phase;
import shared.core.base.numeric.MathUtil;
import shared.core.base.Profiler;

import app.curve.Provider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import graphics.LayerType;

import world.Entity;
import app.search2.Brush;
import app.search2.BaseLayout;

import state.Flags;

import app.curve15.RenderTask;

import app.search5.TileRenderer;

import app.animation.curve.SpanRenderer;
import app.curve20.ResultSource;

import app7.PathBuilder;

public abstract class AbstractModelRenderer <T extends Entity, M extends BaseLayout<T>> extends SpanRenderer<T, M>
{
    public AbstractModelRenderer( Provider<T, M> model ) {
        super( model );
    }

    @Override
    public void renderModel( PathBuilder pathBuilder, ResultSource lookup, int t, T action,
            float i, float x, float y, float z, float rgb, float w ) {
        // The brush comes from the layer type each subclass supplies, so the same draw call serves
        // any layer.
        final Brush vertexBuffer = lookup.lookup( createVertexBuffer() );
        if (LayerState.isTracking()) {
            Flags.capture();
        }
        // The rendering flag is raised only for the draw call and lowered right after it; when
        // tracking is on, capture and flagbits bracket that span.
        LayerState.getState().rendering = true;
        current().drawSegment( pathBuilder,vertexBuffer,15728640,TileRenderer.PACKED_DEFAULT,1.0f,1.0f,1.0f,1.0f );
        LayerState.getState().rendering = false;
        if (LayerState.isTracking()) {
            Flags.flagbits();
        }
    }

    public abstract LayerType createVertexBuffer();

    @Override
    public void renderLayer( RenderTask task,
                             CurveFitter2 fitter ) {
        // A zero tolerance skips segmentation and hands the whole task to the interpolator.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create( this, task );
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // xp is the first table entry and stays fixed across every pass of the loop.
        final double xp = TableLookup.values[ 0 ];
        Profiler.mark();
        while (true) {
            double previous = 0.0;
            int offset;
            double value;
            int segment;
            if (SplineInterpolator.mode != Phase.NONE) {
                // tolerance is given in milliseconds here
                previous = xp - SplineInterpolator.tolerance * 0.001;
                offset = start;
                // advance to the last entry still below the first table value
                while (offset < limit - 1 && TableLookup.values[ offset + 1 ] < xp) {
                    offset++;
                }
                value = xp;
                segment = offset;
            } else {
                // Fixed-step mode spans floor(tolerance) entries, at least one: tolerance 3.7 from
                // start 2 gives offset 4, and tolerance 0.5 gives offset equal to start.
                offset = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
                value = TableLookup.values[ start ];
                segment = offset;
                if (offset < limit) {
                    previous = TableLookup.values[ offset ];
                }
            }
            // A segment past the table end emits nothing; in fixed-step mode the next start then
            // exceeds the limit and the loop ends.
            if (segment >= limit) {
                offset = 0;
            } else {
                // SURFACE keeps value, OCEAN_FLOOR takes previous, and other kinds average the
                // two: in windowed mode, xp 2.0 with tolerance 500 gives previous 1.5 and value
                // 1.75.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // offset is reused here as a flag, set to 1 only for a HOLD phase whose start
                // entry lies below xp.
                if (SplineInterpolator.mode == Phase.HOLD && TableLookup.values[ start ] < xp) {
                    offset = 1;
                } else {
                    offset = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || offset != 0) {
                    SplineInterpolator.create( task, value, start, segment );
                } else {
                    SplineInterpolator.create( RenderTask.getTarget(), value, 0.0 );
                }
            }
            // The start index moves past the segment in windowed mode or on a HOLD segment; any
            // other path moves start on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || offset != 0) {
                start = segment + 1;
            } else {
                start = start + 1;
            }
            // start grows by at least one on each pass, because segment is never below start, so
            // the loop always reaches this exit.
            if (start > limit - 1) {
                return;
            }
        }
    }
    
}
