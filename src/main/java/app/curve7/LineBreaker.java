/*
 * Walks the shared sample array in runs and emits one value per run through static interpolator
 * methods, which also supply the scale, mode and filter fields read here. A zero scale hands the
 * whole task to a default emitter. Otherwise, fixed-step mode cuts runs of a set length, and the
 * other modes grow each run over samples lying below the first sample.
 */
package app.curve7;

import shared.runtime.core.Profiler;
import shared.runtime.core.math.MathUtil;
import shared.runtime.core.types.Mode;
import shared.runtime.core.types.Phase;

import curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class LineBreaker
{
   private static String[] labels;

   public void layoutLine( RenderTask task, CurveFitter2 fitter )
   {
       // without a scale the whole task is handed over at once
       if ( SplineInterpolator.scale == 0.0 )
       {
           SplineInterpolator.emitDefault( this, task );

           return;
       }

        int pos = 0;
        int count = RenderTask.sampleCount();
        double first = Samples.values[ 0 ];

        Profiler.generate();

        while ( true )
        {
            double leadln = 0.0;
            double trailln;
            int cut;
            int last;

            // STEP 1: find the end of the current run
            if ( SplineInterpolator.mode != Phase.NONE )
            {
                // The lead value sits scale thousandths below the first sample, so a first sample
                // of 10.0 with scale 500 gives 9.5.
                leadln = first - SplineInterpolator.scale * 0.001;
                cut = pos;

                // Grows the run over following samples below the first sample; stopping at count -
                // 1 keeps last inside the array.
                while ( cut < count - 1 && Samples.values[ cut + 1 ] < first )
                {
                    cut ++;
                }

                trailln = first;
                last = cut;
            }
            else
            {
                // Runs span the scale converted by toInt, at least one sample: scale 4.0 at pos 0
                // gives cut 3, covering samples 0 to 3.
                cut = Math.max( MathUtil.toInt( SplineInterpolator.scale ), 1 ) + pos - 1;
                trailln = Samples.values[ pos ];
                last = cut;

                if ( cut < count )
                {
                    leadln = Samples.values[ cut ];
                }
            }

            // STEP 2: emit vertices
            if ( last >= count )
            {
                // A run reaching past the end emits nothing; in fixed-step mode the advance below
                // then pushes pos past count - 1 and the loop ends.
                cut = 0;
            }
            else
            {
                // CURRENT keeps the trailing value, NEXT takes the lead value and any other filter
                // averages the two, so 2.0 and 4.0 give 3.0.
                if ( SplineInterpolator.filter != Mode.CURRENT )
                {
                    if ( SplineInterpolator.filter != Mode.NEXT )
                    {
                        trailln = 0.5 * ( leadln + trailln );
                    }
                    else
                    {
                        trailln = leadln;
                    }
                }

                // cut is reused as a flag: 1 only in threshold mode when the run's start sample is
                // below the first sample.
                if ( SplineInterpolator.mode == Phase.THRESHOLD && Samples.values[ pos ] < first )
                {
                    cut = 1;
                }
                else
                {
                    cut = 0;
                }

                if ( SplineInterpolator.mode == Phase.NONE || cut != 0 )
                {
                    SplineInterpolator.emitRange( task, trailln, pos, last );
                }
                else
                {
                    SplineInterpolator.emitValue( RenderTask.current(), trailln, 0.0 );
                }
            }

            // STEP 3: advance pos
            if ( SplineInterpolator.mode == Phase.NONE || cut != 0 )
            {
                pos = last + 1;
            }
            else
            {
                // Without the flag only one sample is consumed, so the next pass starts one sample
                // later.
                pos ++;
            }

            if ( pos > count - 1 )
            {
                return;
            }
        }
   }
}
