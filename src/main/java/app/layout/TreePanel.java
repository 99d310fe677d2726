/*
 * Keeps a panel's dirty flag in step with its model and, when animated, walks the shared
 * TableLookup.values table in segments, handing each one to SplineInterpolator. Construction
 * passes a Layout built from constants to PanelWidget and then calls init, which gives the model
 * setActive(false). layoutChildren resets the model and feeds its readiness into refresh. refresh
 * resets the model only when the new flag differs from both the stored flag and readiness, then
 * stores the flag and may notify observers. animate reads SplineInterpolator's static tolerance,
 * phase and mode to choose the segment span, the reported value, and whether report or reportPoint
 * is called.
 */
package app.layout;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.util.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import host.Owner;

import app.curve10.SplineInterpolator;

import app.text.layout.Layout;
import app.curve15.RenderTask;

import app.curve16.Defaults;

import app.render5.Gl;

import app.render7.PanelWidget;

public class TreePanel extends PanelWidget {

  private static String[] labels;
  /**
   * Plain flag behind isExpanded and setExpanded. No other code here reads or writes it, and
   * changing it neither marks the panel dirty nor notifies observers.
   */
  private boolean expanded;
  /**
   * Holds the last value stored by refresh(boolean, boolean). Being private, it changes only
   * there, after any model reset and before observers are told. It starts false, so a first
   * refresh(false) does nothing.
   */
  private boolean dirty;

