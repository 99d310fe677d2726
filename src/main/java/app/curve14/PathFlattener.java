/*
 * Walks the samples in TableLookup.BUFF_ALPHA in runs and hands each run to SplineInterpolator,
 * either as an appended segment or as a plotted point. The constructors only set default field
 * values, and all the work happens in flatten. On first use, flatten creates the shared
 * SplineInterpolator state whenever its scale is zero. A single int flag word drives everything:
 * an outer loop decides whether to finish or start a pass, an inner loop computes the bounds of
 * one run, and a phase dispatcher tests flag bits to pick the action for that run. Reads and
 * writes go through static state of SplineInterpolator, TableLookup and RenderTask, so successive
 * calls share that state.
 */
package app.curve14;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.calc.MathUtil;

import app.curve3.TableLookup;

import app.curve4.CurveData;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.render6.GlCapability;

/**
 * Holds default curve parameters and a GlCapability; flatten uses the instance only by passing it
 * to SplineInterpolator.create.
 */
@Deprecated
public class PathFlattener
{
   /**
    * Static, so one array is shared by every instance; none of the methods here read or write it.
    */
   private static String[] labels;

   /**
    * Set by the private constructor from a constant expression; flatten does not read it directly.
    */
   public int mode;
   /**
    * Starts at 1 in the private constructor; public and mutable, so callers may change it after
    * construction.
    */
   public float scale;
   /**
    * Left at the Java default of 0 by both constructors.
    */
   public float offset;
   /**
    * Starts at 1, like scale.
    */
   public float weight;
   /**
    * Created once per instance in the private constructor; being final, the same GlCapability
    * reference stays for the life of the flattener.
    */
   public final GlCapability buffer;


   /**
    * Holds the shared default setup and is reachable only through the public constructor's this()
    * call.
    */
   private PathFlattener()
   {
      // The argument is a compile-time constant, so every flattener is built with the same
      // capability value.
      this.buffer = new GlCapability(0xf64&0x4be0);
      // Also a compile-time constant, so mode starts out the same in every instance.
      this.mode = 0x280a&0x990;
      this.scale = 1;
      this.weight = 1;
   }


   /**
    * cData is accepted but not read; the body only chains to the private constructor, so both
    * construction paths end with identical defaults.
    */
   public PathFlattener( CurveData cData )
   {
      this();
   }

