package app.curve20;

import vendor.shared.core.Profiler;
import vendor.shared.core.state.Mode;
import vendor.shared.core.state.Phase;
import vendor.shared.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render6.JsonConverter;
import app.render6.Key;

import app.curve23.Store;

public class TaggedValue< T extends JsonConverter > {
    private final T value;
    private final Key tag;
    private final String label;
    
    public TaggedValue( final T value, final Key tag, final String label ) {
        this.value = value;
        this.tag = tag;
        this.label = label;
    }
        
    public T getValue() {
        return value; }
    
    public void publish( final Store store ) {
        store.put( tag, label ); }

    @Override
    public boolean equals( final Object o ) {
        return this == o || null != o && getClass() == o
                .getClass() && value.equals( ( ( TaggedValue ) o ).value ) && tag
                .equals( ( ( TaggedValue ) o ).tag ) && label.equals( ( ( TaggedValue ) o )
                .label ); }

    @Override
    public int hashCode() {
        int result = value.hashCode();
        result = 31 * result + tag.hashCode();
        result = 31 * result + label.hashCode();
        return result; }

    public void fillPath( final RenderTask task, final CurveFitter2 fitter ) {
        // A zero scale hands the whole job to SplineInterpolator.create and skips the walk below.
        if ( 0 == SplineInterpolator.scale ) {
            SplineInterpolator.create( this, task );
            return; }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // Every pass compares against this first table entry, read once before the loop.
        final double first = TableLookup.values[0];
        Profiler.mark();
        do {
            double target = 0.0;
            double current;
            int end;
            // Outside FIXED mode, the target sits scale/1000 below the first entry, so a scale of
            // 500 gives first minus 0.5.
            if ( Phase.FIXED != SplineInterpolator.mode ) {
                target = first - SplineInterpolator.scale * 0.001;
                // extend the run while the following values stay below the first one
                end = start;
                while ( end < limit - 1 && TableLookup.values[end + 1] < first ) {
                    end++; }
                current = first; }
            else {
                // In FIXED mode each run covers floor(scale) entries, but at least one: a scale of
                // 2.7 starting at 4 gives end 5.
                end = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + start - 1;
                current = TableLookup.values[start];
                // Past the buffer the target stays 0.0, but it goes unused because the block below
                // needs end inside the limit.
                if ( end < limit ) {
                    target = TableLookup.values[end]; } }
            boolean advance = false;
            if ( end < limit ) {
                // RAW keeps the start value, TARGET takes the target, and any other kind averages
                // the two.
                if ( Mode.RAW != SplineInterpolator.kind ) {
                    if ( Mode.TARGET == SplineInterpolator.kind ) {
                        current = target; }
                    else {
                        current = 0.5 * ( target + current ); } }
                // A run counts as advancing only in ADVANCE mode and only when its first entry
                // lies below the reference value.
                advance = Phase.ADVANCE == SplineInterpolator.mode && TableLookup.values[start] < first;
                // FIXED and advancing runs emit the whole span from start to end, while other
                // cases emit a single point.
                if ( Phase.FIXED == SplineInterpolator.mode || advance ) {
                    SplineInterpolator.emit( task, current, start, end ); }
                else {
                    SplineInterpolator.emitPoint( RenderTask.isEnabled(), current, 0.0 ); } }
            // without a step the walk moves on by one entry
            if ( Phase.FIXED == SplineInterpolator.mode || advance ) {
                // After a whole run has been emitted, the walk jumps past its last entry so no
                // entry is emitted twice.
                start = end + 1; }
            else {
                start++; }
        } while ( start <= limit - 1 );
    }
}