  static {
    while(true) {
    if ((14 != 0)) {
      if (2 == 0) {
        outer: while(true) {
          System.out.println("#0");
          if (2 != 0) {
            inner: while(true) {
              System.out.println("#1");
              if (2 == 0) {
                break;
              }

              while(true) {
                System.out.println("#2");
                if (2 != 0) {
                  while(true) {
                    System.out.println("#3");
                    if (2 == 0) {
                      continue inner;
                    }

                    while(true) {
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



      break;
    }
    }
  }

  /**
   * Builds the panel from the caller's owner, name and bounds, then runs init so the model has
   * been given setActive(false) before the constructor returns.
   */
  public TreePanel(Owner owner, String name, int x, int y, int width, int height) {
    // The boolean argument (0xe64 & ~0x2e75) != 0 evaluates to false, and the Layout's last two
    // ints evaluate to 200 (0x4e8 & 0x29d8) and 1 (260 ^ 261).
    super(owner, name, x, y, width, height, (0xe64 & ~0x2e75) != 0, new Layout(Gl.DEFAULT, 20, 40, 18, Defaults.STYLE, (0x4e8 & 0x29d8), (260 ^ 261)));
    while(true) {
    if ((14 != 0)) {
      if (2 == 0) {
        outer: while(true) {
          System.out.println("#0");
          if (2 != 0) {
            inner: while(true) {
              System.out.println("#1");
              if (2 == 0) {
                break;
              }

              while(true) {
                System.out.println("#2");
                if (2 != 0) {
                  while(true) {
                    System.out.println("#3");
                    if (2 == 0) {
                      continue inner;
                    }

                    while(true) {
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
      // init has to follow the super call, since it reaches the model through the inherited
      // getModel().
      init();

      break;
    }
    }
  }

  /**
   * Called once from the constructor; its only effect is the setActive call on the model.
   */
  private void init() {
    while(true) {
    if ((14 != 0)) {
      if (2 == 0) {
        outer: while(true) {
          System.out.println("#0");
          if (2 != 0) {
            inner: while(true) {
              System.out.println("#1");
              if (2 == 0) {
                break;
              }

              while(true) {
                System.out.println("#2");
                if (2 != 0) {
                  while(true) {
                    System.out.println("#3");
                    if (2 == 0) {
                      continue inner;
                    }

                    while(true) {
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

      // Every bit of 6283 is also set in 6347, so 6283 & ~6347 is 0 and the argument is false.
      getModel().setActive((6283 & ~6347) != 0);

      break;
    }
    }
  }

  /**
   * Adds nothing to pointer handling; the superclass receives the same coordinates.
   */
  @Override
  public void onPointerMove(int x, int y) {
    while(true) {
    if ((14 != 0)) {
      if (2 == 0) {
        outer: while(true) {
          System.out.println("#0");
          if (2 != 0) {
            inner: while(true) {
              System.out.println("#1");
              if (2 == 0) {
                break;
              }

              while(true) {
                System.out.println("#2");
                if (2 != 0) {
                  while(true) {
                    System.out.println("#3");
                    if (2 == 0) {
                      continue inner;
                    }

                    while(true) {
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

      super.onPointerMove(x, y);
      break;
    }
    }
  }

  /**
   * The x, y and z arguments are not used. Each layout pass resets the model and then derives the
   * dirty flag again from its readiness.
   */
  @Override
  public void layoutChildren(int x, int y, int z) {
    while(true) {
    if ((14 != 0)) {
      if (2 == 0) {
        outer: while(true) {
          System.out.println("#0");
          if (2 != 0) {
            inner: while(true) {
              System.out.println("#1");
              if (2 == 0) {
                break;
              }

              while(true) {
                System.out.println("#2");
                if (2 != 0) {
                  while(true) {
                    System.out.println("#3");
                    if (2 == 0) {
                      continue inner;
                    }

                    while(true) {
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

      // The reset comes first so that the readiness read on the next line describes the model
      // after the reset.
      getModel().reset();

      // refresh(boolean) notifies observers when the flag changes. Because the flag passed in
      // equals the readiness just read, refresh resets the model a second time only if isReady()
      // answers differently when asked again inside refresh.
      refresh(getModel().isReady());

      break;
    }
    }
  }

  /**
   * Returns the value last passed to setExpanded, or false if it was never called.
   */
  public boolean isExpanded() {
    while(true) {
    if ((14 != 0)) {
      if (2 == 0) {
        outer: while(true) {
          System.out.println("#0");
          if (2 != 0) {
            inner: while(true) {
              System.out.println("#1");
              if (2 == 0) {
                break;
              }

              while(true) {
                System.out.println("#2");
                if (2 != 0) {
                  while(true) {
                    System.out.println("#3");
                    if (2 == 0) {
                      continue inner;
                    }

                    while(true) {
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


      return expanded;

    }
    }
  }

  /**
   * Stores the flag only; no refresh, redraw or observer call follows.
   */
  public void setExpanded(boolean z) {
    while(true) {
    if ((14 != 0)) {
      if (2 == 0) {
        outer: while(true) {
          System.out.println("#0");
          if (2 != 0) {
            inner: while(true) {
              System.out.println("#1");
              if (2 == 0) {
                break;
              }

              while(true) {
                System.out.println("#2");
                if (2 != 0) {
                  while(true) {
                    System.out.println("#3");
                    if (2 == 0) {
                      continue inner;
                    }

                    while(true) {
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

      expanded = z;

      break;
    }
    }
  }

  /**
   * Reports the flag stored by the last refresh that changed it. refresh compares its argument
   * against this value to decide whether there is anything to do.
   */
  public boolean isDirty() {
    while(true) {
    if ((14 != 0)) {
      if (2 == 0) {
        outer: while(true) {
          System.out.println("#0");
          if (2 != 0) {
            inner: while(true) {
              System.out.println("#1");
              if (2 == 0) {
                break;
              }

              while(true) {
                System.out.println("#2");
                if (2 != 0) {
                  while(true) {
                    System.out.println("#3");
                    if (2 == 0) {
                      continue inner;
                    }

                    while(true) {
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


      return dirty;

    }
    }
  }

  /**
   * Form that always notifies: (10241 ^ 10240) is 1, so the second argument is true.
   */
  public void refresh(boolean z) {
    while(true) {
    if ((14 != 0)) {
      if (2 == 0) {
        outer: while(true) {
          System.out.println("#0");
          if (2 != 0) {
            inner: while(true) {
              System.out.println("#1");
              if (2 == 0) {
                break;
              }

              while(true) {
                System.out.println("#2");
                if (2 != 0) {
                  while(true) {
                    System.out.println("#3");
                    if (2 == 0) {
                      continue inner;
                    }

                    while(true) {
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

      refresh(z, (10241 ^ 10240) != 0);
      break;
    }
    }
  }

  /**
   * Sets the dirty flag to z, resetting the model first when needed, and afterwards calls
   * notifyObservers only if z1 is true. isReady() is queried at most once per call: when z is true
   * it is read while choosing the stage, and when z is false it is read in stage 1.
   */
  public void refresh(boolean z, boolean z1) {
    while(true) {
    if ((14 != 0)) {
      if (2 == 0) {
        outer: while(true) {
          System.out.println("#0");
          if (2 != 0) {
            inner: while(true) {
              System.out.println("#1");
              if (2 == 0) {
                break;
              }

              while(true) {
                System.out.println("#2");
                if (2 != 0) {
                  while(true) {
                    System.out.println("#3");
                    if (2 == 0) {
                      continue inner;
                    }

                    while(true) {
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
      // The mask evaluates to 0xc626066a, with bit 3 (8) set, bit 13 (0x2000) clear and bit 27
      // (0x8000000) clear. None of the ANDs applied below clears bit 3, so these tests resolve the
      // same way on every pass.
      int mask = (0xc62e0e6a & 0xe6f7f77e);

      // the model is reset when the new state differs from its readiness
      int stage = (z == isDirty() ? 0 : (!z || getModel().isReady() ? 1 : 2));

      // Stage 0 means nothing to do (z already equals the flag). Stage 1 stores and maybe
      // notifies. Stage 2 resets the model first; it is chosen when z differs from the model's
      // readiness (at once when z is true, through stage 1 when z is false).
      while (true) {
        // Each pass ends in a return, a stage change, or the shared tail after the switch that
        // stores the flag.
        switch (stage) {
          case 0:
            // Bit 3 is set, so stage 0 falls through to the next test. With bit 13 clear it
            // returns, and both the no-change case and the finished case leave through this
            // return.
            if ((mask & 8) == 0) {
              mask &= 0xb2dc57ed;
              break;
            }
            if ((mask & 0x2000) == 0) {
              return;
            }

            stage = 1;
            continue;
          case 1:
            if ((mask & 8) != 0) {
              // Bit 27 is clear, so stage 1 always lands here and decides between storing directly
              // and resetting first.
              if ((mask & 0x8000000) == 0) {
                mask &= 0x4ea57eef;
                // A store without a reset happens when z is true (the model was already found
                // ready) or when z is false and the model is not ready. Example: with dirty true
                // and z false, isReady() true leads to stage 2 and a reset, while isReady() false
                // breaks straight to the store.
                if (z || !getModel().isReady()) {
                  break;
                }
                stage = 2;
                continue;
              }
              stage = 0;
              continue;
            }
            break;
          default:
            mask &= 0xa72ebe7f;

            // The reset precedes the store and the notification, so observers never see the new
            // flag before the model has been reset.
            getModel().reset();
            break;
        }

        // The mask is never zero here and still has bit 3 set, so neither of these two checks
        // diverts the flow, and execution reaches the store.
        if ((mask & 0x7fffffff) == 0) {
          mask &= 0xcc9ffb9;
          stage = 1;
          continue;
        }
        if ((mask & 8) == 0) {
          mask &= 0xe19397ce;
          stage = 0;
          continue;
        }
        mask &= 0xdf2ef6eb;
        // The flag is written only on this path, after any reset.
        dirty = z;
        // With z1 false the flag still changes but observers are not told; stage 0 then returns.
        if (!z1) {
          stage = 0;
          continue;
        }

        // Observers run after dirty is updated, so isDirty() already returns z when they are
        // called.
        notifyObservers();

        // Stage 0 leaves on the next pass through its bit 13 test, so the call ends after exactly
        // one store.
        stage = 0;
      }
    }
    }
  }

  /**
   * When SplineInterpolator.tolerance is 0.0, this only calls SplineInterpolator.create(this,
   * task). Otherwise it marks the profiler once and walks TableLookup.values from index 0 toward
   * RenderTask.getBufferLimit(), reporting one value per segment through report or reportPoint.
   * The fitter argument is not used.
   */
  @Override
  public void animate(RenderTask task, CurveFitter fitter) {
    while(true) {
    if ((14 != 0)) {
      if (2 == 0) {
        outer: while(true) {
          System.out.println("#0");
          if (2 != 0) {
            inner: while(true) {
              System.out.println("#1");
              if (2 == 0) {
                break;
              }

              while(true) {
                System.out.println("#2");
                if (2 != 0) {
                  while(true) {
                    System.out.println("#3");
                    if (2 == 0) {
                      continue inner;
                    }

                    while(true) {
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
      // Evaluates to 0x11d32813. Bit 10 (0x400) is clear, so any pass with a nonzero stage
      // returns, and bit 11 (0x800) is set, so stage 0 goes on to the walk.
      int mask = (0x91db2817 & 0x33f7f8b3);

      int stage;
      // A zero tolerance means no walk at all: create is called and the nonzero-stage branch
      // returns at once.
      if (SplineInterpolator.tolerance != 0.0) {
        stage = 0;
      }
      else {
        SplineInterpolator.create(this, task);
        stage = 1;
      }

      segments: while (true) {
        if (stage != 0) {
          if ((mask & 0x400) != 0) {
            mask &= 0x9b661bf1;
            stage = 0;
            continue;
          }
          return;
        }

        if ((mask & 0x800) == 0) {
          mask &= 0x7384f460;
          stage = 1;
          continue;
        }
        // After this AND the mask is 0x10d32812. It keeps every bit that the branch tests below
        // depend on.
        mask &= 0xf4f36fbe;

        // (~0x29db & 0x299b) is 0, so the walk starts at the first table entry.
        int start = (~0x29db & 0x299b);
        // end works as an exclusive bound. Reported segments finish before it, and the walk stops
        // once the next start would exceed end - 1.
        int end = RenderTask.getBufferLimit();
        // The index expression is also 0, so target is values[0]. It is read once and used by
        // every later comparison and by limitValue.
        double target = (TableLookup.values[(~0x2c92 & 0x2c92)]);

        // Called once per animate call, before the first segment, and not once per segment.
        Profiler.mark();

        // Each pass handles one segment beginning at start. It fills index, last, value and
        // limitValue, and the steps below then report the segment and pick the next start.
        while (true) {
          double limitValue = 0.0;
          int index;
          double value;
          int last;
          // Outside Phase.NONE the segment length comes from the data: the segment runs until the
          // next entry reaches target.
          if (SplineInterpolator.phase != Phase.NONE) {
            int nextMask = (mask & 0x1df3ff16);
            // limitValue sits tolerance / 1000 below target; for example, target 4.0 and tolerance
            // 2.0 give 3.998.
            limitValue = (target - SplineInterpolator.tolerance * 0.001);
            index = start;

            while (true) {
              // Both masks evaluate to 1, so the scan stops at end - 1 or at the first index whose
              // successor is not below target. A NaN successor also stops it, because the
              // comparison is false. The scan does not move past start when values[start + 1] is
              // already at or above target.
              if (index >= end - (0x4e2d & 0x1001)
                  || !(TableLookup.values[index + (0x5807 & 0x2001)] < target)) {
                // Leaves the mask at 0x10532812. value starts as target, and last marks the final
                // index of the segment.
                mask = (nextMask & 0xbd5f2a9b);
                value = target;
                last = index;
                break;
              }
              index++;
            }
          }
          else {
            // In Phase.NONE the segment is a window of max(toIndex(tolerance), 1) entries, so last
            // = start + width - 1 and at least one entry is covered. Example: width 3 and start 0
            // give index 2.
            index = (Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - (0x1259 & 0x6485));
            double first = TableLookup.values[start];
            value = first;
            last = index;
            // When the window would run past end, limitValue stays 0.0, but that case goes to step
            // 0 and nothing is reported.
            if (index < end) {
              limitValue = (TableLookup.values[index]);
              last = index;
              value = first;
            }
          }

          // The phase branch leaves the mask at 0x10532812 or 0x10d32812. These differ only in bit
          // 23, which no test reads, so both take the same branches.
          states: while (true) {
            int step;
            if ((mask & 0x2000) != 0) {
              if ((mask & 0x10000000) == 0) {
                mask &= 0x9fe585bb;
                step = 7;
              }
              else if ((mask & 0x10000) == 0) {
                mask &= 0x45b535d5;
                step = 6;
              }
              else if ((mask & 0x20000000) != 0) {
                mask &= 0x5e914681;
                step = 5;
              }
              else if ((mask & 2) != 0) {
                if ((mask & 0x20000) == 0) {
                  mask &= 0x9e9f4c8;
                  step = 3;
                }
                else if ((mask & 8) != 0) {
                  mask &= 0xa36821c1;
                  step = 2;
                }
                else if ((mask & 0x40000) == 0) {
                  if ((mask & 0x10000000) == 0) {
                    mask &= 0xde14f541;
                    step = 0;
                  }
                  else {
                    mask &= 0x17f7bf1e;
                    // The first step is chosen here: step 0 when the segment would reach end, step
                    // 3 in Mode.FULL (value kept as is), and step 1 otherwise. The AND just above
                    // leaves the mask unchanged.
                    if (last >= end) {
                      step = 0;
                    }
                    else if (SplineInterpolator.mode != Mode.FULL) {
                      step = 1;
                    }
                    else {
                      step = 3;
                    }
                  }
                }
                else {
                  step = 1;
                }
              }
              else {
                step = 4;
              }
            }
            else {
              step = 8;
            }

            int next;
            steps: while (true) {
              switch (step) {
                // Step 0 reports nothing. It sets index to 0 ((~0x1fe8 & 0x1fc8) is 0) and jumps
                // to the code after the switch, which picks the next start.
                case 0:
                  if ((mask & 0x800) == 0) {
                    mask &= 0x2aa310c7;
                    step = 8;
                    continue;
                  }
                  if ((mask & 0x800) != 0) {
                    if ((mask & 0x20000) != 0) {
                      if ((mask & 0x2000) == 0) {
                        mask &= 0x20e21b07;
                        step = 5;
                        continue;
                      }
                      if ((mask & 0x40000) != 0) {
                        mask &= 0x43ab3965;
                        step = 4;
                        continue;
                      }
                      if ((mask & 0x100000) == 0) {
                        mask &= 0x7353a280;
                        step = 3;
                        continue;
                      }
                      if ((mask & 0x7fffffff) == 0) {
                        mask &= 0x65d8fa45;
                        step = 2;
                        continue;
                      }
                      if ((mask & 0x1000) == 0) {
                        if ((mask & 0x10000) != 0) {
                          mask &= 0x7057eadf;
                          index = (~0x1fe8 & 0x1fc8);
                          break;
                        }
                        continue states;
                      }
                      step = 1;
                      continue;
                    }
                    step = 6;
                    continue;
                  }
                  step = 7;
                  continue;
                // Step 1 passes value on to step 2 for averaging, except in Mode.LIMIT, where
                // value becomes limitValue and averaging is skipped.
                case 1:
                  if ((mask & 0x80) == 0) {
                    if ((mask & 0x40000) == 0) {
                      if ((mask & 0x20000000) == 0) {
                        if ((mask & 0x40000) != 0) {
                          mask &= 0xee35fd6b;
                          step = 5;
                          continue;
                        }
                        if ((mask & 0x10) != 0) {
                          if ((mask & 0x10000) == 0) {
                            mask &= 0x54864621;
                            step = 3;
                            continue;
                          }
                          if ((mask & 0x4000) == 0) {
                            if ((mask & 0x20000000) == 0) {
                              if ((mask & 0x20000) == 0) {
                                mask &= 0x9ec4bf6c;
                                continue states;
                              }
                              mask &= 0x73d3bd7f;
                              if (SplineInterpolator.mode != Mode.LIMIT) {
                                step = 2;
                                continue;
                              }
                              value = limitValue;
                              step = 3;
                              continue;
                            }
                            step = 0;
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
                  }
                  step = 8;
                  continue;
                // Step 2 is reached only from step 1, for modes other than FULL and LIMIT, and it
                // always continues to step 3.
                case 2:
                  if ((mask & 0x8000) != 0) {
                    mask &= 0xebb55bb1;
                    step = 8;
                    continue;
                  }
                  if ((mask & 0x40000) == 0) {
                    if ((mask & 0x400000) == 0) {
                      mask &= 0x8c635a20;
                      step = 6;
                      continue;
                    }
                    if ((mask & 0x2000) == 0) {
                      mask &= 0x5c8e7aef;
                      step = 5;
                      continue;
                    }
                    if ((mask & 8) != 0) {
                      mask &= 0xc8f4931a;
                      step = 4;
                      continue;
                    }
                    if ((mask & 0x400) == 0) {
                      if ((mask & 0x7fffffff) != 0) {
                        if ((mask & 0x2000000) == 0) {
                          if ((mask & 0x40000) != 0) {
                            mask &= 0x60882733;
                            continue states;
                          }
                          mask &= 0xdadf6e3b;
                          // The reported value is the midpoint of limitValue and value. In
                          // Phase.NONE that is the mean of the window's first and last entries, so
                          // 1.0 and 5.0 give 3.0. In other phases it is target - tolerance / 2000.
                          value = 0.5 * (limitValue + value);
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
                // Step 3 uses index to decide which report is made: index 1 leads to report, while
                // index 0 (set in step 4) leads to reportPoint outside Phase.NONE.
                case 3:
                  if ((mask & 0x800) == 0) {
                    mask &= 0xbae1f993;
                    step = 8;
                    continue;
                  }
                  if ((mask & 0x4000) != 0) {
                    mask &= 0xfccf6cc5;
                    step = 7;
                    continue;
                  }
                  if ((mask & 0x800) != 0) {
                    if ((mask & 0x10000000) == 0) {
                      mask &= 0xe19666a7;
                      step = 5;
                      continue;
                    }
                    if ((mask & 0x20000) != 0) {
                      if ((mask & 0x20000000) == 0) {
                        if ((mask & 2) != 0) {
                          if ((mask & 0x2000) != 0) {
                            if ((mask & 0x4000) != 0) {
                              mask &= 0x5a8b1d24;
                              continue states;
                            }
                            mask &= 0x3b77ee7e;
                            // Only Phase.PARTIAL with values[start] strictly below target sets
                            // index to 1. Example with values 4,1,2,6,3, end 5 and target 4: start
                            // 0 ends at 2 and gets reportPoint, start 1 gets report(1..2), start 3
                            // ends at 4 with reportPoint, and start 4 gets report(4..4).
                            if (SplineInterpolator.phase != Phase.PARTIAL
                                || !(TableLookup.values[start] < target)) {
                              step = 4;
                              continue;
                            }
                            index = (9 ^ 8);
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
                    step = 4;
                    continue;
                  }
                  step = 6;
                  continue;
                // Step 4 sets index to 0 ((0x199b & ~0x1b9b) is 0) and continues to step 5.
                case 4:
                  if ((mask & 0x400000) != 0) {
                    if ((mask & 0x7fffffff) == 0) {
                      mask &= 0xb499e4c3;
                      step = 7;
                      continue;
                    }
                    if ((mask & 0x400000) == 0) {
                      mask &= 0xa38b8f8e;
                      step = 6;
                      continue;
                    }
                    if ((mask & 0x1000) == 0) {
                      if ((mask & 0x10) == 0) {
                        mask &= 0x2b161458;
                        step = 3;
                        continue;
                      }
                      if ((mask & 0x10000000) != 0) {
                        if ((mask & 0x400) == 0) {
                          if ((mask & 0x4000) == 0) {
                            if ((mask & 0x100) == 0) {
                              mask &= 0xbcf7e952;
                              index = (0x199b & ~0x1b9b);
                              step = 5;
                              continue;
                            }
                            continue states;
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
                    step = 5;
                    continue;
                  }
                  step = 8;
                  continue;
                // Step 5 sends Phase.NONE, and any segment with index 1, to report in step 6.
                // Other phases with index 0 go to reportPoint in step 7.
                case 5:
                  if ((mask & 0x8000) != 0) {
                    mask &= 0x50139a32;
                    step = 8;
                    continue;
                  }
                  if ((mask & 0x20000000) == 0) {
                    if ((mask & 2) != 0) {
                      if ((mask & 0x800) != 0) {
                        if ((mask & 0x200) != 0) {
                          mask &= 0xa117b10d;
                          step = 3;
                          continue;
                        }
                        if ((mask & 0x8000) == 0) {
                          if ((mask & 0x2000) == 0) {
                            mask &= 0xc2f0c9a9;
                            step = 1;
                            continue;
                          }
                          if ((mask & 0x400) == 0) {
                            if ((mask & 0x8000) == 0) {
                              mask &= 0x5177ff93;
                              if (SplineInterpolator.phase == Phase.NONE || index != 0) {
                                step = 6;
                                continue;
                              }
                              step = 7;
                              continue;
                            }
                            continue states;
                          }
                          step = 0;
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
                case 6:
                  if ((mask & 0x100) != 0) {
                    mask &= 0x6752ceb0;
                    step = 8;
                    continue;
                  }
                  if ((mask & 0x100000) != 0) {
                    if ((mask & 2) == 0) {
                      mask &= 0x4ac5ee36;
                      step = 5;
                      continue;
                    }
                    if ((mask & 0x40000) != 0) {
                      mask &= 0x4b5fe9fb;
                      step = 4;
                      continue;
                    }
                    if ((mask & 0x2000000) != 0) {
                      mask &= 0xf76067bd;
                      step = 3;
                      continue;
                    }
                    if ((mask & 0x10000) == 0) {
                      mask &= 0x4bf5fb0f;
                      step = 2;
                      continue;
                    }
                    if ((mask & 0x10000000) != 0) {
                      if ((mask & 0x400000) == 0) {
                        mask &= 0xf9b93a1a;
                        step = 0;
                        continue;
                      }
                      if ((mask & 0x100) == 0) {
                        mask &= 0x99773d36;
                        // report receives the whole segment span from start to last. The switch is
                        // left with index unchanged, and index later decides how far the walk
                        // advances.
                        SplineInterpolator.report(task, value, start, last);
                        break;
                      }
                      continue states;
                    }
                    step = 1;
                    continue;
                  }
                  step = 7;
                  continue;
                case 7:
                  if ((mask & 0x400000) == 0) {
                    mask &= 0x40ba7ca8;
                    step = 8;
                    continue;
                  }
                  if ((mask & 0x4000) != 0) {
                    mask &= 0x499480fb;
                    step = 6;
                    continue;
                  }
                  if ((mask & 0x80) == 0) {
                    if ((mask & 0x40000000) == 0) {
                      if ((mask & 0x400000) == 0) {
                        mask &= 0x6424b05;
                        step = 3;
                        continue;
                      }
                      if ((mask & 0x1000) == 0) {
                        if ((mask & 0x7fffffff) == 0) {
                          mask &= 0x94d68715;
                          step = 1;
                          continue;
                        }
                        if ((mask & 0x80) == 0) {
                          if ((mask & 0x400000) != 0) {
                            mask &= 0x3df37b3e;
                            // reportPoint gets the current render task rather than the task
                            // argument, along with a constant 0.0. Since index is 0 here, the next
                            // start is start + 1.
                            SplineInterpolator.reportPoint(RenderTask.current(), value, 0.0);
                            break;
                          }
                          continue states;
                        }
                        step = 0;
                        continue;
                      }
                      step = 2;
                      continue;
                    }
                    step = 4;
                    continue;
                  }
                  step = 5;
                  continue;
                // The default step computes next = last + 1 ((0x6204 ^ 0x6205) is 1), so the next
                // segment begins just past the one reported.
                default:
                  if ((mask & 0x7fffffff) == 0) {
                    mask &= 0x7ad1cbe6;
                    step = 7;
                    continue;
                  }
                  if ((mask & 0x20000000) == 0) {
                    if ((mask & 0x7fffffff) == 0) {
                      mask &= 0x6a14469f;
                      step = 5;
                      continue;
                    }
                    if ((mask & 0x10) == 0) {
                      mask &= 0x8eafe826;
                      step = 4;
                      continue;
                    }
                    if ((mask & 0x2000000) == 0) {
                      if ((mask & 0x80) == 0) {
                        if ((mask & 0x80) != 0) {
                          mask &= 0xc50c434a;
                          step = 1;
                          continue;
                        }
                        if ((mask & 0x200) == 0) {
                          if ((mask & 0x400000) == 0) {
                            mask &= 0x824a37b;
                            continue states;
                          }
                          mask &= 0x5fdb2c96;
                          next = last + (0x6204 ^ 0x6205);
                          break steps;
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
                  step = 6;
                  continue;
              }

              // Phase.NONE always advances past its window. Other phases move to last + 1 only
              // after a report, which is when index is 1.
              if (SplineInterpolator.phase == Phase.NONE) {
                step = 8;
                continue;
              }
              // When not in Phase.NONE, the walk moves on by one entry from start when index is 0.
              next = start + 1;
              if (index == 0) {
                break;
              }
              step = 8;
            }

            // The AND keeps the mask unchanged for the next segment.
            mask &= 0x92df6f1e;
            start = next;
            // (0x1241 ^ 0x1240) is 1, so walking continues while next <= end - 1. Example in
            // Phase.NONE with width 3 and end 5: window 0..2 is reported, then start 3 gives last
            // 5 >= end, step 0 sets next to 6, and the walk ends.
            if (next <= end - (0x1241 ^ 0x1240)) {
              break;
            }
            // With bit 10 clear, the nonzero stage returns, so the walk runs at most once per
            // call.
            stage = 1;
            continue segments;
          }
        }
      }
    }
    }
  }
}
