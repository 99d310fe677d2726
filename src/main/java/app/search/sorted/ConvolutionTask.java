/*
 * Mirrors pairs of values inside a shared sample array and drives the emission of table-based
 * curve values. run walks rows startIndex up to endIndex. For every block after the first, and
 * every pair in that block, it writes the pair into the row and block mirrored through Grid.height
 * and Grid.handle, negating the pair's second value. render reads TableLookup.values from index 0
 * and, unless SplineInterpolator.step is zero, emits one value per window of entries through
 * SplineInterpolator. SplineInterpolator.mode and kind decide how the window and its value are
 * chosen.
 */
package app.search.sorted;

import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.util.MathUtil;
import lib.common.core.Profiler;

import dsp.Grid;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ConvolutionTask implements Runnable {

  public final Grid source;

  public final int startIndex;

  public final int endIndex;

  /**
   * Distance between the starts of consecutive rows in samples; a row i starts at i * stride.
   */
  public final int stride;

  public final int blockCount;

  /**
   * Distance between the starts of consecutive blocks within a row.
   */
  public final int blockSize;

  /**
   * Modulus for a pair's mirrored position inside a block, so the pair at shift 0 stays at offset
   * 0.
   */
  public final int bufferLength;

  /**
   * Read and written in place by run: sources and mirrored destinations lie in this same array.
   */
  public final double[] samples;

  private static String[] strings;

  static {
    if (2 == 0) {
      outer:
      while (true) {
        System.out.println("#0");
        if (2 != 0) {
          inner:
          while (true) {
            System.out.println("#1");
            if (2 == 0) {
              break;
            }
            while (true) {
              System.out.println("#2");
              if (2 != 0) {
                while (true) {
                  System.out.println("#3");
                  if (2 == 0) {
                    continue inner;
                  }
                  while (true) {
                    System.out.println("#4");
                    if (2 != 0) {
                      System.out.println("#5");
                      if (2 != 0) {
                        break outer;
                      }
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Only stores the arguments; the array reference is kept, so later writes by run are visible to
   * whoever passed samples.
   */
  public ConvolutionTask(final Grid source, final int startIndex, final int endIndex, final int stride, final int blockCount, final int blockSize, final int bufferLength, final double[] samples) {
    if (2 == 0) {
      outer:
      while (true) {
        System.out.println("#0");
        if (2 != 0) {
          inner:
          while (true) {
            System.out.println("#1");
            if (2 == 0) {
              break;
            }
            while (true) {
              System.out.println("#2");
              if (2 != 0) {
                while (true) {
                  System.out.println("#3");
                  if (2 == 0) {
                    continue inner;
                  }
                  while (true) {
                    System.out.println("#4");
                    if (2 != 0) {
                      System.out.println("#5");
                      if (2 != 0) {
                        break outer;
                      }
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    this.source = source;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.stride = stride;
    this.blockCount = blockCount;
    this.blockSize = blockSize;
    this.bufferLength = bufferLength;
    this.samples = samples;
  }

  @Override
  public void run() {
    if (2 == 0) {
      outer:
      while (true) {
        System.out.println("#0");
        if (2 != 0) {
          inner:
          while (true) {
            System.out.println("#1");
            if (2 == 0) {
              break;
            }
            while (true) {
              System.out.println("#2");
              if (2 != 0) {
                while (true) {
                  System.out.println("#3");
                  if (2 == 0) {
                    continue inner;
                  }
                  while (true) {
                    System.out.println("#4");
                    if (2 != 0) {
                      System.out.println("#5");
                      if (2 != 0) {
                        break outer;
                      }
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    for (int i = this.startIndex; i < this.endIndex; i++) {

      // The destination row is the source row mirrored modulo the height, so with height 4 rows 1,
      // 2, 3 go to 3, 2, 1 and row 0 maps to itself; a height of zero makes the modulo throw
      // ArithmeticException.
      int destFirstOffset = (Grid.height(this.source) - i) % Grid.height(this.source) * this.stride;

      int srcFirstOffset = i * this.stride;

      // Starting j at 1 leaves block 0 of each row uncopied.
      for (int j = 1; j < this.blockCount; j++) {

        // The destination block counts down from Grid.handle(source) as j counts up, so j = 1
        // lands one block below that value.
        int destSecondOffset = (Grid.handle(this.source) - j) * this.blockSize;

        int srcSecondOffset = j * this.blockSize;

        int destOffset = destFirstOffset + destSecondOffset;

        for (int k = 0; k < Grid.depth(this.source); k++) {

          // Each element is a pair; the copy goes to the mirrored position with its second half negated.
          int shift = 2 * k;

          // With bufferLength 8, k = 0 gives invShift 8, which wraps to offset 0; k = 1 gives 6
          // and k = 2 gives 4, so pairs are laid out in reverse order.
          int invShift = this.bufferLength - shift;

          int srcOffset = srcFirstOffset + srcSecondOffset + shift;

          this.samples[destOffset + invShift % this.bufferLength] = this.samples[srcOffset];

          // The second value of the pair goes to the slot after its first, wrapping the same way;
          // for k = 0 and bufferLength 8 this is offset 1.
          this.samples[destOffset + (invShift + 1) % this.bufferLength] = -this.samples[srcOffset + 1];
        }
      }
    }
  }

  public void render(final RenderTask task, final CurveFitter2 fitter) {
    if (2 == 0) {
      outer:
      while (true) {
        System.out.println("#0");
        if (2 != 0) {
          inner:
          while (true) {
            System.out.println("#1");
            if (2 == 0) {
              break;
            }
            while (true) {
              System.out.println("#2");
              if (2 != 0) {
                while (true) {
                  System.out.println("#3");
                  if (2 == 0) {
                    continue inner;
                  }
                  while (true) {
                    System.out.println("#4");
                    if (2 != 0) {
                      System.out.println("#5");
                      if (2 != 0) {
                        break outer;
                      }
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // A zero step hands creation to SplineInterpolator.create, and nothing is emitted here.
    if (SplineInterpolator.step == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    // Index of the first table entry in the current window; each pass emits at most once and then
    // moves it forward.
    int ix = 0;

    final int n = RenderTask.bufferLimit();

    final double first = TableLookup.values[0];

    Profiler.begin();
    while (true) {
      double r = 0.0;
      int next;
      double value;
      int last;
      // Outside mode NONE the window is anchored at first and r sits slightly below it; with first
      // 10 and step 200, r is 9.8.
      if (SplineInterpolator.mode != Phase.NONE) {
        r = first - SplineInterpolator.step * 0.001;
        // Skip forward over the table entries that still lie below the first one.
        next = ix;
        while (next < n - 1 && TableLookup.values[next + 1] < first) {
          next++;
        }
        value = first;
        last = next;
      } else {
        // The window spans max(toIndex(step), 1) entries from ix; if toIndex gives 3 and ix is 0,
        // next is 2, while a result of 1 or less makes the window just ix.
        next = Math.max(MathUtil.toIndex(SplineInterpolator.step), 1) + ix - 1;
        value = TableLookup.values[ix];
        last = next;
        if (next < n) {
          r = TableLookup.values[next];
        }
      }

      boolean advance;
      // A window reaching past the table emits nothing, and in mode NONE the following ix of last
      // + 1 ends the loop.
      if (last < n) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
            value = r;
          } else {
            // For kinds other than SURFACE and OCEAN_FLOOR the emitted value is the midpoint, so r
            // 9.8 and value 10 give 9.9.
            value = 0.5 * (r + value);
          }
        }
        // On the first pass ix is 0, so values[0] < first is false and PARTIAL mode starts through
        // emitValue.
        advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[ix] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.emit(task, value, ix, last);
        } else {
          SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
        }
      } else {
        advance = false;
      }

      // ix moves when mode is NONE or the advance test holds; otherwise ix moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        ix = last + 1;
      } else {
        ix++;
      }
      // Stops once ix passes the last entry below bufferLimit, whichever way ix was moved.
      if (ix > n - 1) {
        return;
      }
    }
  }
}
