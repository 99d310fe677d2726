package render4;

import shared.client.core.Profiler;
import shared.client.core.option.Mode;
import shared.client.core.option.Phase;
import shared.client.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.Point2;

import app.render.Entry;
import app.curve6.Segment;

import app.curve10.SplineInterpolator;

import app.curve11.NetUtils;

import app.curve12.FilterSink;

import app.curve15.RenderTask;
import engine.task.counter.MutableCounter;

import app.curve18.PackFile;

public class Config4 extends Segment {

    private final String duration;
    public final PackFile packFile;
    private final String locator;
    private final MutableCounter mutableCounter;

    public Config4(PackFile packFile, String s, String s1) {
        this.packFile = packFile;
        locator = s;
        duration = s1;

        // The counter comes from dispatching a sink built on the pack file's entry at index 1.
        final int filterIndex = 1;
        Entry entry = packFile.getEntry(filterIndex);
        FilterSink sink = new FilterSink(this, entry, packFile);
        mutableCounter = NetUtils.dispatch(sink);
    }

    @Override
    public Point2 getLocator() {
        Point2 p;
        if( locator == null ) {
            p = null;
        } else {
            p = Point2.parse(locator);
        }
        return p;
    }

    @Override
    public long getDuration() {
        long d;
        try {
            // A missing or unparsable duration is reported as -1.
            if( (duration == null) ) {
                d =  -1;
            } else {
                d = Long.parseLong(duration);
            }
        } catch( NumberFormatException e ) {
            return -1;
        }
        return d;
    }

    @Override
    public MutableCounter getCounter() {
        return mutableCounter;
    }

    @Override
    public void compute( RenderTask task, CurveFitter2 fitter  ) {

        // without a scale the interpolator handles the whole segment at once
        if( SplineInterpolator.scale != 0.0 ) {
            // fall through to the stepwise emission below
        } else {
            SplineInterpolator.emit( this, task );
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double base = TableLookup.values[0];
        Profiler.begin();

        while( true ) {
            double low = 0.0;
            double value;
            int ii;
            int end;
            if( SplineInterpolator.phase != Phase.FULL ) {
                // The lower bound sits scale thousandths below the base value, e.g. base 10.0 and
                // scale 500 give 9.5.
                low = base - SplineInterpolator.scale * 0.001;
                // advance while the following value stays below the base value
                for( ii = start; ii < limit - 1 && TableLookup.values[ii + 1] < base; ii++ ) {
                }
                value = base;
                end = ii;
            } else {
                // fixed number of points per step
                ii = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + start - 1;
                value = TableLookup.values[start];
                end = ii;
                // When the step runs past the buffer limit, low keeps 0.0 and nothing is emitted
                // for this step.
                if( ii < limit ) {
                    low = TableLookup.values[ii];
                }
            }

            boolean rising = false;
            if( end < limit ) {
                // HIGH keeps the upper value, LOW takes the lower bound, and any other mode takes
                // the midpoint of the two.
                if( SplineInterpolator.mode != Mode.HIGH ) {
                    if( SplineInterpolator.mode != Mode.LOW ) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // Under PARTIAL a step counts as rising only if its first value lies below the
                // base value.
                rising = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < base;
                if( SplineInterpolator.phase == Phase.FULL || rising ) {
                    SplineInterpolator.emit( task, value, start, end );
                } else {
                    SplineInterpolator.emit( RenderTask.isEnabled(), value, 0.0 );
                }
            }

            int next;
            // FULL or rising steps move start past the emitted range; otherwise start moves on
            // by one entry.
            if( SplineInterpolator.phase == Phase.FULL || rising ) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // The loop ends once start passes the last index before the buffer limit.
            if( start > limit - 1 ) {
                return;
            }
        }
    }
}
