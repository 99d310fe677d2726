package app.sampling;

import base.common.core.settings.Mode;
import base.common.core.settings.Phase;
import base.common.core.math.MathUtil;
import base.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import scene.view.Anchor;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class OffsetSegment {
    private static String[] labels;

    static {
        // The if (2 == 0) branch is never taken, so nothing is printed; this loop runs once and
        // leaves at the break.
        while (true) {
if (14 != 0) {
if (2 == 0) {
  System.out.println("#0");
  if (2 != 0) {
    System.out.println("#1");
    if (2 == 0) {
      continue;
    }
    while (true) {
      System.out.println("#2");
      if (2 != 0) {
        System.out.println("#3");
        if (2 == 0) {
          break;
        }
        while (true) {
          System.out.println("#4");
          if (2 != 0) {
            System.out.println("#5");
            if (2 == 0) {
              break;
            }
            break;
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

    public double startX;
    public double startY;
    public double targetY;
    public double width;

    public OffsetSegment(double startX, double startY, double targetY, double width) {
        // The printing branch is never entered; the loop runs once and exits at the break before
        // the fields are set.
        while (true) {
if (14 != 0) {
if (2 == 0) {
  System.out.println("#0");
  if (2 != 0) {
    System.out.println("#1");
    if (2 == 0) {
      continue;
    }
    while (true) {
      System.out.println("#2");
      if (2 != 0) {
        System.out.println("#3");
        if (2 == 0) {
          break;
        }
        while (true) {
          System.out.println("#4");
          if (2 != 0) {
            System.out.println("#5");
            if (2 == 0) {
              break;
            }
            break;
          }
        }
      }
    }
  }
}
        
        break;
}

        }

        // Fields are stored as given; no range check, so a zero or negative width is kept as is.
        this.startX = startX;
        this.startY = startY;
        this.targetY = targetY;
        this.width = width;
    }

    // Point at distance width from (startX, targetY) toward the anchor, at height startY.
    public double[] computeOffset() {
        // The printing branch is never entered; the loop runs once and exits before the offset
        // math.
        while (true) {
if (14 != 0) {
if (2 == 0) {
  System.out.println("#0");
  if (2 != 0) {
    System.out.println("#1");
    if (2 == 0) {
      continue;
    }
    while (true) {
      System.out.println("#2");
      if (2 != 0) {
        System.out.println("#3");
        if (2 == 0) {
          break;
        }
        while (true) {
          System.out.println("#4");
          if (2 != 0) {
            System.out.println("#5");
            if (2 == 0) {
              break;
            }
            break;
          }
        }
      }
    }
  }
}
        
        break;
}

        }

        // xDelta and yDelta form the vector from (startX, targetY) to the anchor point, using the
        // anchor's value and depth coordinates.
        double xDelta = Anchor.getX().point.getCoord().value - startX;
        double yDelta = Anchor.getY().point.getCoord().depth - targetY;
        // The vector is divided by its length to get a unit direction and then scaled by width.
        // Example: start (0, 0), anchor (3, 4), width 10 gives length 5 and an output of (6,
        // startY, 8). If the anchor sits exactly on the start point, the length is 0 and both
        // outputs become NaN.
        double outX = (startX + (width * xDelta / Math.sqrt(((xDelta * xDelta) + (yDelta * yDelta)))));
        double outY = (targetY + (width * yDelta / Math.sqrt(((xDelta * xDelta) + (yDelta * yDelta)))));
        // Result layout is {x, height, depth}. The middle slot always carries startY unchanged.
        double[] result = new double[]{0, 0, 0};
        result[0] = outX;
        result[1] = startY;
        result[2] = outY;
        return result;
    }

    public void drawOutline(RenderTask task, CurveFitter2 fitter) {
        // The printing branch is never entered; the loop runs once and only initializes flags.
        while (true) {
if (14 != 0) {
if (2 == 0) {
  System.out.println("#0");
  if (2 != 0) {
    System.out.println("#1");
    if (2 == 0) {
      continue;
    }
    while (true) {
      System.out.println("#2");
      if (2 != 0) {
        System.out.println("#3");
        if (2 == 0) {
          break;
        }
        while (true) {
          System.out.println("#4");
          if (2 != 0) {
            System.out.println("#5");
            if (2 == 0) {
              break;
            }
            break;
          }
        }
      }
    }
  }
}
        // flags selects the path through the state dispatch below
        int flags = 0xf1761233 & 0xfd7b5bd6;
        int finished;
        // A zero scale means the interpolator has not been set up yet. In that case create runs
        // once with this segment and task, and finished starts at 1.
        if (SplineInterpolator.scale != 0.0) {
            finished = 0;
        } else {
            SplineInterpolator.create(this, task);
            finished = 1;
        }
        outer: while (true) {
            // When finished is set, bit 0x2000000 gives one more pass: clearing it resets finished
            // and re-enters the loop. Otherwise the method returns.
            if (finished != 0) {
                if ((flags & 0x2000000) != 0) {
                    flags &= 0x704d47c8;
                    finished = 0;
                    continue;
                }
                return;
            }
            if ((flags & 0x40000000) != 0) {
                flags &= 0x79e8faf3;
                // Both masks evaluate to 0, so the scan starts at index 0.
                int index = ~0x793d & 0x782d;
                int count = RenderTask.getStartIndex();
                // The index also evaluates to 0, so firstValue is the first table entry.
                double firstValue = TableLookup.values[~0x6c16 & 0x6c16];
                // Profiler.begin has no matching end inside this method.
                Profiler.begin();
                while (true) {
                    double lower = 0.0;
                    int cursor;
                    double value;
                    int endIndex;
                    if (SplineInterpolator.mode != Phase.NONE) {
                        int masked = flags & 0xf7fb96b2;
                        // lower sits scale * 0.001 below firstValue. Example: scale 200 gives
                        // firstValue - 0.2.
                        lower = firstValue - SplineInterpolator.scale * 0.001;
                        cursor = index;
                        while (true) {
                            // The XOR evaluates to 1 and the added mask to 1. The cursor advances
                            // while values[cursor + 1] is below firstValue and stays under count -
                            // 1, so it stops before reading past the table.
                            if (cursor >= count - (0xffff8580 ^ 0xffff8581)
                                    || !(TableLookup.values[cursor + (0x2401 & 0x1a1)] < firstValue)) {
                                flags = masked & 0xf97df717;
                                value = firstValue;
                                endIndex = cursor;
                                break;
                            }
                            cursor++;
                        }
                    } else {
                        // In the NONE phase, the end cursor is the integer part of scale plus
                        // index, minus 1. Example: scale 4.7 with index 0 gives cursor 3, assuming
                        // toInt truncates.
                        cursor = Math.max(index, MathUtil.toInt(SplineInterpolator.scale) + index
                                - (0xffff9021 ^ 0xffff9020));
                        double startValue = TableLookup.values[index];
                        value = startValue;
                        endIndex = cursor;
                        // lower is read from the table only when the cursor is inside it.
                        // Otherwise lower stays 0.0 and endIndex may lie at or beyond count.
                        if (cursor < count) {
                            lower = TableLookup.values[cursor];
                            endIndex = cursor;
                            value = startValue;
                        }
                    }
                    // The state is chosen purely from the bits left in flags. Each transition
                    // clears bits with an AND, so flags only loses bits and never gains them.
                    dispatch: while (true) {
                        int state;
                        if ((flags & 0x800000) == 0) {
                            if ((flags & 0x2000000) == 0) {
                                if ((flags & 0x40) == 0) {
                                    if ((flags & 0x7fffffff) == 0) {
                                        flags &= 0x30b5ebc4;
                                        state = 5;
                                    } else if ((flags & 0x10) == 0) {
                                        flags &= 0x2e0a75ec;
                                        state = 4;
                                    } else if ((flags & 0x800000) == 0) {
                                        if ((flags & 0x40) == 0) {
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x400) != 0) {
                                                    flags &= 0x8ac7d478;
                                                    state = 0;
                                                } else {
                                                    flags &= 0x7d753656;
                                                    // An endIndex at or past count leads to state 0,
                                                    // which keeps the table from being read out of
                                                    // range.
                                                    if (endIndex >= count) {
                                                        state = 0;
                                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        state = 1;
                                                    } else {
                                                        state = 3;
                                                    }
                                                }
                                            } else {
                                                state = 1;
                                            }
                                        } else {
                                            state = 2;
                                        }
                                    } else {
                                        state = 3;
                                    }
                                } else {
                                    state = 6;
                                }
                            } else {
                                state = 7;
                            }
                        } else {
                            state = 8;
                        }
                        int nextIndex;
                        states: while (true) {
                            switch (state) {
                                case 0:
                                    if ((flags & 0x4000) == 0) {
                                        if ((flags & 2) == 0) {
                                            flags &= 0xc2133be0;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x400000) == 0) {
                                            flags &= 0x8a2eb91e;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x2000000) != 0) {
                                            flags &= 0x5887ee5e;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 2) == 0) {
                                            flags &= 0xe0dcfdd7;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 0x8000000) != 0) {
                                            flags &= 0x2f8ea3d3;
                                            state = 3;
                                            continue;
                                        }
                                        if ((flags & 0x4000) != 0) {
                                            flags &= 0xde9b4c92;
                                            state = 2;
                                            continue;
                                        }
                                        if ((flags & 4) == 0) {
                                            if ((flags & 0x4000) != 0) {
                                                flags &= 0xb445cd5f;
                                                continue dispatch;
                                            }
                                            flags &= 0x756e5a9e;
                                            // The mask evaluates to 0. A zero cursor later decides
                                            // between exiting the states loop and jumping to state
                                            // 8.
                                            cursor = 0x1523 & ~0x3767;
                                            break;
                                        }
                                        state = 1;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                case 1:
                                    if ((flags & 0x20000000) == 0) {
                                        flags &= 0x16d2386b;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x200) != 0) {
                                        if ((flags & 2) == 0) {
                                            flags &= 0x55387dbe;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x800000) != 0) {
                                            flags &= 0xce1e27e3;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x4000) == 0) {
                                            if ((flags & 0x200000) != 0) {
                                                if ((flags & 0x200) != 0) {
                                                    if ((flags & 0x400) == 0) {
                                                        if ((flags & 0x1000000) == 0) {
                                                            flags &= 0xadb0f379;
                                                            continue dispatch;
                                                        }
                                                        flags &= ~0x988445;
                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                            state = 2;
                                                            continue;
                                                        }
                                                        // Only for OCEAN_FLOOR, value takes the lower bound
                                                        // before moving to state 3.
                                                        value = lower;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                case 2:
                                    if ((flags & 0x7fffffff) != 0) {
                                        if ((flags & 0x10000000) == 0) {
                                            flags &= 0x664f65e2;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x1000) == 0) {
                                                flags &= 0x4e34c2e6;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x20000000) == 0) {
                                                flags &= 0x93cc9cd2;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x400) != 0) {
                                                flags &= 0xaf30aa9b;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x800000) != 0) {
                                                flags &= 0xa470e3ec;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 0x800000) != 0) {
                                                flags &= 0xc0b2e09e;
                                                state = 0;
                                                continue;
                                            }
                                            if ((flags & 4) == 0) {
                                                flags &= ~0x9bec84;
                                                // value becomes the midpoint of lower and the
                                                // current value. Example: lower 1.0 and value 3.0
                                                // give 2.0.
                                                value = 0.5 * (lower + value);
                                                state = 3;
                                                continue;
                                            }
                                            continue dispatch;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                case 3:
                                    if ((flags & 8) == 0) {
                                        if ((flags & 0x1000000) != 0) {
                                            if ((flags & 8) != 0) {
                                                flags &= 0xa75c763c;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x2000000) != 0) {
                                                flags &= 0xba0e6aca;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 2) == 0) {
                                                flags &= 0xee9f6689;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0xf4ebc528;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x10) == 0) {
                                                flags &= 0x7c415fb4;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 0x10000000) != 0) {
                                                if ((flags & 0x8000000) == 0) {
                                                    flags &= 0xf7ebda5b;
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[index] < firstValue)) {
                                                        state = 4;
                                                        continue;
                                                    }
                                                    // This sets cursor to 1, which in state 5 sends the
                                                    // flow to state 6 instead of 7.
                                                    cursor = 0x1400 ^ 0x1401;
                                                    state = 5;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            state = 0;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                case 4:
                                    if ((flags & 0x400) != 0) {
                                        flags &= 0xbbb18ae3;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x4000) == 0) {
                                        if ((flags & 0x2000000) == 0) {
                                            if ((flags & 0x100) != 0) {
                                                flags &= 0x8d71cd37;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x100) != 0) {
                                                flags &= 0xf2f333c4;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x8000000) != 0) {
                                                flags &= 0x60e712a3;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x100) == 0) {
                                                if ((flags & 0x200000) != 0) {
                                                    if ((flags & 0x2000000) != 0) {
                                                        flags &= 0x54dd51de;
                                                        continue dispatch;
                                                    }
                                                    flags &= 0xf9ebd617;
                                                    // The mask evaluates to 0, so cursor is reset to
                                                    // zero before state 5.
                                                    cursor = 0x2a9e & ~0x2a9e;
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 1;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                case 5:
                                    if ((flags & 0x8000000) != 0) {
                                        flags &= 0xdaf074b3;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x20000000) == 0) {
                                        flags &= 0x64b0fb08;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x1000000) == 0) {
                                        flags &= 0x342704a;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x1000000) != 0) {
                                        if ((flags & 0x800000) == 0) {
                                            if ((flags & 0x2000000) == 0) {
                                                if ((flags & 0x400000) != 0) {
                                                    if ((flags & 0x4000) == 0) {
                                                        if ((flags & 0x7fffffff) != 0) {
                                                            flags &= 0xf168bef6;
                                                            // A nonzero cursor, or the NONE phase, leads to the
                                                            // emit state 6. Otherwise the flow goes to state 7.
                                                            if (SplineInterpolator.mode == Phase.NONE
                                                                    || cursor != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 4;
                                    continue;
                                case 6:
                                    if ((flags & 0x40) != 0) {
                                        flags &= 0xba327e03;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x20000000) != 0) {
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x2000000) != 0) {
                                                flags &= 0x573c7dd4;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x1000) == 0) {
                                                flags &= 0xc8c79a41;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x200) == 0) {
                                                flags &= 0x3b04edf9;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x40) != 0) {
                                                flags &= 0x86dd873c;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 0x8000000) != 0) {
                                                flags &= 0x16030ede;
                                                state = 0;
                                                continue;
                                            }
                                            if ((flags & 0x40) != 0) {
                                                flags &= 0xa19cf001;
                                                continue dispatch;
                                            }
                                            flags &= 0x7de91617;
                                            // Emits the current value for the table range from
                                            // index to endIndex, then leaves the switch toward the
                                            // cursor check below.
                                            SplineInterpolator.emit(task, value, index, endIndex);
                                            break;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                case 7:
                                    if ((flags & 0x800000) != 0) {
                                        flags &= 0xaf83b381;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x8000000) != 0) {
                                        flags &= 0xcd058635;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x1000000) == 0) {
                                        flags &= 0x5e906239;
                                        state = 5;
                                        continue;
                                    }
                                    if ((flags & 0x4000) != 0) {
                                        flags &= 0xe8192504;
                                        state = 4;
                                        continue;
                                    }
                                    if ((flags & 0x40000000) != 0) {
                                        if ((flags & 0x400) == 0) {
                                            if ((flags & 0x10) == 0) {
                                                flags &= 0x74fab033;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 0x20000000) != 0) {
                                                if ((flags & 0x10000000) != 0) {
                                                    flags &= 0x7d7d1bfa;
                                                    // Reports the value with a zero second argument,
                                                    // then falls through to the same exit check as the
                                                    // emit path.
                                                    SplineInterpolator.report(RenderTask.isEnabled(),
                                                            value, 0.0);
                                                    break;
                                                }
                                                continue dispatch;
                                            }
                                            state = 0;
                                            continue;
                                        }
                                        state = 2;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                default:
                                    if ((flags & 0x10000000) == 0) {
                                        flags &= 0x72a62790;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x40000000) == 0) {
                                        flags &= 0xddaef77b;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x2000000) == 0) {
                                        if ((flags & 0x20000000) == 0) {
                                            flags &= 0xdba3b7d2;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 4) != 0) {
                                            flags &= 0xe1c2837f;
                                            state = 3;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x10000000) != 0) {
                                                if ((flags & 0x200) != 0) {
                                                    if ((flags & 0x200) != 0) {
                                                        flags &= 0x79e53b9f;
                                                        // The mask evaluates to 1, so the next pass starts
                                                        // one entry past endIndex.
                                                        nextIndex = endIndex + (0x631 & 0x40c1);
                                                        break states;
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 1;
                                            continue;
                                        }
                                        state = 2;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                            }
                            // After an emit or a report, the NONE phase always goes on to state 8.
                            // Other phases move index on by one entry and exit only when cursor is 0.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                state = 8;
                                continue;
                            }
                            nextIndex = index + 1;
                            if (cursor == 0) {
                                break;
                            }
                            state = 8;
                        }
                        flags &= 0x77e1bb3e;
                        index = nextIndex;
                        // The mask evaluates to 1. The scan repeats while nextIndex is at most
                        // count - 1; past that, finished is set and the outer loop decides whether
                        // to return.
                        if (nextIndex <= count - (0x40e3 & 0x2019)) {
                            break;
                        }
                        finished = 1;
                        continue outer;
                    }
                }
            }
            finished = 1;
        }
}

        }
    }
}
