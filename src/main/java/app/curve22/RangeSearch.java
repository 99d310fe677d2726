/*
 * Splits the shared table TableLookup.values into consecutive index ranges, from 0 up to
 * RenderTask.getBufferLimit(), and hands each range to SplineInterpolator. A range goes either
 * through createRange or, as a single value, through createPoint. The reference value is
 * values[0], and the static SplineInterpolator.mode, kind and tolerance decide how far each range
 * reaches and which value is emitted for it. When tolerance is exactly 0.0,
 * SplineInterpolator.create gets this and the task, and the method returns without scanning. A bit
 * mask set up at the start drives a switch-based state machine, and traced from its start value
 * that machine reduces to a few decisions per range. Each pass moves the range start to the
 * computed length, and the method returns once that start passes limit - 1.
 */
package app.curve22;

import engine.shared.common.modes.Mode;
import engine.shared.common.modes.Phase;
import engine.shared.common.math.MathUtil;
import engine.shared.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Carries no per-instance state; search works on locals and on static fields of
 * SplineInterpolator, TableLookup and RenderTask.
 */
public class RangeSearch {
    private static String[] names;
  /**
   * Runs one full search for task. When tolerance is non-zero, TableLookup.values must hold at
   * least one entry, since values[0] is read before any bounds check. SplineInterpolator.mode and
   * kind are read again for every range, so a change made to them between ranges affects the
   * following ranges.
   */
  public void search( RenderTask task, CurveFitter2 fitter ){
      // The method leaves these loops only through the return taken in the atEnd check of the
      // search loop below, or by an exception from a call.
      while (true) {
          if (14 != 0) {
              if (2 == 0) {
                  label_0:
                  while (true) {
                      System.out.println("#0");
                      if (2 != 0) {
                          label_1:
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
                                              continue label_1;
                                          }
                                          while (true) {
                                              System.out.println("#4");
                                              if (2 != 0) {
                                                  System.out.println("#5");
                                                  if (2 != 0) {
                                                      break label_0;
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
              // Starts as 0x04903050, so the flags 0x4000000, 0x800000, 0x100000, 0x2000, 0x1000,
              // 0x40 and 0x10 are set. Every test on bits below is made against this value as
              // narrowed by the masks applied along the way.
              int bits = 0x4907050 & 0x26f334d2;
              // atEnd true means the search must stop; it starts true so that a zero tolerance
              // goes straight to the return.
              boolean atEnd = true;
              // A non-zero tolerance starts the scan. An exact 0.0 calls create with this and the
              // task, and the first pass of the loop below then returns because 0x100000 is set in
              // bits. Example: tolerance 0.0 gives one create call and no range or point calls.
              if (SplineInterpolator.tolerance != 0.0)
                  atEnd = false;
              else
                  SplineInterpolator.create(this, task);
              // Search loop. With atEnd true and 0x100000 set, the method returns; every mask
              // applied on the traced paths keeps 0x100000, so setting atEnd ends the call. With
              // atEnd false, the pass sets up the per-range scan.
              label_3:
              while (true) {
                  if (atEnd == true) {
                      if ((bits & 0x100000) != 0) {
                          bits &= 0x5ab5f473;
                          return;
                      }
                      atEnd = false;
                      continue;
                  }
                  // 0x40 is in the start value and survives the masks, so a pass with atEnd false
                  // goes on to the setup below.
                  if ((bits & 0x40) == 0) {
                      bits &= 0x44b6fe0c;
                      atEnd = true;
                      continue;
                  }
                  // Leaves bits unchanged at 0x04903050.
                  bits &= 0xa5db37fd;
                  // Evaluates to 0, so the first range starts at index 0.
                  int endId = ~0x3d8b & 0x348b;
                  // Bound for the scan: indices read as next or next + 1 stay below it, and the
                  // search stops once a range start would exceed limit - 1.
                  int limit = RenderTask.getBufferLimit();
                  // The index expression is 0, so error is values[0]. It is read once and used as
                  // the reference for every range, not refreshed per range.
                  double error = TableLookup.values[0x2c85 & ~0x2eed];
                  // Called once, after the setup and before the first range is processed.
                  Profiler.begin();
                  // One pass per range: computes start, max, next and last for the range beginning
                  // at endId, then lets the state machine emit it and pick the next start. Example
                  // in mode NONE with MathUtil.toInt(tolerance) giving 3 and limit 7: ranges begin
                  // at 0, 3 and 6, and the pass at 6 computes last 8, emits nothing and ends the
                  // search.
                  while (true) {
                      // Keeps 0.0 only in mode NONE when next reaches limit; that case never
                      // emits, so the 0.0 is not passed on.
                      double start = 0.0;
                      int next;
                      double max;
                      int last;
                      // Any mode but NONE scans forward from endId. start becomes error lowered by
                      // a thousandth of tolerance; for example, error 4.0 and tolerance 10.0 give
                      // start 3.99.
                      if (SplineInterpolator.mode != Phase.NONE) {
                          // Equals 0x00903050 on the first pass, since the mask drops only
                          // 0x4000000, which no later test reads. On later passes bits is
                          // 0x00903040 and the mask keeps it.
                          int masked = bits & 0xfbd236db;
                          start = error - SplineInterpolator.tolerance * 0.001;
                          next = endId;
                          // advance while the following table entry is still below the first one
                          while (true) {
                              // Both subtracted and added constants equal 1. The scan stops before
                              // next + 1 reaches limit, so values[next + 1] is never read past
                              // the limit. It also stops at the first entry not below error.
                              if (next >= limit - (0x497 & 0x7001)
                                      || !(TableLookup.values[next + (0x4121 ^ 0x4120)] < error)) {
                                  // The mask leaves masked unchanged, so both branches reach the
                                  // state machine with the same flags. max starts as error and
                                  // last is the stop index. Example: values [4, 3, 2, 5, 1], limit
                                  // 5, endId 0: values[1] and values[2] are below 4, values[3] is
                                  // not, so last is 2.
                                  bits = masked & 0x1bf0bedc;
                                  max = error;
                                  last = next;
                                  break;
                              }
                              next++;
                          }
                      } else {
                          // In mode NONE the range length comes from tolerance instead of the
                          // table. The subtracted constant is 1, so next = endId +
                          // toInt(tolerance) - 1, never below endId. Example: endId 4 with toInt
                          // giving 3 yields 6; with toInt giving 0 it yields max(4, 3) = 4, a
                          // one-entry range.
                          next = Math.max(endId, MathUtil.toInt(SplineInterpolator.tolerance) + endId - (0x661 & 0x909));
                          // max starts as the entry at the range start. endId is at most limit - 1
                          // on every pass after the first, by the check at the end of the range
                          // loop.
                          double curr = TableLookup.values[endId];
                          max = curr;
                          last = next;
                          // When next reaches limit, start keeps 0.0 and last stays next, which
                          // the state machine treats as nothing to emit. The assignments of last
                          // and max inside repeat the values set above.
                          if (next < limit) {
                              start = TableLookup.values[next];
                              last = next;
                              max = curr;
                          }
                      }
                      // Chooses the first step. Both scan branches arrive with bits 0x00903050 on
                      // the first pass or 0x00903040 later. With 0x20000000, 0x20000, 0x100 and
                      // 0x400000 clear and 0x1000 set, the tests lead to the branch that masks
                      // with 0x439cf7f8, which keeps those flags.
                      label_6:
                      while (true) {
                          int step;
                          if ((bits & 0x20000000) == 0) {
                              if ((bits & 0x20000) != 0) {
                                  bits &= 0x9513fdfd;
                                  step = 7;
                              } else if ((bits & 0x7fffffff) != 0) {
                                  if ((bits & 0x20000) != 0) {
                                      bits &= 0xe2030be8;
                                      step = 5;
                                  } else if ((bits & 0x7fffffff) == 0) {
                                      bits &= 0xda37631d;
                                      step = 4;
                                  } else if ((bits & 0x1000) != 0) {
                                      if ((bits & 0x100) == 0) {
                                          if ((bits & 0x400000) != 0) {
                                              bits &= 0xf4351dc3;
                                              step = 1;
                                          } else if ((bits & 0x20000000) == 0) {
                                              bits &= 0x439cf7f8;
                                              // Past the table: step 0 emits nothing and only
                                              // moves the range start on. In modes other than NONE
                                              // the scan stops by limit - 1, so those modes reach
                                              // this only when limit is 0 or less.
                                              if (last >= limit) {
                                                  step = 0;
                                              } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                  step = 1;
                                              } else {
                                                  step = 3;
                                              }
                                          } else {
                                              step = 0;
                                          }
                                      } else {
                                          step = 2;
                                      }
                                  } else {
                                      step = 3;
                                  }
                              } else {
                                  step = 6;
                              }
                          } else {
                              step = 8;
                          }
                          // Index where the next range begins; set only on the paths that leave
                          // the state machine.
                          int length;
                          // state machine choosing how the current range is emitted
                          label_7:
                          while (true) {
                              switch (step) {
                                  // Step 0, nothing to emit. With bits 0x00903050 the tests lead
                                  // to the branch masked with 0xbcf1734b, which clears 0x10 and
                                  // sets next to 0.
                                  case 0:
                                      if ((bits & 0x10000) != 0) {
                                          bits &= 0x2b63b317;
                                          step = 8;
                                          continue;
                                      }
                                      if ((bits & 0x2000) != 0) {
                                          if ((bits & 0x2000) != 0) {
                                              if ((bits & 0x20) != 0) {
                                                  bits &= 0x5cf39eba;
                                                  step = 5;
                                                  continue;
                                              }
                                              if ((bits & 0x7fffffff) != 0) {
                                                  if ((bits & 0x800) != 0) {
                                                      bits &= 0xf41fc0c3;
                                                      step = 3;
                                                      continue;
                                                  }
                                                  if ((bits & 0x100000) != 0) {
                                                      if ((bits & 0x1000) != 0) {
                                                          if ((bits & 0x10000) == 0) {
                                                              bits &= 0xbcf1734b;
                                                              // Evaluates to 0, marking that no range was emitted
                                                              // for this pass.
                                                              next = 0x2a93 & ~0x7bbf;
                                                              // Leaves the switch. Since next is 0, the code after
                                                              // it sets length to last + 1 in mode NONE and to
                                                              // endId + 1 in any other mode.
                                                              break;
                                                          }
                                                          continue label_6;
                                                      }
                                                      step = 1;
                                                      continue;
                                                  }
                                                  step = 2;
                                                  continue;
                                              }
                                              step = 4;
                                              continue;
                                          }
                                          step = 6;
                                          continue;
                                      }
                                      step = 7;
                                      continue;
                                  // Step 1 adjusts max by kind. With bits 0x00903050, every test
                                  // passes through to the mask 0x2bba34e4, which clears 0x10 and
                                  // leaves 0x00903040.
                                  case 1:
                                      if ((bits & 0x100) != 0) {
                                          bits &= 0x67624620;
                                          step = 8;
                                          continue;
                                      }
                                      if ((bits & 0x1000) != 0) {
                                          if ((bits & 0x10000) != 0) {
                                              bits &= 0xab730034;
                                              step = 6;
                                              continue;
                                          }
                                          if ((bits & 0x800000) != 0) {
                                              if ((bits & 0x100) == 0) {
                                                  if ((bits & 0x40) != 0) {
                                                      if ((bits & 0x2000) != 0) {
                                                          if ((bits & 0x1000) != 0) {
                                                              if ((bits & 0x800000) != 0) {
                                                                  bits &= 0x2bba34e4;
                                                                  // OCEAN_FLOOR takes start as the value; every other
                                                                  // kind reaching here goes to step 2 for the
                                                                  // midpoint.
                                                                  if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                      step = 2;
                                                                      continue;
                                                                  }
                                                                  // In mode NONE, start is values[next], the entry at
                                                                  // the range end; in any other mode it is error minus
                                                                  // a thousandth of tolerance.
                                                                  max = start;
                                                                  step = 3;
                                                                  continue;
                                                              }
                                                              continue label_6;
                                                          }
                                                          step = 0;
                                                          continue;
                                                      }
                                                      step = 2;
                                                      continue;
                                                  }
                                                  step = 3;
                                                  continue;
                                              }
                                              step = 4;
                                              continue;
                                          }
                                          step = 5;
                                          continue;
                                      }
                                      step = 7;
                                      continue;
                                  // Step 2. With bits 0x00903040 the tests pass to the mask
                                  // 0x54b9bfe6, which keeps the value.
                                  case 2:
                                      if ((bits & 0x20) == 0) {
                                          if ((bits & 0x200000) == 0) {
                                              if ((bits & 0x400000) != 0) {
                                                  bits &= 0xbac7bcef;
                                                  step = 6;
                                                  continue;
                                              }
                                              if ((bits & 0x200) != 0) {
                                                  bits &= 0x6bd03e6;
                                                  step = 5;
                                                  continue;
                                              }
                                              if ((bits & 0x100) != 0) {
                                                  bits &= 0x15b3c0bf;
                                                  step = 4;
                                                  continue;
                                              }
                                              if ((bits & 0x20000000) == 0) {
                                                  if ((bits & 0x40) != 0) {
                                                      if ((bits & 0x2000) != 0) {
                                                          if ((bits & 0x20000000) != 0) {
                                                              bits &= 0x5b20c9d7;
                                                              continue label_6;
                                                          }
                                                          bits &= 0x54b9bfe6;
                                                          // Midpoint of start and max. Example: mode NONE with
                                                          // values[endId] 6.0 and values[next] 2.0 gives 4.0.
                                                          // In another mode, error 4.0 and tolerance 10.0 give
                                                          // 0.5 * (3.99 + 4.0) = 3.995.
                                                          max = 0.5 * (start + max);
                                                          step = 3;
                                                          continue;
                                                      }
                                                      step = 0;
                                                      continue;
                                                  }
                                                  step = 1;
                                                  continue;
                                              }
                                              step = 3;
                                              continue;
                                          }
                                          step = 7;
                                          continue;
                                      }
                                      step = 8;
                                      continue;
                                  // Step 3 decides between range and point. With bits 0x00903040
                                  // the tests pass to the mask 0xecd07249, which keeps the value.
                                  case 3:
                                      if ((bits & 0x20000) == 0) {
                                          if ((bits & 0x40) != 0) {
                                              if ((bits & 0x800000) == 0) {
                                                  bits &= 0x3d12b3be;
                                                  step = 6;
                                                  continue;
                                              }
                                              if ((bits & 0x200) != 0) {
                                                  bits &= 0x19117020;
                                                  step = 5;
                                                  continue;
                                              }
                                              if ((bits & 0x100000) == 0) {
                                                  bits &= 0x9cbba183;
                                                  step = 4;
                                                  continue;
                                              }
                                              if ((bits & 0x100000) != 0) {
                                                  if ((bits & 0x20) == 0) {
                                                      if ((bits & 0x100000) != 0) {
                                                          if ((bits & 0x20) != 0) {
                                                              bits &= 0xaad70158;
                                                              continue label_6;
                                                          }
                                                          bits &= 0xecd07249;
                                                          // Only mode PARTIAL with values[endId] below error
                                                          // sets next to 1 and goes to step 5 directly; every
                                                          // other case goes through step 4, which sets next to
                                                          // 0. On the first pass endId is 0 and values[0] is
                                                          // error itself, so that pass gets next 0.
                                                          if (SplineInterpolator.mode != Phase.PARTIAL
                                                                  || !(TableLookup.values[endId] < error)) {
                                                              step = 4;
                                                              continue;
                                                          }
                                                          // Evaluates to 1, marking that a range is to be
                                                          // emitted.
                                                          next = 0x11 & 0x4629;
                                                          step = 5;
                                                          continue;
                                                      }
                                                      step = 0;
                                                      continue;
                                                  }
                                                  step = 1;
                                                  continue;
                                              }
                                              step = 2;
                                              continue;
                                          }
                                          step = 7;
                                          continue;
                                      }
                                      step = 8;
                                      continue;
                                  // Step 4. With bits 0x00903040 the tests pass to the mask
                                  // 0x2d917e6a, which keeps the value, and then next is set to 0.
                                  case 4:
                                      if ((bits & 0x20000000) == 0) {
                                          if ((bits & 0x20000000) != 0) {
                                              bits &= 0x696ef693;
                                              step = 7;
                                              continue;
                                          }
                                          if ((bits & 0x20000) == 0) {
                                              if ((bits & 0x1000) != 0) {
                                                  if ((bits & 0x1000) == 0) {
                                                      bits &= 0x3733c598;
                                                      step = 3;
                                                      continue;
                                                  }
                                                  if ((bits & 0x1000) != 0) {
                                                      if ((bits & 0x2000) != 0) {
                                                          if ((bits & 0x40) == 0) {
                                                              bits &= 0x628c21bb;
                                                              step = 0;
                                                              continue;
                                                          }
                                                          if ((bits & 0x100) != 0) {
                                                              bits &= 0xa8895edb;
                                                              continue label_6;
                                                          }
                                                          bits &= 0x2d917e6a;
                                                          // Evaluates to 0, which selects a point in any mode
                                                          // but NONE.
                                                          next = 0x1d0 & ~0x1d0;
                                                          step = 5;
                                                          continue;
                                                      }
                                                      step = 1;
                                                      continue;
                                                  }
                                                  step = 2;
                                                  continue;
                                              }
                                              step = 5;
                                              continue;
                                          }
                                          step = 6;
                                          continue;
                                      }
                                      step = 8;
                                      continue;
                                  // Step 5 dispatches the emission. With bits 0x00903040 the tests
                                  // lead to the final mask 0x89f3f8ce, which keeps the value.
                                  case 5:
                                      if ((bits & 0x200000) == 0) {
                                          if ((bits & 0x20) != 0) {
                                              bits &= 0xa82c17e4;
                                              step = 7;
                                              continue;
                                          }
                                          if ((bits & 0x10000) != 0) {
                                              bits &= 0xd2af7b7d;
                                              step = 6;
                                              continue;
                                          }
                                          if ((bits & 0x20) != 0) {
                                              bits &= 0x9df980cf;
                                              step = 4;
                                              continue;
                                          }
                                          if ((bits & 0x400000) != 0) {
                                              bits &= 0xc2e486f8;
                                              step = 3;
                                              continue;
                                          }
                                          if ((bits & 0x20000) != 0) {
                                              bits &= 0x5575d247;
                                              step = 2;
                                              continue;
                                          }
                                          if ((bits & 0x7fffffff) == 0) {
                                              bits &= 0x967bb9f5;
                                              step = 1;
                                              continue;
                                          }
                                          if ((bits & 0x2000) == 0) {
                                              bits &= 0x46e937da;
                                              step = 0;
                                              continue;
                                          }
                                          if ((bits & 0x800) != 0) {
                                              bits &= 0x258f38c2;
                                              continue label_6;
                                          }
                                          bits &= 0x89f3f8ce;
                                          // Mode NONE always emits a range. Other modes emit a
                                          // range only when step 3 set next to 1, and a single
                                          // point otherwise.
                                          if (SplineInterpolator.mode == Phase.NONE || next != 0) {
                                              step = 6;
                                              continue;
                                          }
                                          step = 7;
                                          continue;
                                      }
                                      step = 8;
                                      continue;
                                  // Step 6. With bits 0x00903040 the tests lead to the mask
                                  // 0xf5d0b742, which keeps the value, and then to the range call.
                                  case 6:
                                      if ((bits & 0x1000) == 0) {
                                          bits &= 0xa90fe79d;
                                          step = 8;
                                          continue;
                                      }
                                      if ((bits & 0x200) != 0) {
                                          bits &= 0xdf1e8aae;
                                          step = 7;
                                          continue;
                                      }
                                      if ((bits & 0x20000000) != 0) {
                                          bits &= 0x636af960;
                                          step = 5;
                                          continue;
                                      }
                                      if ((bits & 0x20) != 0) {
                                          bits &= 0x41d4b32e;
                                          step = 4;
                                          continue;
                                      }
                                      if ((bits & 0x200) != 0) {
                                          bits &= 0xeb8b3ae2;
                                          step = 3;
                                          continue;
                                      }
                                      if ((bits & 0x100) != 0) {
                                          bits &= 0x775edc9;
                                          step = 2;
                                          continue;
                                      }
                                      if ((bits & 0x7fffffff) != 0) {
                                          if ((bits & 0x40) != 0) {
                                              if ((bits & 0x200) == 0) {
                                                  bits &= 0xf5d0b742;
                                                  // Passes max as the range value, endId as its first
                                                  // index and last as its final index.
                                                  SplineInterpolator.createRange(task, max, endId, last);
                                                  // Leaves the switch; the code after it picks the
                                                  // next start.
                                                  break;
                                              }
                                              continue label_6;
                                          }
                                          step = 0;
                                          continue;
                                      }
                                      step = 1;
                                      continue;
                                  // Step 7. With bits 0x00903040 the tests lead to the mask
                                  // 0x39953f42, which keeps the value.
                                  case 7:
                                      if ((bits & 0x20) == 0) {
                                          if ((bits & 0x20000000) == 0) {
                                              if ((bits & 0x2000) == 0) {
                                                  bits &= 0xbd990db;
                                                  step = 5;
                                                  continue;
                                              }
                                              if ((bits & 0x200000) != 0) {
                                                  bits &= 0x36549237;
                                                  step = 4;
                                                  continue;
                                              }
                                              if ((bits & 0x10000) != 0) {
                                                  bits &= 0xa83223c5;
                                                  step = 3;
                                                  continue;
                                              }
                                              if ((bits & 0x200) == 0) {
                                                  if ((bits & 0x800000) != 0) {
                                                      if ((bits & 0x20000) != 0) {
                                                          bits &= 0xe6dd2db3;
                                                          step = 0;
                                                          continue;
                                                      }
                                                      if ((bits & 0x200000) != 0) {
                                                          bits &= 0xc1e346de;
                                                          continue label_6;
                                                      }
                                                      bits &= 0x39953f42;
                                                      // Emits max as one point without the range bounds;
                                                      // the next start then becomes endId + 1.
                                                      SplineInterpolator.createPoint(RenderTask.isEnabled(), max, 0.0);
                                                      break;
                                                  }
                                                  step = 1;
                                                  continue;
                                              }
                                              step = 2;
                                              continue;
                                          }
                                          step = 6;
                                          continue;
                                      }
                                      step = 8;
                                      continue;
                                  // Step 8 computes the next start. With bits 0x00903040 the tests
                                  // lead to the mask 0x21fe7452, which keeps the value.
                                  default:
                                      if ((bits & 0x2000) != 0) {
                                          if ((bits & 0x800) == 0) {
                                              if ((bits & 0x10000) != 0) {
                                                  bits &= 0x7dbda90d;
                                                  step = 5;
                                                  continue;
                                              }
                                              if ((bits & 0x2000000) == 0) {
                                                  if ((bits & 0x200000) != 0) {
                                                      bits &= 0x5e6cf8eb;
                                                      step = 3;
                                                      continue;
                                                  }
                                                  if ((bits & 0x40) == 0) {
                                                      bits &= 0xfd9a09a9;
                                                      step = 2;
                                                      continue;
                                                  }
                                                  if ((bits & 0x2000) != 0) {
                                                      if ((bits & 0x20000) != 0) {
                                                          bits &= 0xb4b4de43;
                                                          step = 0;
                                                          continue;
                                                      }
                                                      if ((bits & 0x200000) != 0) {
                                                          bits &= 0x57ac3f29;
                                                          continue label_6;
                                                      }
                                                      bits &= 0x21fe7452;
                                                      // The added constant is 1, so the next range starts
                                                      // just after last. Example: a range ending at last 2
                                                      // makes the next one start at 3.
                                                      length = last + (0xd41 & 0x2223);
                                                      break label_7;
                                                  }
                                                  step = 1;
                                                  continue;
                                              }
                                              step = 4;
                                              continue;
                                          }
                                          step = 6;
                                          continue;
                                      }
                                      step = 7;
                                      continue;
                              }
                              // Reached after createRange, createPoint or step 0. Mode NONE always
                              // continues at step 8, which sets length to last + 1.
                              if (SplineInterpolator.mode == Phase.NONE) {
                                  step = 8;
                                  continue;
                              }
                              // Without an explicit length, the range start moves on by one entry.
                              length = endId + 1;
                              // next is 0 after a point or after step 0, so the range start
                              // advances by one. next is 1 after a PARTIAL range, which goes to
                              // step 8 and skips past last.
                              if (next == 0)
                                  break;
                              step = 8;
                          }
                          // Keeps bits at 0x00903040, the value the next pass starts from.
                          bits &= 0x98b9fdd7;
                          // length is endId + 1 or last + 1, and last is never below endId. Unless
                          // last + 1 overflows int, each pass therefore moves the start forward by
                          // at least one entry.
                          endId = length;
                          // The constant is 1. The search continues while the new start is at most
                          // limit - 1, meaning at least one entry remains. Otherwise atEnd is set
                          // and the outer loop decides whether to return.
                          if (length <= limit - (0x201 & 0x2f))
                              break;
                          // No entry is left, and 0x100000 is still set in bits, so the search
                          // loop takes its return on the next check.
                          atEnd = true;
                          continue label_3;
                      }
                  }
              }
          }
      }
  }
}
