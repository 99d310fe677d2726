/*
 * Writes a single fixed byte when encoding, and resolves a render task by walking the shared
 * TableLookup.values table and passing computed values to SplineInterpolator. A zero
 * SplineInterpolator.offset hands the whole task to SplineInterpolator.process. Otherwise the
 * phase sets how far each step reaches and the mode sets which value is applied.
 */
package app.search3;

import base.engine.core.Profiler;
import base.engine.core.settings.Mode;
import base.engine.core.settings.Phase;
import base.engine.core.math.MathUtil;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.PartitionSorter;

import app.curve15.RenderTask;

import app.curve19.Item2;

import app.sampling.FrameCodec;

public class ByteMarkerEncoder
extends FrameCodec
{
  public
  ByteMarkerEncoder()
  {
  }

  @Override
  public
  TypeDescriptor<Item2> createCodec()
  {
    return PartitionSorter.entry
    ;
  }

  @Override
  public
  void encode(TypeDescriptor<Item2> codec
    ,ByteBuf buf
    )
  throws Exception
  {
    // The expression evaluates to 127, so byte 0x7f is written whatever codec is passed.
    buf.writeByte(-0x80 + 0xff)
    ;

  }

  @Override
  public
  void resolve(RenderTask task
    ,CurveFitter2 fitter
    )
  {
    // A zero offset skips the scanning loop entirely.
    if( SplineInterpolator.offset == 0.0)
    {
      SplineInterpolator.process(this,task);

      return;
    }

    int start
    ;

    start = 0
    ;

    int count = RenderTask.count()
    ;

    double first = TableLookup.values[0]
    ;

    Profiler.begin();

    for(;;)
    {
      double next = 0.0
      ;

      int found
      ;

      double value
      ;

      int end
      ;

      if( SplineInterpolator.phase != Phase.INDEXED)
      {
        // The offset is scaled by 0.001; for example, first 2.0 and offset 500 give next 1.5.
        next = first - SplineInterpolator.offset * 0.001
        ;

        found = start
        ;

        // skip entries that are still below the first value
        while( found < count - 1
          && TableLookup.values[found + 1] < first
        )
        {
          found++;
        }

        value = first
        ;

        end = found
        ;
      }
      else
      {
        // The range spans at least one entry; for example, offset 3 and start 4 give found 6,
        // covering entries 4 to 6.
        found = Math.max(MathUtil.toInt(SplineInterpolator.offset), 1) + start - 1
        ;

        value = TableLookup.values[start]
        ;

        end = found
        ;

        // A range running past the table leaves next at 0.0.
        if( found < count)
        {
          next = TableLookup.values[found]
          ;
        }
      }

      boolean matched
      ;

      matched = false
      ;

      if( end < count)
      {
        if( SplineInterpolator.mode != Mode.CURRENT)
        {
          if( SplineInterpolator.mode != Mode.NEXT)
          {
            // Any mode other than CURRENT or NEXT uses the midpoint; for example, next 1.5 and
            // value 2.0 give 1.75.
            value = 0.5 * (next + value)
            ;
          }
          else
          {
            value = next
            ;
          }
        }

        matched = SplineInterpolator.phase == Phase.SEARCHED
          && TableLookup.values[start] < first
          ;

        if( SplineInterpolator.phase == Phase.INDEXED || matched)
        {
          SplineInterpolator.applyRange(task,value,start,end);
        }
        else
        {
          SplineInterpolator.applyValue(RenderTask.current(),value,0.0);
        }
      }

      // the start index moves past a range once it was applied, else on by one entry
      if( SplineInterpolator.phase == Phase.INDEXED || matched)
      {
        start = end + 1
        ;
      }
      else
      {
        start++
        ;
      }

      // Since end is never below start, start grows by at least one per pass, so the loop ends
      // after the last index.
      if( start > count - 1)
      {
        return;
      }
    }
  }
}
