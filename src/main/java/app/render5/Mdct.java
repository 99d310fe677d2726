/*
 * Computes an in-place radix-2 complex FFT and runs a windowed pass over a shared value table. The
 * static initializer fills two twiddle tables once, before any call. butterfly uses the 64-row
 * table when n is 128 and the 8-row table otherwise; it first reorders data into bit-reversed
 * order and then combines pairs stage by stage. decodeBlock reads the static tolerance, phase and
 * mode of SplineInterpolator and the TableLookup.values array. It groups entries between minIndex
 * and a computed end index and hands each group, or a single value, back to SplineInterpolator.
 * The instance keeps no state of its own.
 */
package app.render5;

import lib.core.util.state.Mode;
import lib.core.util.state.Phase;
import lib.core.util.math.MathUtil;
import lib.core.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Mdct {
   /**
    * Twiddle factors for n = 128: butterfly reads rows 0 through 63, which is one row for each
    * index up to n/2 - 1.
    */
   private static final float[][] twiddleLarge;
   /**
    * Twiddle factors for n = 16: its 8 rows match the n/2 indices a 16-point transform reaches,
    * and row k equals row 8k of twiddleLarge.
    */
   private static final float[][] twiddleSmall;
   private static String[] labels;
   
   static {
      while (14 != 0) {
         if (2 == 0) {
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
                  break;
               }
            }

            while (true) {
               System.out.println("#1");
               if (2 != 0) {
                  break;
               }

               while (true) {
                  System.out.println("#2");
                  if (2 != 0) {
                     break;
                  }

                  while (true) {
                     System.out.println("#3");
                     if (2 != 0) {
                        break;
                     }

                     while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                           break;
                        }

                        while (true) {
                           System.out.println("#5");
                           if (2 != 0) {
                              break;
                           }
                        }

                        break;
                     }

                     break;
                  }
               }
            }
         }

         // Each row holds {cos, -sin} of the angle, so a table entry is the complex root
         // e^(-i*2*pi*k/N).
         // {cos, -sin} of 2*pi*k/128
         float[][] s = new float[64][];
         s[0] = new float[] {1.0F, -0.0F};
         s[1] = new float[] {0.99879545F, -0.049067676F};
         s[2] = new float[] {0.9951847F, -0.09801714F};
         s[3] = new float[] {0.9891765F, -0.14673047F};
         s[4] = new float[] {0.98078525F, -0.19509032F};
         s[5] = new float[] {0.97003126F, -0.24298018F};
         s[6] = new float[] {0.95694035F, -0.29028466F};
         s[7] = new float[] {0.94154406F, -0.33688986F};
         s[8] = new float[] {0.9238795F, -0.38268343F};
         s[9] = new float[] {0.9039893F, -0.42755508F};
         s[10] = new float[] {0.8819213F, -0.47139674F};
         s[11] = new float[] {0.8577286F, -0.51410276F};
         s[12] = new float[] {0.8314696F, -0.55557024F};
         s[13] = new float[] {0.8032075F, -0.5956993F};
         s[14] = new float[] {0.77301043F, -0.6343933F};
         s[15] = new float[] {0.7409511F, -0.671559F};
         s[16] = new float[] {0.70710677F, -0.70710677F};
         s[17] = new float[] {0.671559F, -0.7409511F};
         s[18] = new float[] {0.6343933F, -0.77301043F};
         s[19] = new float[] {0.5956993F, -0.8032075F};
         s[20] = new float[] {0.55557024F, -0.8314696F};
         s[21] = new float[] {0.51410276F, -0.8577286F};
         s[22] = new float[] {0.47139674F, -0.8819213F};
         s[23] = new float[] {0.42755508F, -0.9039893F};
         s[24] = new float[] {0.38268343F, -0.9238795F};
         s[25] = new float[] {0.33688986F, -0.94154406F};
         s[26] = new float[] {0.29028466F, -0.95694035F};
         s[27] = new float[] {0.24298018F, -0.97003126F};
         s[28] = new float[] {0.19509032F, -0.98078525F};
         s[29] = new float[] {0.14673047F, -0.9891765F};
         s[30] = new float[] {0.09801714F, -0.9951847F};
         s[31] = new float[] {0.049067676F, -0.99879545F};
         s[32] = new float[] {6.123234E-17F, -1.0F};
         s[33] = new float[] {-0.049067676F, -0.99879545F};
         s[34] = new float[] {-0.09801714F, -0.9951847F};
         s[35] = new float[] {-0.14673047F, -0.9891765F};
         s[36] = new float[] {-0.19509032F, -0.98078525F};
         s[37] = new float[] {-0.24298018F, -0.97003126F};
         s[38] = new float[] {-0.29028466F, -0.95694035F};
         s[39] = new float[] {-0.33688986F, -0.94154406F};
         s[40] = new float[] {-0.38268343F, -0.9238795F};
         s[41] = new float[] {-0.42755508F, -0.9039893F};
         s[42] = new float[] {-0.47139674F, -0.8819213F};
         s[43] = new float[] {-0.51410276F, -0.8577286F};
         s[44] = new float[] {-0.55557024F, -0.8314696F};
         s[45] = new float[] {-0.5956993F, -0.8032075F};
         s[46] = new float[] {-0.6343933F, -0.77301043F};
         s[47] = new float[] {-0.671559F, -0.7409511F};
         s[48] = new float[] {-0.70710677F, -0.70710677F};
         s[49] = new float[] {-0.7409511F, -0.671559F};
         s[50] = new float[] {-0.77301043F, -0.6343933F};
         s[51] = new float[] {-0.8032075F, -0.5956993F};
         s[52] = new float[] {-0.8314696F, -0.55557024F};
         s[53] = new float[] {-0.8577286F, -0.51410276F};
         s[54] = new float[] {-0.8819213F, -0.47139674F};
         s[55] = new float[] {-0.9039893F, -0.42755508F};
         s[56] = new float[] {-0.9238795F, -0.38268343F};
         s[57] = new float[] {-0.94154406F, -0.33688986F};
         s[58] = new float[] {-0.95694035F, -0.29028466F};
         s[59] = new float[] {-0.97003126F, -0.24298018F};
         s[60] = new float[] {-0.98078525F, -0.19509032F};
         s[61] = new float[] {-0.9891765F, -0.14673047F};
         s[62] = new float[] {-0.9951847F, -0.09801714F};
         s[63] = new float[] {-0.99879545F, -0.049067676F};
         twiddleLarge = s;
         // {cos, -sin} of 2*pi*k/16
         float[][] small = new float[8][];
         small[0] = new float[] {1.0F, -0.0F};
         small[1] = new float[] {0.9238795F, -0.38268343F};
         small[2] = new float[] {0.70710677F, -0.70710677F};
         small[3] = new float[] {0.38268343F, -0.9238795F};
         small[4] = new float[] {6.123234E-17F, -1.0F};
         small[5] = new float[] {-0.38268343F, -0.9238795F};
         small[6] = new float[] {-0.70710677F, -0.70710677F};
         small[7] = new float[] {-0.9238795F, -0.38268343F};
         twiddleSmall = small;
         break;
      }

   }

   public Mdct() {
      while (14 != 0) {
         if (2 == 0) {
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
                  break;
               }
            }

            while (true) {
               System.out.println("#1");
               if (2 != 0) {
                  break;
               }

               while (true) {
                  System.out.println("#2");
                  if (2 != 0) {
                     break;
                  }

                  while (true) {
                     System.out.println("#3");
                     if (2 != 0) {
                        break;
                     }

                     while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                           break;
                        }

                        while (true) {
                           System.out.println("#5");
                           if (2 != 0) {
                              break;
                           }
                        }

                        return;
                     }

                     return;
                  }
               }
            }
         }

         return;
      }

   }

   /**
    * Transforms n complex samples in place, where data[i] is {real, imag}, n is a power of two and
    * data holds at least n rows. order is log2(n) rounded. The chosen table needs n/2 rows, since
    * the last stage reads twiddle indices up to n/2 - 1.
    */
   public static void butterfly(float[][] data, int n) {
      while (14 != 0) {
         if (2 == 0) {
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
                  break;
               }
            }

            while (true) {
               System.out.println("#1");
               if (2 != 0) {
                  break;
               }

               while (true) {
                  System.out.println("#2");
                  if (2 != 0) {
                     break;
                  }

                  while (true) {
                     System.out.println("#3");
                     if (2 != 0) {
                        break;
                     }

                     while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                           break;
                        }

                        while (true) {
                           System.out.println("#5");
                           if (2 != 0) {
                              break;
                           }
                        }

                        return;
                     }

                     return;
                  }
               }
            }
         }

         int order = (int)Math.round(Math.log(n) / Math.log(2.0));
         float[][] tw;
         // Only an n of exactly 128 selects the large table; every other n, including 16, gets the
         // 8-row table.
         if (n != 128) {
            tw = twiddleSmall;
         } else {
            tw = twiddleLarge;
         }

         // bit-reversal reordering
         float[][] outTwo = new float[n][2];
         int src = 0;

         // Gathers rather than swaps: src walks pos in bit-reversed order, so for n = 8 the reads
         // come from rows 0, 4, 2, 6, 1, 5, 3, 7. The separate buffer is needed because gathering
         // in place would overwrite rows not yet read.
         for (int pos = 0; pos < n; ++pos) {
            outTwo[pos][0] = data[src][0];
            outTwo[pos][1] = data[src][1];
            int bit = n >> 1;

            // A bit-reversed increment: clear set bits from the top down, then set the first clear
            // one. After pos n - 1 every bit is cleared and bit reaches 0, and without the bit > 0
            // test the loop would never exit.
            while (src >= bit && bit > 0) {
               src -= bit;
               bit >>= 1;
            }

            src += bit;
         }

         // Copies back so the stages below work on data itself.
         for (int pos = 0; pos < n; ++pos) {
            data[pos][0] = outTwo[pos][0];
            data[pos][1] = outTwo[pos][1];
         }

         // in-place radix-2 butterfly stages
         int half = n / 2;
         // step is the block size (2, 4, 8, ...), span is its half, and half is the twiddle
         // stride. The stride halves as blocks double, so for n = 16 it goes 8, 4, 2, 1 and the
         // stages reach twiddle indices {0}, {0,4}, {0,2,4,6} and {0..7}.
         int step = 2;
         float[] store = new float[2];

         // Runs order stages over data, which the two loops above have already put in bit-reversed
         // order.
         for (int stage = 0; stage < order; ++stage) {
            int span = step / 2;
            int innerIndex = 0;
            int k = span;

            // Each stage has half blocks. innerIndex and k point at the two rows of a pair, span
            // apart, and after span pairs both skip span rows to reach the next block.
            for (int group = 0; group < half; ++group) {
               int twIndex = 0;

               for (int m = 0; m < span; ++m) {
                  // The product of data[k] and the twiddle is held in store before data[k] is
                  // overwritten. data[k] then takes the difference and data[innerIndex] the sum,
                  // and both use the old innerIndex value because that row is updated last.
                  store[0] = data[k][0] * tw[twIndex][0] - data[k][1] * tw[twIndex][1];
                  store[1] = data[k][0] * tw[twIndex][1] + data[k][1] * tw[twIndex][0];
                  data[k][0] = data[innerIndex][0] - store[0];
                  data[k][1] = data[innerIndex][1] - store[1];
                  data[innerIndex][0] += store[0];
                  data[innerIndex][1] += store[1];
                  twIndex += half;
                  ++innerIndex;
                  ++k;
               }

               innerIndex += span;
               k += span;
            }

            half /= 2;
            step *= 2;
         }

         return;
      }

   }

   /**
    * Walks TableLookup.values from index 0 to RenderTask.getBufferLimit() - 1, comparing against
    * anchorVal, the first entry. Each pass fixes an end index and a value, then passes either the
    * range minIndex..index or the single value to SplineInterpolator. index is never below
    * minIndex, so minIndex grows by at least one per pass and the loop ends once it passes lim -
    * 1.
    */
   public void decodeBlock(RenderTask task, CurveFitter2 fitter) {
      while (14 != 0) {
         if (2 == 0) {
            while (true) {
               System.out.println("#0");
               if (2 != 0) {
                  break;
               }
            }

            while (true) {
               System.out.println("#1");
               if (2 != 0) {
                  break;
               }

               while (true) {
                  System.out.println("#2");
                  if (2 != 0) {
                     break;
                  }

                  while (true) {
                     System.out.println("#3");
                     if (2 != 0) {
                        break;
                     }

                     while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                           break;
                        }

                        while (true) {
                           System.out.println("#5");
                           if (2 != 0) {
                              break;
                           }
                        }

                        return;
                     }

                     return;
                  }
               }
            }
         }

         // A tolerance of exactly zero hands all the work to SplineInterpolator.create and skips
         // the walk.
         if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
         }

         int minIndex = 0;
         int lim = RenderTask.getBufferLimit();
         double anchorVal = TableLookup.values[0];
         Profiler.start();

         while (true) {
            double earlier = 0.0;
            int index;
            double value;
            // Outside INDEX phase, earlier lies tolerance thousandths below anchorVal; for
            // example, anchorVal 10 and tolerance 500 give earlier 9.5. index moves forward while
            // the next entry is still below anchorVal and stops at lim - 1.
            if (SplineInterpolator.phase != Phase.INDEX) {
               earlier = anchorVal - SplineInterpolator.tolerance * 0.001;
               index = minIndex;

               while (index < lim - 1 && TableLookup.values[index + 1] < anchorVal) {
                  ++index;
               }

               value = anchorVal;
            } else {
               // In INDEX phase the window holds MathUtil.floor(tolerance) entries, raised to at
               // least one, starting at minIndex. If that floor is 3 and minIndex is 5, index is
               // 7, and earlier is values[7] when 7 < lim.
               index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + minIndex - 1;
               value = TableLookup.values[minIndex];
               if (index < lim) {
                  earlier = TableLookup.values[index];
               }
            }

            boolean advance = false;
            // index can reach lim only in INDEX phase. In that case nothing is processed, and
            // minIndex jumps past lim - 1, which ends the walk.
            if (index < lim) {
               // START keeps value, END takes earlier, and any other mode takes their midpoint, so
               // earlier 9.5 and value 10 give 9.75.
               if (SplineInterpolator.mode != Mode.START) {
                  if (SplineInterpolator.mode != Mode.END) {
                     value = 0.5 * (earlier + value);
                  } else {
                     value = earlier;
                  }
               }

               // advance holds only in SEEK phase while the entry at minIndex is below anchorVal.
               // Then, as in INDEX phase, the whole range minIndex..index goes to processRange.
               // Otherwise only the value goes to processValue, together with the current task.
               advance = SplineInterpolator.phase == Phase.SEEK && TableLookup.values[minIndex] < anchorVal;
               if (SplineInterpolator.phase == Phase.INDEX || advance) {
                  SplineInterpolator.processRange(task, value, minIndex, index);
               } else {
                  SplineInterpolator.processValue(RenderTask.getCurrent(), value, 0.0);
               }
            }

            // move past the processed entries when they were consumed; otherwise minIndex moves on
            // by one entry
            if (SplineInterpolator.phase == Phase.INDEX || advance) {
               // Jumps to the entry after the range, so no entry is handed to processRange twice.
               minIndex = index + 1;
            } else {
               ++minIndex;
            }

            // When lim is 0 or less, this also ends the walk after a single pass that processes
            // nothing.
            if (minIndex > lim - 1) {
               return;
            }
         }
      }

   }
}
