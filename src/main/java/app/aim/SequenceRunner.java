package app.aim;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import playback.frames.FrameSequence;

/**
 * SequenceRunner pushes the frames of a range of data rows through the channel
 * of a {@link FrameSequence}.
 */
public class SequenceRunner implements Runnable {
    /**
     * The end index (exclusive).
     */
    public final int endIndex;

    /**
     * The start index (inclusive).
     */
    public final int startIndex;

    /**
     * The sequence.
     */
    public final FrameSequence sequence;

    /**
     * Flag passed along with every pushed frame.
     */
    public final boolean checked;
    
    /**
     * The frame data, indexed by row and frame.
     */
    public final float[][][] data;

    // ******************** INITIALIZATION ********************

    /**
     * Creates a new SequenceRunner object
     *
     * @param _sequence   The sequence.
     * @param _startIndex The start index (inclusive).
     * @param _endIndex   The end index (exclusive).
     * @param _data       The frame data.
     * @param _checked    Flag passed along with every pushed frame.
     */
    public SequenceRunner( final FrameSequence _sequence,
        final int _startIndex, final int _endIndex, final float[][][] _data,
        final boolean _checked ) {
        sequence = _sequence;
        startIndex = _startIndex;
        endIndex = _endIndex;
        data = _data;
        checked = _checked;
    }

    // ******************** PUBLIC INSTANCE METHODS ********************

    /**
     * Pushes every frame of the rows from the start index up to the end index
     * to the sequence's channel.
     */
    @Override
    public void run(  ) {
        for (int aj = startIndex; aj < endIndex; aj++) {
            // Each row of data must hold at least lengthOf(sequence) frames.
            for (int j = 0; j < FrameSequence.lengthOf( sequence ); j++) {
                FrameSequence.channelOf( sequence )
                     .push( data[aj][j], checked );
            }
        }
    }

    /**
     * Renders the given task over the lookup table; with a zero offset the
     * work is handed to the interpolator instead.
     *
     * @param task    The render task.
     * @param fitter Not used.
     */
    public void render( 
    final RenderTask task, final CurveFitter2 fitter ) {
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.submit( this, task );
            return;
        }

        int first = 0;
        final int count = RenderTask.count( );
        // The table must hold at least one entry because the base is read from index 0.
        final double base = TableLookup.values[0];
        Profiler.mark( );

        while (true) {
            double alternative = 0.0;
            int index;
            double selected;
            int last;

            // Outside indexed phase the alternative is the base lowered by a thousandth of the
            // offset, so base 10 with offset 500 gives 9.5.
            if (SplineInterpolator.phase != Phase.INDEXED) {
                alternative = base - SplineInterpolator.offset * 0.001;
                index = first;

                // Find the last entry whose successor is not below the base value.
                while (index < count - 1 && TableLookup.values[index + 1] < base) {
                    index++;
                }

                selected = base;
                last = index;
            } else {
                // In indexed phase the range spans offset entries starting at first, so an offset
                // of 3 with first 0 gives last 2, covering rows 0 to 2.
                index = Math.max( MathUtil.toInt( SplineInterpolator.offset ), 1 ) + first - 1;
                selected = TableLookup.values[first];
                last = index;

                if (index < count) {
                    alternative = TableLookup.values[index];
                }
            }

            boolean advance;

            // A range running past the table end renders nothing; in indexed phase it still
            // advances, so first passes count - 1 and the loop returns.
            if (last >= count) {
                advance = SplineInterpolator.phase == Phase.INDEXED;
            } else {
                // PRIMARY keeps the selected value, SECONDARY takes the alternative, and any other
                // mode uses their mean, so 10 and 9.5 give 9.75.
                if (SplineInterpolator.mode != Mode.PRIMARY) {
                    if (SplineInterpolator.mode == Mode.SECONDARY) {
                        selected = alternative;
                    } else {
                        selected = 0.5 * (alternative + selected);
                    }
                }

                // A timed phase renders a whole range only while the entry at first lies below the
                // base; otherwise one value goes to the current task.
                advance = SplineInterpolator.phase == Phase.INDEXED
                     || (SplineInterpolator.phase == Phase.TIMED && TableLookup.values[first] < base);

                if (advance) {
                    SplineInterpolator.renderRange( task, selected, first, last );
                } else {
                    SplineInterpolator.renderSingle( RenderTask.current( ), selected, 0.0 );
                }
            }

            if (advance) {
                first = last + 1;
            } else {
                first = first + 1;
            }

            // The loop ends once first has moved past the last table entry.
            if (first > count - 1) {
                return;
            }
        }
    }

    private static String[] labels;

}
