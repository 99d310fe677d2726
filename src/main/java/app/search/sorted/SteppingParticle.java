/*
 * Defines a Particle subclass that walks TableLookup.values in spans on each moveWithCollision
 * call. Its constructor passes the caller's world, height, coordinates, speed and color to
 * Particle, together with a set of fixed values. The walk is steered by a local bit mask i, a
 * state number f, and the static tolerance, mode and kind fields of SplineInterpolator. A zero
 * tolerance makes the method call SplineInterpolator.create and stop. Otherwise it moves an offset
 * from 0 up to the limit from RenderTask.getBufferLimit, and hands each span to
 * SplineInterpolator.apply or SplineInterpolator.reset with a computed value named next.
 */
package app.search.sorted;

import lib.core.util.Profiler;
import lib.core.util.modes.Mode;
import lib.core.util.modes.Phase;
import lib.core.util.math.MathUtil;

import particles.Particle;
import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve5.CurveFitter2;

import app.render2.World;

import app.render6.SequenceFactory;

import app.curve3.TableLookup;

public class SteppingParticle extends Particle {

  private static String[] labels;

  static {
    // Because 14 != 0 is constant true, the first pass reaches the break after the nested if and
    // the loop ends there.
    while(true) {
      if(14 != 0) {
        if(2 == 0) {
          outer:
          while(true) {
            System.out.println("#0");
            if(2 != 0) {
              inner:
              while(true) {
                System.out.println("#1");
                if(2 == 0) {
                  break;
                }
                while(true) {
                  System.out.println("#2");
                  if(2 != 0) {
                    while(true) {
                      System.out.println("#3");
                      if(2 == 0) {
                        continue inner;
                      }
                      while(true) {
                        System.out.println("#4");
                        if(2 != 0) {
                          System.out.println("#5");
                          if(2 != 0) {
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
        break;
      }
    }
  }

  /**
   * Builds the particle only through the Particle constructor; the body adds no state of its own.
   */
  public SteppingParticle(
      World world,
      double height,
      double xi,
      double xf,
      double yi,
      double yf,
      double zi,
      float speed,
      SequenceFactory color
  ) {
    // Fixed values sit between the caller's arguments: three 0.1f after xf, then 0.3f, 8 and 0.004
    // after color; the last flag is (0x4414 ^ 0x4415) != 0, that is 1 != 0, so true.
    super(
        world,
        height,
        xi,
        xf,
        0.1f, 0.1f, 0.1f,
        yi,
        yf,
        zi,
        speed,
        color,
        0.3f,
        8,
        0.004,
        (0x4414 ^ 0x4415) != 0
    );
    // This loop has the same single-pass shape as the static block: 14 != 0 holds, so the first
    // pass returns from the constructor.
    while(true) {
      if(14 != 0) {
        if(2 == 0) {
          outer:
          while(true) {
            System.out.println("#0");
            if(2 != 0) {
              inner:
              while(true) {
                System.out.println("#1");
                if(2 == 0) {
                  break;
                }
                while(true) {
                  System.out.println("#2");
                  if(2 != 0) {
                    while(true) {
                      System.out.println("#3");
                      if(2 == 0) {
                        continue inner;
                      }
                      while(true) {
                        System.out.println("#4");
                        if(2 != 0) {
                          System.out.println("#5");
                          if(2 != 0) {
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
        return;
      }
    }
  }

  /**
   * Runs one whole walk per call: it sets the mask, and either calls create and returns, or sets
   * offset and reference and repeats span steps. Each step finds the span end last and a value
   * next, routes through the states to apply or reset, and moves offset. The walk stops once
   * offset passes size - 1.
   */
  @Override
  public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
    // As in the constructor, 14 != 0 makes this loop run once; the work is inside its body and
    // each way out of it is a return.
    while(true) {
      if(14 != 0) {
        if(2 == 0) {
          outer:
          while(true) {
            System.out.println("#0");
            if(2 != 0) {
              inner:
              while(true) {
                System.out.println("#1");
                if(2 == 0) {
                  break;
                }
                while(true) {
                  System.out.println("#2");
                  if(2 != 0) {
                    while(true) {
                      System.out.println("#3");
                      if(2 == 0) {
                        continue inner;
                      }
                      while(true) {
                        System.out.println("#4");
                        if(2 != 0) {
                          System.out.println("#5");
                          if(2 != 0) {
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
        // bit mask that selects the branches of the state machine below
        int i = 0xea2d9345 & 0x746f8fd7;
        // The mask above is 0x602d8345. When b is true, the scan loop ends on its next check. On
        // the paths this method takes, each later mask keeps all the bits the tests read, so the
        // same branches come up on every pass.
        boolean b;
        // With zero tolerance, create is called with this particle and the task, and b is set so
        // the scan loop returns at once. With non-zero tolerance, the walk below runs.
        if(SplineInterpolator.tolerance != 0.0) {
          b = false;
        } else {
          SplineInterpolator.create(
              this,
              task
          );
          b = true;
        }
        scan:
        while(true) {
          if(b) {
            // Bit 0x200000 is set in 0x602d8345 and stays set in each later value of i, so this
            // branch masks and returns rather than clearing b.
            if((i & 0x200000) == 0) {
              i = i & 0x14f2cea5;
              b = false;
              continue;
            }
            i = i & 0xe035aed4;
            return;
          }
          // Bit 0x10 is clear in 0x602d8345, so the first pass with b false falls through to the
          // walk setup; after the next mask, i is 0x202d8345.
          if((i & 0x10) != 0) {
            i = i & 0x7a159bec;
            b = true;
            continue;
          }
          i = i & 0x206dbfed;
          // ~0x20db & 0xcb is 0 because each bit of 0xcb is also in 0x20db, so the walk starts at
          // entry 0.
          int offset = ~0x20db & 0xcb;
          // size bounds the walk: the walk ends once the next offset passes size - 1.
          int size = RenderTask.getBufferLimit();
          // The index ~0x2ff & 0x2df is 0, so reference is values[0]. It is read once here and
          // stays fixed for the whole walk while offset moves.
          double reference = TableLookup.values[~0x2ff & 0x2df];
          // Called once per walk, after the setup values are read and before the first span.
          Profiler.mark();
          // Each pass handles one span that starts at offset. It finds last (the span end), tabA
          // and next, then routes through the states below, and either loops again or ends the
          // walk.
          for(;;) {
            double tabA = 0.;
            int cell;
            double next;
            int last;
            if(SplineInterpolator.mode != Phase.NONE) {
              // masked is 0x20258245 when i is 0x202d8345.
              int masked = i & 0x36778665;
              // tabA lies below reference by tolerance / 1000; for reference 5 and tolerance 2 it
              // is 4.998.
              tabA = reference - SplineInterpolator.tolerance * .001;
              cell = offset;
              // Grows cell from offset while the following entry is still below reference.
              // Example: values 5, 2, 3, 7 and offset 0 give reference 5. values[1]=2 and
              // values[2]=3 are below 5 but values[3]=7 is not, so the loop stops with last = 2.
              while(true) {
                // 3 ^ 2 is 1 and the added index is also 1, so while cell < size - 1 the read at
                // cell + 1 stays below size.
                if(cell >= size - (3 ^ 2)
                    || !(TableLookup.values[cell + (0xffffa012 ^ 0xffffa013)] < reference)) {
                  // Here i becomes 0x20258244, and next starts as reference itself rather than as
                  // tabA.
                  i = masked & 0xbf7dbe5c;
                  next = reference;
                  last = cell;
                  break;
                }
                cell++;
              }
            } else {
              // Both xor terms equal 1, so cell is offset + toInt(tolerance) - 1, but never below
              // offset. If toInt gives 3 and offset is 0, cell and last are 2 and next is
              // values[0]; if toInt gives 1 or less, cell stays at offset.
              cell = Math.max(offset, offset + MathUtil.toInt(SplineInterpolator.tolerance) - (0xffffc102 ^ 0xffffc103));
              double curr = TableLookup.values[offset];
              next = curr;
              last = cell;
              // When cell is at or past size, tabA keeps 0 and last stays at cell, so last >= size
              // and the pick step selects state 0.
              if(cell < size) {
                tabA = TableLookup.values[cell];
                last = cell;
                next = curr;
              }
            }
            pick:
            for(;;) {
              int f;
              // With i at 0x20258244 or 0x202d8345, each bit test here falls through to the
              // innermost branch at the bottom, so f then depends only on last and kind.
              if((i & 0x40000) == 0) {
                i = i & 0xf8282d69;
                f = 8;
              } else {
                if((i & 0x200) == 0) {
                  i = i & 0xcfc99871;
                  f = 7;
                } else {
                  if((i & 0x800000) != 0) {
                    i = i & 0xe4683241;
                    f = 6;
                  } else {
                    if((i & 0x8000) != 0) {
                      if((i & 0x10000000) == 0) {
                        if((i & 0x40) != 0) {
                          if((i & 4) != 0) {
                            if((i & 0x20000000) != 0) {
                              if((i & 0x100000) == 0) {
                                i = i & 0x217f9fdd;
                                // Picks the starting state: 0 when last >= size, 3 when kind is
                                // Mode.SURFACE, otherwise 1.
                                f = last >= size ?
                                    0 :
                                    SplineInterpolator.kind != Mode.SURFACE ?
                                        1 :
                                        3;
                              } else {
                                f = 0;
                              }
                            } else {
                              f = 1;
                            }
                          } else {
                            f = 2;
                          }
                        } else {
                          f = 3;
                        }
                      } else {
                        f = 4;
                      }
                    } else {
                      f = 5;
                    }
                  }
                }
              }
              // nextOffset is where the following pass starts; state 8 sets it to last + 1, and
              // the code after the switch sets it to offset + 1.
              int nextOffset;
              step:
              for(;;) {
                // Each case tests bits of i and then does one of three things: it moves to another
                // state with continue, breaks to the shared code after the switch, or, from state
                // 8, leaves the step loop.
                switch(f) {
                  // With the masks met here, state 0 reaches the branch that zeroes cell (0x851 &
                  // ~0x851 is 0) and breaks out of the switch, so the offset rule after the switch
                  // applies.
                  case 0:
                    if((i & 0x2000) == 0) {
                      if((i & 0x4000000) == 0) {
                        if((i & 0x40) == 0) {
                          i = i & 0x654cb559;
                          f = 6;
                          continue;
                        }
                        if((i & 0x7fffffff) == 0) {
                          i = i & 0x6b074aa1;
                          f = 5;
                          continue;
                        }
                        if((i & 0x400) != 0) {
                          i = i & 0xb1c1cac2;
                          f = 4;
                          continue;
                        }
                        if((i & 0x100000) != 0) {
                          i = i & 0x1238ed17;
                          f = 3;
                          continue;
                        }
                        if((i & 0x8000) != 0) {
                          if((i & 0x800000) == 0) {
                            if((i & 0x4000) == 0) {
                              i = i & 0xfbe796e7;
                              cell = 0x851 & ~0x851;
                              break;
                            }
                            continue pick;
                          }
                          f = 1;
                          continue;
                        }
                        f = 2;
                        continue;
                      }
                      f = 7;
                      continue;
                    }
                    f = 8;
                    continue;
                  // State 1 reaches the 0x40 branch. If kind is not Mode.DIRECT it goes to state 2
                  // to blend; with DIRECT, next takes tabA outright and the path goes to state 3.
                  case 1:
                    if((i & 0x4000) != 0) {
                      i = i & 0xa997cee8;
                      f = 8;
                      continue;
                    }
                    if((i & 0x200) == 0) {
                      i = i & 0x66ca54c6;
                      f = 7;
                      continue;
                    }
                    if((i & 0x200) == 0) {
                      i = i & 0xbc65720e;
                      f = 6;
                      continue;
                    }
                    if((i & 0x1000000) != 0) {
                      i = i & 0xbdced26;
                      f = 5;
                      continue;
                    }
                    if((i & 0x7fffffff) == 0) {
                      i = i & 0x41b25936;
                      f = 4;
                      continue;
                    }
                    if((i & 0x10000000) != 0) {
                      i = i & 0x8c5dd72b;
                      f = 3;
                      continue;
                    }
                    if((i & 0x4000000) == 0) {
                      if((i & 0x10) == 0) {
                        if((i & 0x40) != 0) {
                          i = i & 0xb1e5cec5;
                          if(SplineInterpolator.kind != Mode.DIRECT) {
                            f = 2;
                            continue;
                          }
                          next = tabA;
                          f = 3;
                          continue;
                        }
                        continue pick;
                      }
                      f = 0;
                      continue;
                    }
                    f = 2;
                    continue;
                  // State 2 reaches the blend, where next becomes the midpoint of tabA and next.
                  // In the search branch with reference 5 and tolerance 2, this gives 0.5 * (4.998
                  // + 5) = 4.999; in the stepping branch it is the mean of values[cell] and
                  // values[offset].
                  case 2:
                    if((i & 4) != 0) {
                      if((i & 0x4000) == 0) {
                        if((i & 0x20000000) != 0) {
                          if((i & 0x400) != 0) {
                            i = i & 0x52ab2486;
                            f = 5;
                            continue;
                          }
                          if((i & 0x80) != 0) {
                            i = i & 0x54d62a05;
                            f = 4;
                            continue;
                          }
                          if((i & 0x80) == 0) {
                            if((i & 0x40) != 0) {
                              if((i & 0x1000000) == 0) {
                                if((i & 0x10000000) != 0) {
                                  i = i & 0xd1087c4c;
                                  continue pick;
                                }
                                i = i & 0x6fe58a57;
                                next = 0.5 * (tabA + next);
                                f = 3;
                                continue;
                              }
                              f = 0;
                              continue;
                            }
                            f = 1;
                            continue;
                          }
                          f = 3;
                          continue;
                        }
                        f = 6;
                        continue;
                      }
                      f = 7;
                      continue;
                    }
                    f = 8;
                    continue;
                  // State 3 reaches the test on mode. Only Phase.PARTIAL with values[offset] below
                  // reference sets cell to 1 (0x4002 ^ 0x4003) and goes to state 5; any other case
                  // goes to state 4.
                  case 3:
                    if((i & 0x200) != 0) {
                      if((i & 0x10000) == 0) {
                        i = i & 0xc053464f;
                        f = 7;
                        continue;
                      }
                      if((i & 0x10000000) == 0) {
                        if((i & 0x8000) == 0) {
                          i = i & 0x28be0b15;
                          f = 5;
                          continue;
                        }
                        if((i & 0x7fffffff) == 0) {
                          i = i & 0xf88d0336;
                          f = 4;
                          continue;
                        }
                        if((i & 0x7fffffff) != 0) {
                          if((i & 0x800000) == 0) {
                            if((i & 0x10) != 0) {
                              i = i & 0xc6291e3a;
                              f = 0;
                              continue;
                            }
                            if((i & 0x10) != 0) {
                              i = i & 0x76a96459;
                              continue pick;
                            }
                            i = i & 0x6eb5eec5;
                            if(SplineInterpolator.mode != Phase.PARTIAL
                                || !(TableLookup.values[offset] < reference)) {
                              f = 4;
                              continue;
                            }
                            cell = 0x4002 ^ 0x4003;
                            f = 5;
                            continue;
                          }
                          f = 1;
                          continue;
                        }
                        f = 2;
                        continue;
                      }
                      f = 6;
                      continue;
                    }
                    f = 8;
                    continue;
                  // State 4 zeroes cell (~0x2997 & 0x2996 is 0, since 0x2996 lies inside 0x2997)
                  // and then goes to state 5.
                  case 4:
                    if((i & 0x800000) != 0) {
                      i = i & 0xf798afe2;
                      f = 8;
                      continue;
                    }
                    if((i & 0x200) == 0) {
                      i = i & 0x1a240a3f;
                      f = 7;
                      continue;
                    }
                    if((i & 0x20000000) != 0) {
                      if((i & 0x8000) == 0) {
                        i = i & 0x1630e241;
                        f = 5;
                        continue;
                      }
                      if((i & 0x40) != 0) {
                        if((i & 0x8000) == 0) {
                          i = i & 0x90153201;
                          f = 2;
                          continue;
                        }
                        if((i & 0x10000) == 0) {
                          i = i & 0x791f4eae;
                          f = 1;
                          continue;
                        }
                        if((i & 0x1000000) == 0) {
                          if((i & 0x1000000) == 0) {
                            i = i & 0xed3dabcf;
                            cell = ~0x2997 & 0x2996;
                            f = 5;
                            continue;
                          }
                          continue pick;
                        }
                        f = 0;
                        continue;
                      }
                      f = 3;
                      continue;
                    }
                    f = 6;
                    continue;
                  // State 5 routes on mode and cell: Phase.NONE or a non-zero cell leads to state
                  // 6, which calls apply; otherwise the path goes to state 7, which calls reset.
                  case 5:
                    if((i & 0x80) == 0) {
                      if((i & 0x40000) == 0) {
                        i = i & 0xfaf0ebda;
                        f = 7;
                        continue;
                      }
                      if((i & 0x10000000) != 0) {
                        i = i & 0xc502b025;
                        f = 6;
                        continue;
                      }
                      if((i & 0x4000000) != 0) {
                        i = i & 0xcdb37f6c;
                        f = 4;
                        continue;
                      }
                      if((i & 0x400) != 0) {
                        i = i & 0x330a0cb3;
                        f = 3;
                        continue;
                      }
                      if((i & 0x80) != 0) {
                        i = i & 0xda23a3a9;
                        f = 2;
                        continue;
                      }
                      if((i & 0x1000000) == 0) {
                        if((i & 0x400) != 0) {
                          i = i & 0x780fc011;
                          f = 0;
                          continue;
                        }
                        if((i & 0x4000) != 0) {
                          i = i & 0xa893c4a8;
                          continue pick;
                        }
                        i = i & 0x28bfa36d;
                        if(SplineInterpolator.mode == Phase.NONE || cell != 0) {
                          f = 6;
                          continue;
                        }
                        f = 7;
                        continue;
                      }
                      f = 1;
                      continue;
                    }
                    f = 8;
                    continue;
                  // State 6 reaches the apply call and then breaks out of the switch.
                  case 6:
                    if((i & 0x8000) != 0) {
                      if((i & 0x20000) == 0) {
                        if((i & 0x80) != 0) {
                          i = i & 0x7d850722;
                          f = 5;
                          continue;
                        }
                        if((i & 0x4000) == 0) {
                          if((i & 0x10000) == 0) {
                            i = i & 0x86459b4;
                            f = 3;
                            continue;
                          }
                          if((i & 0x10000) != 0) {
                            if((i & 0x200000) == 0) {
                              i = i & 0xc6b1dd0b;
                              f = 1;
                              continue;
                            }
                            if((i & 0x200) == 0) {
                              i = i & 0xcf59d9c6;
                              f = 0;
                              continue;
                            }
                            if((i & 0x40000) != 0) {
                              i = i & 0x7c7f9a5e;
                              // Hands the span to the interpolator: the task, the computed next,
                              // and the span bounds offset and last.
                              SplineInterpolator.apply(
                                  task,
                                  next,
                                  offset,
                                  last
                              );
                              break;
                            }
                            continue pick;
                          }
                          f = 2;
                          continue;
                        }
                        f = 4;
                        continue;
                      }
                      f = 7;
                      continue;
                    }
                    f = 8;
                    continue;
                  // State 7 reaches the reset call with RenderTask.isEnabled(), next and 0., then
                  // breaks out of the switch.
                  case 7:
                    if((i & 0x40) != 0) {
                      if((i & 0x1000000) == 0) {
                        if((i & 0x10000000) != 0) {
                          i = i & 0x55c590ea;
                          f = 5;
                          continue;
                        }
                        if((i & 0x40000) != 0) {
                          if((i & 4) != 0) {
                            if((i & 0x10000000) == 0) {
                              if((i & 0x800000) == 0) {
                                if((i & 0x10) == 0) {
                                  if((i & 0x7fffffff) == 0) {
                                    i = i & 0xdb952fa8;
                                    continue pick;
                                  }
                                  i = i & 0xa025c6e4;
                                  SplineInterpolator.reset(
                                      RenderTask.isEnabled(),
                                      next,
                                      0.
                                  );
                                  break;
                                }
                                f = 0;
                                continue;
                              }
                              f = 1;
                              continue;
                            }
                            f = 2;
                            continue;
                          }
                          f = 3;
                          continue;
                        }
                        f = 4;
                        continue;
                      }
                      f = 6;
                      continue;
                    }
                    f = 8;
                    continue;
                  // State 8 ends the step: 0x2d8d & 0x5061 is 1, so the next pass starts at last +
                  // 1, just past the span.
                  default:
                    if((i & 0x2000) == 0) {
                      if((i & 0x40000) != 0) {
                        if((i & 0x200000) != 0) {
                          if((i & 0x7fffffff) == 0) {
                            i = i & 0x6b9eac0e;
                            f = 4;
                            continue;
                          }
                          if((i & 0x4000000) == 0) {
                            if((i & 0x40000) != 0) {
                              if((i & 0x20000) != 0) {
                                i = i & 0xf73fa029;
                                f = 1;
                                continue;
                              }
                              if((i & 0x200) == 0) {
                                i = i & 0x225a5165;
                                f = 0;
                                continue;
                              }
                              if((i & 0x1000000) == 0) {
                                i = i & 0x65ff86d4;
                                nextOffset = last + (0x2d8d & 0x5061);
                                break step;
                              }
                              continue pick;
                            }
                            f = 2;
                            continue;
                          }
                          f = 3;
                          continue;
                        }
                        f = 5;
                        continue;
                      }
                      f = 6;
                      continue;
                    }
                    f = 7;
                    continue;
                }
                // Under Phase.NONE the path goes to state 8, so offset jumps past the span.
                // Example with toInt giving 3: offset 0 and last 2 lead to apply over 0..2, and
                // the next pass starts at 3. In the search branch, apply leaves cell at 1 and so
                // also ends at last + 1, while reset leaves cell at 0.
                if(SplineInterpolator.mode == Phase.NONE) {
                  f = 8;
                  continue;
                }
                // The offset only moves on by one entry when cell is 0. Any other cell goes
                // back to state 8.
                nextOffset = offset + 1;
                if(cell == 0) {
                  break;
                }
                f = 8;
              }
              // This mask keeps every bit the tests read, so the next pass takes the same
              // branches.
              i = i & 0x65bfbbcd;
              offset = nextOffset;
              // 0x413 & 0x2861 is 1, so the walk goes on while nextOffset <= size - 1, and break
              // returns to the span search. Past that point b is set, and the scan loop takes its
              // exit branch and returns.
              if(nextOffset <= size - (0x413 & 0x2861)) {
                break;
              }
              b = true;
              continue scan;
            }
          }
        }
      }
    }
  }
}