   /**
    * Walks the TableLookup.BUFF_ALPHA samples from the start of the buffer up to
    * RenderTask.getBufferLimit() and hands each run to SplineInterpolator. The fitter argument is
    * not read.
    */
   public void flatten( RenderTask task, CurveFitter2 fitter )
   {
      // Serves as the finish signal for the outer loop: whenever it is true at the loop head, the
      // pass either clears flag bits and restarts or returns.
      boolean flag = false;
      // A scale of exactly zero is taken to mean the interpolator is not set up yet. create is
      // given this flattener and the task, and flag is raised so the first outer iteration goes
      // straight to the finish check instead of walking the buffer.
      if ( SplineInterpolator.scale == 0.0D )
      {
         SplineInterpolator.create( this, task );
         flag = true;
      }
      // the flag word steers every branch of the state machine below
      int flags = 0x664adacb&0xe27ed6ef;
      // Each outer iteration either finishes when flag is set or, if bit 0x80 of flags is set,
      // runs one walk over the buffer. When that bit is clear, flag is raised at the bottom so the
      // next iteration finishes.
      outer:
      while ( true )
      {
         if ( flag )
         {
            // Bit 0x00800000 decides between restarting with the mask applied and returning. flag
            // is reset first, so a restart goes on to the walking branch rather than looping
            // straight back here.
            if ( ( flags & 0x00800000 ) != 0 )
            {
               flags &= 0xefeefbba;
               flag = false;
               continue outer;
            }
            // This is the only return statement in flatten, so every completed call leaves through
            // this finish check.
            return;
         }
         // Bit 0x80 gates the walk. The mask that follows changes flags before any run is
         // computed, so the selectors further down see the masked word.
         if ( ( flags & 0x00000080 ) != 0 )
         {
            flags &= 0x71bfbbfb;
            // start marks the first entry of the current run and moves to next after each run.
            // limit is read once per walk, so a buffer limit that changes during the walk is not
            // seen until the next pass.
            int start = 0x12b1&~0x17b1, limit = RenderTask.getBufferLimit();
            // last is the reference sample for the whole walk. It is never reassigned, so every
            // run compares against the same value.
            double last = TableLookup.BUFF_ALPHA[ 0x7613&~0x7613 ];

            // Profiler.begin is called once per walk, before any run is processed.
            Profiler.begin();
            // Each iteration computes t0, t1, index and stop for the run beginning at start, then
            // hands control to the phase dispatcher. The loop is left only through continue outer.
            while ( true )
            {
               double t1 = 0.0D;
               double t0;
               int index;
               int stop;
               // With an active interpolator mode, a run ends where the data stops lying below
               // last. With Phase.NONE, a run has a fixed length taken from the interpolator
               // scale.
               if ( SplineInterpolator.mode != Phase.NONE )
               {
                  int masked = flags & 0x789f99cb;
                  // t1 sits below last by a thousandth of the interpolator scale. For example,
                  // last 2.0 and scale 500 give t1 = 2.0 - 0.5 = 1.5. Phase 2 can later average
                  // this with t0.
                  t1 = last - SplineInterpolator.scale * 0.001D;
                  // The scan begins at start and only moves forward. It halts at a bound taken
                  // from limit, or at the first compared sample that is not strictly below last.
                  index = start;
                  // skip the samples that stay below the first one
                  while ( index < limit - ( 0xffff9401^0xffff9400 )
                        && TableLookup.BUFF_ALPHA[ index + ( 0x410^0x411 ) ] < last )
                  {
                     index++;
                  }
                  // flags is rebuilt from the copy saved before the scan and masked again; nothing
                  // inside the scan reads flags.
                  flags = masked & 0x74bed4ff;
                  // In this mode the run starts at the reference value itself, and stop is where
                  // the scan halted.
                  t0 = last;
                  stop = index;
               }
               else
               {
                  // MathUtil.floor truncates the scale to a whole step count that is added to
                  // start; a count below one is taken as one. A very large scale moves index past
                  // the buffer, which is why the read below is guarded.
                  index = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + start - ( 0x2345&0x1421 );
                  // t0 is the sample at start. When index is at or past limit, t1 keeps the 0.0 it
                  // was given at the top of the iteration, so any phase that uses t1 then works
                  // with zero.
                  t0 = TableLookup.BUFF_ALPHA[ start ];
                  stop = index;
                  if ( index < limit )
                  {
                     t1 = TableLookup.BUFF_ALPHA[ index ];
                  }
               }
               // Nested bit tests on flags pick a starting phase from 0 to 8. continue states
               // re-enters here, so the choice is made again from the updated flags while the run
               // bounds stay the same.
               states:
               while ( true )
               {
                  int phase;
                  if ( ( flags & 0x00000001 ) != 0 )
                  {
                     if ( ( flags & 0x40000000 ) != 0 )
                     {
                        if ( ( flags & 0x00000010 ) == 0 )
                        {
                           // (flags & 0x7fffffff) == 0 means every bit except the sign bit is
                           // clear; in that case the mask is applied and the run starts in phase
                           // 5.
                           if ( ( flags & 0x7fffffff ) == 0 )
                           {
                              flags &= 0x8c4e9ba0;
                              phase = 5;
                           }
                           else if ( ( flags & 0x7fffffff ) != 0 )
                           {
                              if ( ( flags & 0x00001000 ) != 0 )
                              {
                                 if ( ( flags & 0x00000008 ) != 0 )
                                 {
                                    // With bits 0x1000 and 0x8 set, a clear bit 0x2 gives phase 1,
                                    // a set bit 0x20 gives phase 0, and otherwise the stop and
                                    // kind tests below decide.
                                    if ( ( flags & 0x00000002 ) == 0 )
                                    {
                                       flags &= 0x85df077c;
                                       phase = 1;
                                    }
                                    else if ( ( flags & 0x00000020 ) != 0 )
                                    {
                                       phase = 0;
                                    }
                                    else
                                    {
                                       flags &= 0x566f7ccb;
                                       // A run whose stop has reached limit goes to phase 0.
                                       // Otherwise a Mode.SURFACE interpolator sends the run to
                                       // phase 3 and any other kind sends it to phase 1.
                                       if ( stop >= limit )
                                       {
                                          phase = 0;
                                       }
                                       else if ( SplineInterpolator.kind == Mode.SURFACE )
                                       {
                                          phase = 3;
                                       }
                                       else
                                       {
                                          phase = 1;
                                       }
                                    }
                                 }
                                 else
                                    phase = 2;
                              }
                              else
                                 phase = 3;
                           }
                           else
                           {
                              phase = 4;
                           }
                        }
                        else
                           phase = 6;
                     }
                     else
                        phase = 7;
                  }
                  else
                     phase = 8;

                  // next receives the index where the following run starts. It is set either by
                  // the default case from stop or after the switch from start, and it is read only
                  // once the step loop ends.
                  int next;
                  // Each case tests flag bits and does one of three things: moves to another phase
                  // with continue, returns to the selector with continue states, or leaves the
                  // switch with break to reach the checks after it.
                  steps:
                  while ( true )
                  {
                     switch ( phase )
                     {
                        // Phase 0 has no effect of its own except on its last path, which resets
                        // index and breaks so that the zero test after the switch can end the step
                        // loop.
                        case 0 :
                           if ( ( flags & 0x00000100 ) != 0 )
                           {
                              phase = 8;
                              continue;
                           }
                           if ( ( flags & 0x00000008 ) == 0 )
                           {
                              phase = 7;
                              continue;
                           }
                           if ( ( flags & 0x00001000 ) == 0 )
                           {
                              flags &= 0xc669555b;
                              phase = 6;
                              continue;
                           }
                           if ( ( flags & 0x00000040 ) == 0 )
                           {
                              phase = 5;
                              continue;
                           }
                           if ( ( flags & 0x40000000 ) == 0 )
                           {
                              flags &= 0x4343c9ea;
                              phase = 4;
                              continue;
                           }
                           if ( ( flags & 0x00000080 ) == 0 )
                           {
                              phase = 3;
                              continue;
                           }
                           if ( ( flags & 0x40000000 ) == 0 )
                           {
                              phase = 2;
                              continue;
                           }
                           if ( ( flags & 0x00000004 ) != 0 )
                           {
                              flags &= 0xf03c4117;
                              phase = 1;
                              continue;
                           }
                           if ( ( flags & 0x00080000 ) == 0 )
                           {
                              continue states;
                           }
                           flags &= 0xeabbd1cf;
                           // index gets the value that the post-switch test compares with zero.
                           // That test decides whether next becomes start + 1 or the dispatch goes
                           // on to the default phase.
                           index = 0x275a&~0x275a;
                           break;
                        // Phase 1 routes by flag bits; its final action depends on the
                        // interpolator kind.
                        case 1 :
                           if ( ( flags & 0x00800000 ) != 0 )
                           {
                              flags &= 0x81c8074d;
                              phase = 8;
                              continue;
                           }
                           if ( ( flags & 0x00080000 ) == 0 )
                           {
                              phase = 7;
                              continue;
                           }
                           if ( ( flags & 0x40000000 ) == 0 )
                           {
                              flags &= 0xa4eb24bd;
                              phase = 6;
                              continue;
                           }
                           if ( ( flags & 0x00000010 ) != 0 )
                           {
                              phase = 5;
                              continue;
                           }
                           if ( ( flags & 0x00000100 ) != 0 )
                           {
                              flags &= 0xf39dca30;
                              phase = 4;
                              continue;
                           }
                           if ( ( flags & 0x08000000 ) != 0 )
                           {
                              phase = 3;
                              continue;
                           }
                           if ( ( flags & 0x00000004 ) != 0 )
                           {
                              phase = 2;
                              continue;
                           }
                           if ( ( flags & 0x00000010 ) != 0 )
                           {
                              flags &= 0x7118ca77;
                              phase = 0;
                              continue;
                           }
                           if ( ( flags & 0x00000008 ) == 0 )
                           {
                              continue states;
                           }
                           flags &= 0x6edbdbef;
                           // For kinds other than Mode.OCEAN_FLOOR, the run moves to phase 2 with
                           // t0 unchanged. For OCEAN_FLOOR, t0 is replaced by t1 and phase 3
                           // follows, so a later append or plot uses the lowered value.
                           if ( SplineInterpolator.kind != Mode.OCEAN_FLOOR )
                           {
                              phase = 2;
                              continue;
                           }
                           t0 = t1;
                           phase = 3;
                           continue;
                        // Phase 2 can pull the run's starting value halfway toward t1.
                        case 2 :
                           if ( ( flags & 0x00000004 ) != 0 )
                           {
                              flags &= 0xe0c1da75;
                              phase = 8;
                              continue;
                           }
                           if ( ( flags & 0x00000004 ) != 0 )
                           {
                              flags &= 0x97026cc2;
                              phase = 7;
                              continue;
                           }
                           if ( ( flags & 0x40000000 ) == 0 )
                           {
                              phase = 6;
                              continue;
                           }
                           if ( ( flags & 0x7fffffff ) == 0 )
                           {
                              phase = 5;
                              continue;
                           }
                           if ( ( flags & 0x00000020 ) != 0 )
                           {
                              flags &= 0x30ae5140;
                              phase = 4;
                              continue;
                           }
                           if ( ( flags & 0x00000008 ) == 0 )
                           {
                              phase = 3;
                              continue;
                           }
                           if ( ( flags & 0x40000000 ) == 0 )
                           {
                              flags &= 0x9c992cae;
                              phase = 1;
                              continue;
                           }
                           // With bit 0x08000000 clear, bit 0x00040000 chooses between re-running
                           // the selector and blending. With 0x08000000 set, the run goes to phase
                           // 0.
                           if ( ( flags & 0x08000000 ) == 0 )
                           {
                              if ( ( flags & 0x00040000 ) != 0 )
                              {
                                 continue states;
                              }
                              flags &= 0xd89b16ff;
                              // Midpoint of t0 and t1: with t0 = 2.0 and t1 = 1.5, the run starts
                              // at 1.75 in whatever append or plot follows.
                              t0 = ( t1 + t0 ) * 0.5D;
                              phase = 3;
                              continue;
                           }
                           phase = 0;
                           continue;
                        // Phase 3 chooses between phases 4 and 5 based on the interpolator mode
                        // and the first sample of the run.
                        case 3 :
                           if ( ( flags & 0x00000020 ) != 0 )
                           {
                              phase = 8;
                              continue;
                           }
                           if ( ( flags & 0x7fffffff ) == 0 )
                           {
                              phase = 7;
                              continue;
                           }
                           if ( ( flags & 0x00000001 ) == 0 )
                           {
                              phase = 6;
                              continue;
                           }
                           if ( ( flags & 0x00000008 ) == 0 )
                           {
                              phase = 5;
                              continue;
                           }
                           if ( ( flags & 0x00000008 ) == 0 )
                           {
                              phase = 4;
                              continue;
                           }
                           if ( ( flags & 0x00000010 ) != 0 )
                           {
                              phase = 2;
                              continue;
                           }
                           if ( ( flags & 0x00020000 ) == 0 )
                           {
                              phase = 1;
                              continue;
                           }
                           if ( ( flags & 0x00000001 ) == 0 )
                           {
                              phase = 0;
                              continue;
                           }
                           if ( ( flags & 0x00000040 ) == 0 )
                           {
                              continue states;
                           }
                           flags &= 0xfe2f7cdb;
                           // A run goes to phase 5 only when the mode is Phase.PARTIAL and the
                           // sample at start is strictly below last. A NaN sample fails the < test
                           // and goes to phase 4, like any value at or above last.
                           if ( SplineInterpolator.mode != Phase.PARTIAL
                                 || !( TableLookup.BUFF_ALPHA[ start ] < last ) )
                           {
                              phase = 4;
                              continue;
                           }
                           // index is overwritten with a fixed value that phase 5 compares with
                           // zero to pick between appending and plotting.
                           index = 0x829&0x255;
                           phase = 5;
                           continue;
                        // Phase 4 is a chain of bit tests. Only the innermost path touches index;
                        // every other path hands the run to a different phase or back to the
                        // selector.
                        case 4 :
                           if ( ( flags & 0x40000000 ) != 0 )
                           {
                              if ( ( flags & 0x00001000 ) == 0 )
                              {
                                 flags &= 0x7092cfa6;
                                 phase = 7;
                                 continue;
                              }
                              else if ( ( flags & 0x10000000 ) != 0 )
                              {
                                 flags &= 0xe5db7a1d;
                                 phase = 6;
                                 continue;
                              }
                              else if ( ( flags & 0x00000001 ) != 0 )
                              {
                                 if ( ( flags & 0x00000100 ) == 0 )
                                 {
                                    if ( ( flags & 0x00080000 ) != 0 )
                                    {
                                       if ( ( flags & 0x00000008 ) != 0 )
                                       {
                                          if ( ( flags & 0x00000002 ) != 0 )
                                          {
                                             if ( ( flags & 0x00001000 ) == 0 )
                                             {
                                                flags &= 0x8865599f;
                                                continue states;
                                             }
                                             flags &= 0x5fcb96fb;
                                             // As in phase 3, index is given a fixed value before
                                             // phase 5, so the zero test there picks the action.
                                             index = ~0x23ea&0x20ea;
                                             phase = 5;
                                             continue;
                                          }
                                          phase = 0;
                                          continue;
                                       }
                                       phase = 1;
                                       continue;
                                    }
                                    phase = 2;
                                    continue;
                                 }
                                 phase = 3;
                                 continue;
                              }
                              phase = 5;
                              continue;
                           }
                           phase = 8;
                           continue;
                        // Phase 5 does work only when bit 0x80 is set; without that bit the run
                        // goes to the default phase.
                        case 5 :
                           if ( ( flags & 0x00000080 ) != 0 )
                           {
                              if ( ( flags & 0x00000004 ) != 0 )
                              {
                                 flags &= 0x1d09be5c;
                                 phase = 7;
                                 continue;
                              }
                              if ( ( flags & 0x00000020 ) != 0 )
                              {
                                 flags &= 0xc0cb5760;
                                 phase = 6;
                                 continue;
                              }
                              if ( ( flags & 0x00000008 ) != 0 )
                              {
                                 if ( ( flags & 0x00000002 ) == 0 )
                                 {
                                    flags &= 0x764d123b;
                                    phase = 3;
                                    continue;
                                 }
                                 if ( ( flags & 0x00000100 ) != 0 )
                                 {
                                    flags &= 0xe0f02f6c;
                                    phase = 2;
                                    continue;
                                 }
                                 if ( ( flags & 0x00000008 ) != 0 )
                                 {
                                    if ( ( flags & 0x00001000 ) == 0 )
                                    {
                                       flags &= 0xed81591c;
                                       phase = 0;
                                       continue;
                                    }
                                    if ( ( flags & 0x00000004 ) != 0 )
                                    {
                                       continue states;
                                    }
                                    flags &= 0x7bbf35ff;
                                    // Phase.NONE runs, and any run whose index is not zero, go to
                                    // phase 6 to append; the rest go to phase 7 to plot. In NONE
                                    // mode the index value plays no part in this choice.
                                    if ( SplineInterpolator.mode == Phase.NONE || index != 0 )
                                    {
                                       phase = 6;
                                       continue;
                                    }
                                    else
                                    {
                                       phase = 7;
                                       continue;
                                    }
                                 }
                                 phase = 1;
                                 continue;
                              }
                              phase = 4;
                              continue;
                           }
                           phase = 8;
                           continue;
                        // Phase 6 is one of the two places that pass the run to
                        // SplineInterpolator; all its other paths only reroute.
                        case 6 :
                           if ( ( flags & 0x7fffffff ) == 0 )
                           {
                              phase = 8;
                              continue;
                           }
                           if ( ( flags & 0x40000000 ) == 0 )
                           {
                              phase = 7;
                              continue;
                           }
                           if ( ( flags & 0x7fffffff ) == 0 )
                           {
                              flags &= 0xcb693ccc;
                              phase = 5;
                              continue;
                           }
                           if ( ( flags & 0x00000001 ) == 0 )
                           {
                              flags &= 0x670ce27c;
                              phase = 4;
                              continue;
                           }
                           if ( ( flags & 0x00000004 ) != 0 )
                           {
                              phase = 3;
                              continue;
                           }
                           if ( ( flags & 0x00000040 ) == 0 )
                           {
                              flags &= 0xb4c44547;
                              phase = 2;
                              continue;
                           }
                           if ( ( flags & 0x00001000 ) == 0 )
                           {
                              flags &= 0x1e6b498c;
                              phase = 1;
                              continue;
                           }
                           if ( ( flags & 0x00000010 ) != 0 )
                           {
                              phase = 0;
                              continue;
                           }
                           if ( ( flags & 0x00000100 ) != 0 )
                           {
                              flags &= 0x1c96741b;
                              continue states;
                           }
                           flags &= 0x689f74eb;
                           // Appends the run from start to stop, beginning at the current t0, to
                           // the task; the break then leads to the post-switch checks.
                           SplineInterpolator.append( task, t0 /*begin*/, start, stop );
                           break;
                        // Phase 7 either reroutes or plots the current t0 through
                        // SplineInterpolator.
                        case 7 :
                           if ( ( flags & 0x00000080 ) == 0 )
                           {
                              flags &= 0xb3224ca0;
                              phase = 8;
                              continue;
                           }
                           if ( ( flags & 0x00000002 ) == 0 )
                           {
                              phase = 6;
                              continue;
                           }
                           if ( ( flags & 0x00000004 ) != 0 )
                           {
                              phase = 5;
                              continue;
                           }
                           else if ( ( flags & 0x00000080 ) != 0 )
                           {
                              if ( ( flags & 0x00800000 ) != 0 )
                              {
                                 flags &= 0xd5f1367;
                                 phase = 3;
                                 continue;
                              }
                              if ( ( flags & 0x00000020 ) != 0 )
                              {
                                 flags &= 0xa00acc80;
                                 phase = 2;
                                 continue;
                              }
                              if ( ( flags & 0x00800000 ) == 0 )
                              {
                                 if ( ( flags & 0x00000020 ) == 0 )
                                 {
                                    if ( ( flags & 0x00000008 ) == 0 )
                                    {
                                       flags &= 0xba072a62;
                                       continue states;
                                    }
                                    flags &= 0xe23ab8cb;
                                    // Plots t0 with RenderTask.isEnabled() as the first argument
                                    // and 0.0 as the third, then breaks like phase 6.
                                    SplineInterpolator.plot( RenderTask.isEnabled(), t0 /*begin*/, 0.0D );
                                    break;
                                 }
                                 phase = 0;
                                 continue;
                              }
                              phase = 1;
                              continue;
                           }
                           else
                           {
                              phase = 4;
                              continue;
                           }
                        // The default case covers phase 8 and any other value. Its last path sets
                        // next from stop and leaves the step loop directly, skipping the
                        // post-switch checks.
                        default :
                           if ( ( flags & 0x00000004 ) != 0 )
                           {
                              phase = 7;
                              continue;
                           }
                           if ( ( flags & 0x00000004 ) != 0 )
                           {
                              phase = 6;
                              continue;
                           }
                           if ( ( flags & 0x00000080 ) == 0 )
                           {
                              phase = 5;
                              continue;
                           }
                           if ( ( flags & 0x08000000 ) != 0 )
                           {
                              flags &= 0xe816ebb6;
                              phase = 4;
                              continue;
                           }
                           if ( ( flags & 0x00040000 ) != 0 )
                           {
                              phase = 3;
                              continue;
                           }
                           if ( ( flags & 0x00001000 ) == 0 )
                           {
                              flags &= 0xd7855488;
                              phase = 2;
                              continue;
                           }
                           if ( ( flags & 0x00000008 ) == 0 )
                           {
                              phase = 1;
                              continue;
                           }
                           if ( ( flags & 0x08000000 ) != 0 )
                           {
                              flags &= 0x6cecada5;
                              phase = 0;
                              continue;
                           }
                           if ( ( flags & 0x7fffffff ) == 0 )
                           {
                              continue states;
                           }
                           flags &= 0x417e7acb;
                           // next is taken from stop, so the following run starts after the end of
                           // the current one rather than just after its start.
                           next = stop + ( 0x4428^0x4429 );
                           break steps;
                     }
                     // After an append, a plot or an index reset, a Phase.NONE interpolator always
                     // goes on to the default phase instead of using start + 1.
                     if ( SplineInterpolator.mode == Phase.NONE )
                     {
                        phase = 8;
                        continue;
                     }
                     // Otherwise next is start + 1. A zero index ends the step loop, so the walk
                     // moves on by one entry.
                     next = start + 1;
                     // A nonzero index sends the run back to the default phase, which may compute
                     // next from stop in place of start + 1.
                     if ( index == 0 )
                     {
                        break;
                     }
                     phase = 8;
                  }
                  // The mask is applied once per run before the cursor moves, so the selector for
                  // the next run sees the masked bits.
                  flags &= 0x55ee30ef;
                  // The cursor moves to next; the run loop reads start again at its top.
                  start = next;
                  // While next is within the bound taken from limit, the run loop repeats with a
                  // new run. Otherwise flag is raised, and the outer loop runs its finish check,
                  // which may return or start another pass.
                  if ( next <= limit - ( 0x419&0x185 ) )
                  {
                     break;
                  }
                  flag = true;
                  continue outer;
               }
            }
         }
         // Reached only when bit 0x80 is clear, because the run loop above exits only through
         // continue outer; the next iteration then runs the finish check.
         flag = true;
      }
   }
}
