/*
 * Transforms a grid's values held in a sink one line at a time, and separately walks the
 * TableLookup values to emit ranges or points. run takes each row from startIndex up to endIndex
 * and each line below the grid height. For each, it gathers one value per column, spaced by the
 * grid stride, and hands them to the grid region's fill along with the flag. It then writes the
 * filled values back to the same sink offsets. sortRanges reads the tolerance, mode and anchor
 * settings from SplineInterpolator and splits the table into consecutive ranges.
 */
package app.search;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import buffer.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Grid;

public
class Prefetcher
implements java.lang.Runnable
{
  /**
   * Holds the values that run reads and overwrites in place; offsets into it come from the grid's
   * scale and stride.
   */
  public
  final Sink4 sink;

  public
  final Grid source;

  /**
   * Exclusive upper row bound: run handles rows from startIndex up to, but not including, this
   * index.
   */
  public
  final long endIndex;

  public
  final long startIndex;

  /**
   * Passed unchanged to the region fill for every line.
   */
  public
  final boolean flag;

  private static String[] strings;

  public
  Prefetcher(final Grid source, final long startIndex, final long endIndex, final Sink4 sink,
      final boolean flag)
  {
    this.source = source;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.sink = sink;
    this.flag = flag;
  }

  @Override
  public
  void run()
  {
    int state = 0xe005e884 & 0x7f31bbfd;

    // Scratch buffer sized to one line of the grid width, reused for every line and fully refilled
    // by the column loop before each fill.
    final Sink4 buffer = new Sink4(Grid.width(this.source), ((0x484c & ~0x4a4d) != 0));

    long row = this.startIndex;

    // For every row and line, gathers the values along the stride, transforms them
    // in place and writes them back to the sink.
    A:
      while (true) {
        if ((state & 0x10000000) == 0) {
          state &= 0x414db892;

          if (row < this.endIndex) {
            final long rowOffset = row * Grid.scale(this.source);

            long line = 0;

            B:
              while (true) {
                if ((state & 0x8000) == 0) {
                  state &= 0x348b145e;
                } else {
                  state &= 0x97c5e0ce;

                  if (line < Grid.height(this.source)) {
                    long column = 0;

                    C:
                      while (true) {
                        if ((state & 0x10000) == 0) {
                          state &= 0x100065b5;
                        } else {
                          state &= 0x5a75e3a2;

                          if (column < Grid.width(this.source)) {
                            final long offset = column * Grid.stride(this.source) + rowOffset + line;

                            buffer.write(column, this.sink.value(offset));

                            column++;

                            continue C;
                          }
                        }

                        if ((state & 0x40) == 0) {
                          break C;
                        }

                        state &= 0x92d94f13;
                      }

                    final int saved = state & 0x6b23e2bd;

                    Grid.region(this.source).fill(buffer, this.flag);

                    // Writes to the same offsets the column loop read from, so the sink is updated
                    // in place.
                    for (long index = 0; index < Grid.width(this.source); index++)
                    {
                      final long offset = index * Grid.stride(this.source) + rowOffset + line;

                      this.sink.write(offset, buffer.value(index));
                    }

                    state = saved & 0x1371a6e4;
                    line++;

                    continue B;
                  }
                }

                if ((state & 0x200000) == 0) {
                  state &= 0x902fa098;

                  row++;

                  continue A;
                }
              }
          }
        }

        if ((state & 0x7fffffff) != 0) {
          return;
        }

        state &= 0xd779efeb;
      }
  }

  public
  void sortRanges(final RenderTask task, final CurveFitter2 fitter)
  {
    // A zero tolerance hands the whole job to SplineInterpolator.create and skips the range walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;

    final int count = RenderTask.getBufferLimit();

    // The first table entry is the reference the range tests compare against, so the table must
    // hold at least one entry.
    final double first = TableLookup.values[0];

    Profiler.begin();

    do {
      double bound = 0.0;
      double value;
      int end;

      if (SplineInterpolator.mode != Phase.NONE) {
        // Range of entries below the first value, bounded by the tolerance in thousandths.
        bound = first - SplineInterpolator.tolerance * 0.001;
        end = start;

        // Stops at the last table index, so in this mode end never exceeds count minus one.
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }

        value = first;
      } else {
        // The tolerance is taken as the number of entries in the range.
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];

        // With tolerance 3 and start 0, end is 2, and a tolerance below 1 still gives a one-entry
        // range; the bound stays 0.0 when the range runs past the table.
        if (end < count) {
          bound = TableLookup.values[end];
        }
      }

      boolean ranged = false;

      // A range whose end lies past the table emits nothing, but start still advances below.
      if (end < count) {
        // VALUE keeps the value, BOUND replaces it with the bound, and any other anchor takes the
        // midpoint, so value 2.0 with bound 4.0 gives 3.0.
        if (SplineInterpolator.anchor != Mode.VALUE) {
          if (SplineInterpolator.anchor != Mode.BOUND) {
            value = 0.5 * (bound + value);
          } else {
            value = bound;
          }
        }

        // In RANGE mode a range is emitted only when the start entry lies below the first entry;
        // otherwise a single point is emitted at the chosen value.
        ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;

        if (SplineInterpolator.mode == Phase.NONE || ranged) {
          SplineInterpolator.emitRange(task, value, start, end);
        } else {
          SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
        }
      }

      // An emitted range moves the start past its end; otherwise start moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || ranged) {
        start = end + 1;
      } else {
        start++;
      }
    } while (start <= count - 1);
  }
}
