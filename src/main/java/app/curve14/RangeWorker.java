/*
 * Runs a block-by-block pass over a range of a source buffer into a target buffer, and separately
 * draws a series as grouped levels. run shrinks the block size by quarters, preparing each level,
 * then applies the block at the range's end and walks back toward start, seeding each block
 * through BlockKernel.computeSeed. draw depends on static state in PlotSettings and SampleTable.
 */
package app.curve14;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.samples.SampleTable;

import app.view.ViewContext;

import app.data.DataBuffer;

import app.plot.PlotSettings;

import app.chart.series.Series;

import app.blocks.kernel.BlockKernel;

/** A {@link Runnable} that processes a range in blocks. */
public
final
class RangeWorker
implements Runnable
{
  public final long start;
  public final long length;
  public final long blockSize;
  public final DataBuffer source;
  public final DataBuffer target;
  public final long offset;

  public
  RangeWorker (
    final long start,
    final long length,
    final long blockSize,
    final DataBuffer source,
    final DataBuffer target,
    final long offset
  )
  {
    this.start = start;
    this.length = length;
    this.blockSize = blockSize;
    this.source = source;
    this.target = target;
    this.offset = offset;
  }

  @Override
  public
  void run ()
  {
    final long end = start + length;
    long step = 1L;
    long size = blockSize;

    // Quarter the block size level by level until it is no larger than 512.
    while ( size > 512L )
    {
      // Each level divides size by four and multiplies step by four: a blockSize of 4096 ends at
      // size 256 with step 16, while one of 512 or less skips the loop and keeps step 1.
      size >>= 2;
      step <<= 2;
      BlockKernel.prepareLevel ( size, source, end - size, target, offset - size );
    }

    BlockKernel.applyBlock ( size, 0L, source, end - size, offset, target );

    // With step 16 the index starts at 8 and is bumped before each seeded block.
    long index = step >> 1;
    final long base = start - size;
    long remaining = length - size;

    // Walk the remaining blocks from the back, seeding each one from the blocks before it.
    while ( remaining > 0L )
    {
      index += 1L;
      // base plus remaining is the block just before the previous one: for length 1024 and size
      // 256, blocks start at start+512, start+256, then start.
      BlockKernel.applyBlock ( size, BlockKernel.computeSeed ( size, remaining, index, source, start, offset, target ), source, base + remaining, offset, target );
      remaining -= size;
    }
  }

  public
  void draw (
    final Series series,
    final ViewContext context
  )
  {
    // A zero interval skips grouping and draws everything in one call.
    if ( PlotSettings.interval == 0.0 )
    {
      PlotSettings.drawAll ( this, series );
      return;
    }

    int start = 0;
    final int count = Series.sampleCount();
    // Every group compares against this first sample, not against the sample at its own start.
    final double first = SampleTable.values[0];
    m.a();

    while ( true )
    {
      double lower = 0.0;
      double level;
      int end;

      if ( PlotSettings.groupMode != ap.a )
      {
        lower = first - PlotSettings.interval * 0.001;
        end = start;

        // Extend the group while the following values stay below the first one.
        while ( end < count - 1 && SampleTable.values[end + 1] < first )
        {
          end++;
        }

        level = first;
      }
      else
      {
        // The group spans at least one sample, so lower is read from its last index only when that
        // index exists.
        end = Math.max ( d.a ( PlotSettings.interval ), 1 ) + start - 1;
        level = SampleTable.values[start];

        if ( end < count )
        {
          lower = SampleTable.values[end];
        }
      }

      int next;

      if ( end >= count )
      {
        next = ( PlotSettings.groupMode == ap.a ) ? end + 1 : start;
      }
      else
      {
        // ao.a keeps the start level, ao.c takes lower, and any other mode uses their midpoint.
        if ( PlotSettings.levelMode != ao.a )
        {
          if ( PlotSettings.levelMode != ao.c )
          {
            level = 0.5 * ( lower + level );
          }
          else
          {
            level = lower;
          }
        }

        final boolean below = PlotSettings.groupMode == ap.b && SampleTable.values[start] < first;

        if ( PlotSettings.groupMode == ap.a || below )
        {
          PlotSettings.drawRange ( series, level, start, end );
        }
        else
        {
          PlotSettings.drawLevel ( Series.current(), level, 0.0 );
        }

        // A drawn range advances past its end and other cases advance one sample, so the loop ends
        // once next passes the last index.
        next = ( PlotSettings.groupMode == ap.a || below ) ? end + 1 : start + 1;
      }

      start = next;

      if ( next > count - 1 )
      {
        return;
      }
    }
  }
}
