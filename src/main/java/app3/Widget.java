package app3;

import engine.core.TreeFeature.types.Mode;
import engine.core.TreeFeature.types.Phase;
import engine.core.TreeFeature.math.MathUtil;
import engine.core.TreeFeature.Profiler;

import java.util.Iterator;
import java.util.List;

import dsp.Samples;

import app.curve5.CurveFitter2;

import app.search2.AbstractSolver;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.SortedIndex;
import app7.PathBuilder;

/**
 * Base for a rectangular element whose fixed size and offset are set once at construction.
 * Subclasses supply selection and painting.
 */
public abstract class Widget {

  public final int width;
  public final int height;
  public final int left;
  public final int top;

  /**
   * The right edge is exclusive in arithmetic but the hit tests below accept it as inside, so a
   * widget reacts on width + 1 columns.
   */
  public int getRight() {
    return left + width;
  }

  public int getBottom() {
    return top + height;
  }

  public abstract void select(int i);

  public abstract void paint(PathBuilder pb, int clickX, int clickY, boolean highlight);

  /**
   * Translates the widget by the click origin, then paints it highlighted when the mouse lies over
   * the translated rectangle.
   */
  public void drawAt(PathBuilder pb, int clickX, int clickY, int mouseX, int mouseY) {
    int state = 0xc76189fe & 0x8bef6f7e;
    int x = clickX + left;
    int y = clickY + top;
    // This evaluates to 0, so the widget is drawn without highlight unless the bounds test below
    // matches.
    int highlight = ~0x5948 & 0x5908;
    // Inclusive on all four edges. A zero-sized widget still matches the single point at its
    // origin.
    if (mouseX >= x && mouseX <= x + width &&
        mouseY >= y && mouseY <= y + height)
      highlight = 0x701 ^ 0x700;
    state = state & 0x35a74aff;
    paint(pb, x, y, highlight != 0);
  }

  public Widget(int width, int height, int left, int top) {
    this.width = width;
    this.height = height;
    this.left = left;
    this.top = top;
  }

  /**
   * Draws every widget in list order. A widget whose right edge reaches or passes the scrollbar
   * width is skipped entirely rather than clipped.
   */
  public static void drawAll(PathBuilder path, List<Widget> widgets, SortedIndex<?> verticalScroll, int clickX, int clickY, int mouseX, int mouseY) {
    int state = 0xbf48fef5 & ~0x6020a;
    // An empty list draws nothing and returns. The list must not be changed while this loop runs,
    // or the iterator may fail.
    Iterator<Widget> iterator = widgets.iterator();
    do {
      if ((state & 0x40000000) != 0) {
        state = state & 0xa45f2d71;
      } else {
        state = state & 0x21eefcb7;
        if (iterator.hasNext()) {
          Widget nextWidget = iterator.next();
          // only widgets ending inside the available width are drawn
          if (verticalScroll.getScrollbarWidth() > nextWidget.getRight()) {
            nextWidget.drawAt(path, clickX, clickY, mouseX, mouseY);
          }
          state = state & 0xd4c9ff35;
          continue;
        }
      }
      if ((state & 0x10) != 0) {
        state = state & 0xd6fafbbe;
        return;
      }
    } while (true);
  }

  /**
   * Only mouse button 0 is handled. Other buttons, or a clicked widget not found among the panel's
   * children, do nothing.
   */
  public static void handleClick(SortedIndex<?> instrumentPanel, AbstractSolver<?> clickedWidget, List<Widget> widgets, int mouseButton, double mouseX, double mouseY) {
    int state = 0x1eba188c & 0x2e1ff9ef;
    if (mouseButton == 0) {
      // indexOf compares with equals and returns the first match, so a duplicate child only has
      // its first occurrence removed.
      int index = instrumentPanel.getChildren().indexOf(clickedWidget);
      if (index > -1) {
        // The entry is removed before getEntryY is read below, so the Y position belongs to
        // whatever entry now sits at this index.
        instrumentPanel.removeAt(index);

        int pianoLeft = instrumentPanel.getCenterX();
        int pianoTop = instrumentPanel.getEntryY(index);
        // The casts truncate toward zero. A click just left of or above the origin therefore maps
        // to 0 and can still hit a widget placed at 0.
        int relX = (int) (mouseX - pianoLeft);
        int relY = (int) (mouseY - pianoTop);

        Iterator<Widget> iterator = widgets.iterator();
        do {
          state = state & 0x573fb88a;
          if (!iterator.hasNext()) {
            break;
          }
          Widget nextWidget = iterator.next();
          // Hit test in panel-relative coordinates, inclusive on all edges. Every overlapping
          // widget is selected, not only the topmost one.
          if (relX >= nextWidget.left && relX <= nextWidget.getRight() &&
              relY >= nextWidget.top && relY <= nextWidget.getBottom()) {
            // Each widget receives the index of the removed entry, not its own position.
            nextWidget.select(index);
          }
          state = state & 0x57b298eb;
        } while (true);
      }
    }
    state = state & 0xfe9adcef;
  }

  /**
   * Scans Samples.values in runs and reports each run to SplineInterpolator. It returns at once
   * after a fresh create when the tolerance is exactly 0.0.
   */
  public void animate(RenderTask task, CurveFitter2 fitter) {
    // the flow below is steered by the bit flags held in state
    int state = 0x21155100 & 0xa3146168;
    int done;
    // A tolerance of exactly 0.0 takes the create path and marks the work as done.
    if (SplineInterpolator.tolerance != 0.0) {
      done = 0;
    } else {
      SplineInterpolator.create(this, task);
      done = 1;
    }
    outer:
    while (true) {
      if (done != 0) {
        if ((state & 0x400) != 0) {
          state = state & 0x42eff779;
          done = 0;
          continue;
        }
        state = state & 0x6cee75fe;
        return;
      }
      if ((state & 0x400000) != 0) {
        state = state & 0x6e515373;
        done = 1;
        continue;
      }
      state = state & 0x340e6fc1;
      // This evaluates to 0, so scanning starts at the first sample.
      int start = ~0x285f & 0x201d;
      int limit = RenderTask.getBufferLimit();
      // The index evaluates to 0. The reference is the first sample and stays fixed for the whole
      // scan.
      double reference = Samples.values[~0x40c & 0x40c];
      Profiler.update();
      while (true) {
        double candidate = 0.0;
        int index;
        double value;
        int end;
        if (SplineInterpolator.mode != Phase.NONE) {
          int scanState = state & 0xbdbeff59;
          // The tolerance is scaled by 0.001. For example, a tolerance of 5 with a reference of
          // 2.0 gives a candidate of 1.995.
          candidate = reference - SplineInterpolator.tolerance * 0.001;
          index = start;
          while (true) {
            // The offset is 1. The scan stops at limit - 1 or at the first following sample that
            // is not below the reference, so values[index + 1] never reaches past limit - 1. A NaN
            // sample also stops it, because the < comparison fails.
            if (index >= limit - (0x820 ^ 0x821) || !(Samples.values[index + (0x5202 ^ 0x5203)] < reference)) {
              state = scanState & 0x6b6dd910;
              // The run found by the scan is reported with the reference itself as its value.
              value = reference;
              end = index;
              break;
            }
            index++;
          }
        } else {
          // A fixed-width step of tolerance samples. The trailing offset is 1, so a tolerance of 4
          // from start 0 ends at index 3.
          index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - (0x4380 ^ 0x4381);
          double first = Samples.values[start];
          value = first;
          end = index;
          // Past the limit, the candidate keeps 0.0 and end may exceed limit, which routes the
          // dispatch below to case 0.
          if (index < limit) {
            candidate = Samples.values[index];
            end = index;
            value = first;
          }
        }
        dispatch:
        while (true) {
          int switchValue;
          if ((state & 0x10000000) == 0) {
            if ((state & 0x200000) != 0) {
              state = state & 0x95058477;
              switchValue = 7;
            }
            else if ((state & 0x8000) == 0) {
              if ((state & 0x400) != 0) {
                state = state & 0x14376c9f;
                switchValue = 5;
              }
              else if ((state & 0x100) == 0) {
                state = state & 0x72cf03be;
                switchValue = 4;
              }
              else if ((state & 0x8000) == 0) {
                if ((state & 0x4000000) == 0) {
                  if ((state & 0x800000) != 0) {
                    state = state & 0x4084c4c;
                    switchValue = 1;
                  }
                  else if ((state & 0x400) == 0) {
                    state = state & 0xfcc6f7e0;
                    // Reaching the limit ends the run. Otherwise the next step depends on
                    // SplineInterpolator.kind.
                    if (end >= limit)
                      switchValue = 0;
                    else if (SplineInterpolator.kind != Mode.SURFACE)
                      switchValue = 1;
                    else
                      switchValue = 3;
                  }
                  else
                    switchValue = 0;
                }
                else
                  switchValue = 2;
              }
              else
                switchValue = 3;
            }
            else
              switchValue = 6;
          }
          else
            switchValue = 8;

          int next;
          step:
          while (true) {
            switch (switchValue) {
              case 0:
                if ((state & 0x40000) == 0) {
                  state = state & 0x11003fe0;
                  switchValue = 8;
                  continue;
                }
                if ((state & 0x200) == 0) {
                  if ((state & 0x8000) != 0) {
                    state = state & 0x19e032ab;
                    switchValue = 6;
                    continue;
                  }
                  if ((state & 0x10000000) == 0) {
                    if ((state & 0x20000000) == 0) {
                      state = state & 0x34fc585a;
                      switchValue = 4;
                      continue;
                    }
                    if ((state & 1) != 0) {
                      state = state & 0x6bc8af2;
                      switchValue = 3;
                      continue;
                    }
                    if ((state & 0x20000000) == 0) {
                      state = state & 0x9bca4448;
                      switchValue = 2;
                      continue;
                    }
                    if ((state & 0x800000) == 0) {
                      if ((state & 0x8000000) == 0) {
                        state = state & 0x6236ebe6;
                        index = ~0xfd9 & 0xf51;
                        break;
                      }
                      continue dispatch;
                    }
                    switchValue = 1;
                    continue;
                  }
                  switchValue = 5;
                  continue;
                }
                switchValue = 7;
                continue;
              case 1:
                if ((state & 0x20000000) != 0) {
                  if ((state & 0x800) != 0) {
                    state = state & 0xd40e5f46;
                    switchValue = 7;
                    continue;
                  }
                  if ((state & 0x400000) != 0) {
                    state = state & 0x76e86565;
                    switchValue = 6;
                    continue;
                  }
                  if ((state & 0x40000) != 0) {
                    if ((state & 0x8000) != 0) {
                      state = state & 0xbfc99758;
                      switchValue = 4;
                      continue;
                    }
                    if ((state & 0x40) == 0) {
                      if ((state & 0x400000) != 0) {
                        state = state & 0xf2ee3d54;
                        switchValue = 2;
                        continue;
                      }
                      if ((state & 0x8000000) != 0) {
                        state = state & 0xc14b3d40;
                        switchValue = 0;
                        continue;
                      }
                      if ((state & 0x200) == 0) {
                        state = state & 0xeb956fc9;
                        // Only OCEAN_FLOOR replaces the run value with the candidate. Other kinds
                        // go on to averaging.
                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                          switchValue = 2;
                          continue;
                        }
                        value = candidate;
                        switchValue = 3;
                        continue;
                      }
                      continue dispatch;
                    }
                    switchValue = 3;
                    continue;
                  }
                  switchValue = 5;
                  continue;
                }
                switchValue = 8;
                continue;
              case 2:
                if ((state & 0x20000000) == 0) {
                  state = state & 0x33832ef9;
                  switchValue = 8;
                  continue;
                }
                if ((state & 0x200000) == 0) {
                  if ((state & 0x400000) != 0) {
                    state = state & 0x301b0b68;
                    switchValue = 6;
                    continue;
                  }
                  if ((state & 0x8000000) != 0) {
                    state = state & 0x8f4bfa03;
                    switchValue = 5;
                    continue;
                  }
                  if ((state & 0x10000000) != 0) {
                    state = state & 0x38131e62;
                    switchValue = 4;
                    continue;
                  }
                  if ((state & 0x40000) != 0) {
                    if ((state & 0x200000) != 0) {
                      state = state & 0x87d0aff7;
                      switchValue = 1;
                      continue;
                    }
                    if ((state & 0x100) != 0) {
                      if ((state & 0x8000) == 0) {
                        state = state & 0x701ef936;
                        // Midpoint of the candidate and the current value. For example, 1.995 and
                        // 2.0 give 1.9975.
                        value = 0.5 * (candidate + value);
                        switchValue = 3;
                        continue;
                      }
                      continue dispatch;
                    }
                    switchValue = 0;
                    continue;
                  }
                  switchValue = 3;
                  continue;
                }
                switchValue = 7;
                continue;
              case 3:
                if ((state & 0x4000000) != 0) {
                  state = state & 0x4d1995e1;
                  switchValue = 8;
                  continue;
                }
                if ((state & 0x400) != 0) {
                  state = state & 0x12af9e2f;
                  switchValue = 7;
                  continue;
                }
                if ((state & 0x40000) != 0) {
                  if ((state & 0x400000) == 0) {
                    if ((state & 0x200000) == 0) {
                      if ((state & 0x4000) != 0) {
                        if ((state & 0x7fffffff) == 0) {
                          state = state & 0x1cdd8abc;
                          switchValue = 1;
                          continue;
                        }
                        if ((state & 0x10000000) == 0) {
                          if ((state & 0x100) != 0) {
                            state = state & 0x25d6e3d6;
                            // Only PARTIAL mode with a first sample below the reference zeroes the
                            // index, which later makes the run end at start.
                            if (SplineInterpolator.mode != Phase.PARTIAL
                                || !(Samples.values[start] < reference)) {
                              switchValue = 4;
                              continue;
                            }
                            index = 0x5127 & 1;
                            switchValue = 5;
                            continue;
                          }
                          continue dispatch;
                        }
                        switchValue = 0;
                        continue;
                      }
                      switchValue = 2;
                      continue;
                    }
                    switchValue = 4;
                    continue;
                  }
                  switchValue = 5;
                  continue;
                }
                switchValue = 6;
                continue;
              case 4:
                if ((state & 0x20000000) != 0) {
                  if ((state & 0x200) != 0) {
                    state = state & 0xcece9620;
                    switchValue = 7;
                    continue;
                  }
                  if ((state & 0x100) != 0) {
                    if ((state & 0x10000000) != 0) {
                      state = state & 0xc856ffa8;
                      switchValue = 5;
                      continue;
                    }
                    if ((state & 1) == 0) {
                      if ((state & 0x4000) == 0) {
                        state = state & 0x29df84fd;
                        switchValue = 2;
                        continue;
                      }
                      if ((state & 0x7fffffff) == 0) {
                        state = state & 0x9f91c9c9;
                        switchValue = 1;
                        continue;
                      }
                      if ((state & 0x400000) == 0) {
                        if ((state & 0x4000) != 0) {
                          state = state & 0xbc14db3e;
                          index = ~0x25c7 & 0x2547;
                          switchValue = 5;
                          continue;
                        }
                        continue dispatch;
                      }
                      switchValue = 0;
                      continue;
                    }
                    switchValue = 3;
                    continue;
                  }
                  switchValue = 6;
                  continue;
                }
                switchValue = 8;
                continue;
              case 5:
                if ((state & 0x40000) != 0) {
                  if ((state & 0x8000000) != 0) {
                    state = state & 0xfed3c2ff;
                    switchValue = 7;
                    continue;
                  }
                  if ((state & 0x40) != 0) {
                    state = state & 0xa9f0623f;
                    switchValue = 6;
                    continue;
                  }
                  if ((state & 0x200000) != 0) {
                    state = state & 0x93f1e09b;
                    switchValue = 4;
                    continue;
                  }
                  if ((state & 0x400) != 0) {
                    state = state & 0x552a7e9;
                    switchValue = 3;
                    continue;
                  }
                  if ((state & 0x40) != 0) {
                    state = state & 0xc88c6b22;
                    switchValue = 2;
                    continue;
                  }
                  if ((state & 0x4000000) != 0) {
                    state = state & 0x3c55303c;
                    switchValue = 1;
                    continue;
                  }
                  if ((state & 0x40) == 0) {
                    if ((state & 0x8000) == 0) {
                      state = state & 0xe39dedc3;
                      // A zero index outside NONE mode leads to the single-value report instead of
                      // the ranged one.
                      if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                        switchValue = 6;
                        continue;
                      }
                      switchValue = 7;
                      continue;
                    }
                    continue dispatch;
                  }
                  switchValue = 0;
                  continue;
                }
                switchValue = 8;
                continue;
              case 6:
                if ((state & 0x400000) == 0) {
                  if ((state & 0x800000) != 0) {
                    state = state & 0xf6aae87e;
                    switchValue = 7;
                    continue;
                  }
                  if ((state & 0x800000) == 0) {
                    if ((state & 0x200000) != 0) {
                      state = state & 0xdf83beca;
                      switchValue = 4;
                      continue;
                    }
                    if ((state & 0x800) == 0) {
                      if ((state & 0x200000) != 0) {
                        state = state & 0xd8ebd160;
                        switchValue = 2;
                        continue;
                      }
                      if ((state & 0x8000) != 0) {
                        state = state & 0xcb616471;
                        switchValue = 1;
                        continue;
                      }
                      if ((state & 0x200) != 0) {
                        state = state & 0x59958640;
                        switchValue = 0;
                        continue;
                      }
                      if ((state & 0x200) != 0) {
                        state = state & 0x970a78f4;
                        continue dispatch;
                      }
                      state = state & 0xf5b67fda;
                      // Reports the value together with the sample range [start, end].
                      SplineInterpolator.report(task, value, start, end);
                      break;
                    }
                    switchValue = 3;
                    continue;
                  }
                  switchValue = 5;
                  continue;
                }
                switchValue = 8;
                continue;
              case 7:
                if ((state & 0x400) != 0) {
                  state = state & 0x906508ff;
                  switchValue = 8;
                  continue;
                }
                if ((state & 1) == 0) {
                  if ((state & 0x100) == 0) {
                    state = state & 0x26fd329e;
                    switchValue = 5;
                    continue;
                  }
                  if ((state & 0x8000) != 0) {
                    state = state & 0x8723e0b2;
                    switchValue = 4;
                    continue;
                  }
                  if ((state & 0x200000) != 0) {
                    state = state & 0xb0cfaf08;
                    switchValue = 3;
                    continue;
                  }
                  if ((state & 1) != 0) {
                    state = state & 0x95dfcf26;
                    switchValue = 2;
                    continue;
                  }
                  if ((state & 0x800) == 0) {
                    if ((state & 0x200000) == 0) {
                      if ((state & 0x40) != 0) {
                        state = state & 0x3e7e7e5c;
                        continue dispatch;
                      }
                      state = state & 0x66bc5995;
                      // The second argument is always 0.0 here.
                      SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                      break;
                    }
                    switchValue = 0;
                    continue;
                  }
                  switchValue = 1;
                  continue;
                }
                switchValue = 6;
                continue;
              default:
                if ((state & 0x7fffffff) != 0) {
                  if ((state & 0x7fffffff) == 0) {
                    state = state & 0x5de976ac;
                    switchValue = 6;
                    continue;
                  }
                  if ((state & 0x400) == 0) {
                    if ((state & 0x4000000) != 0) {
                      state = state & 0xd185fca8;
                      switchValue = 4;
                      continue;
                    }
                    if ((state & 0x4000) != 0) {
                      if ((state & 0x800000) != 0) {
                        state = state & 0xa421377b;
                        switchValue = 2;
                        continue;
                      }
                      if ((state & 0x40) != 0) {
                        state = state & 0xae55cc13;
                        switchValue = 1;
                        continue;
                      }
                      if ((state & 0x7fffffff) == 0) {
                        state = state & 0x76692598;
                        switchValue = 0;
                        continue;
                      }
                      if ((state & 0x7fffffff) != 0) {
                        state = state & 0x7cee4788;
                        // The offset is 1. The next run begins right after the current end.
                        next = end + (0x2a02 ^ 0x2a03);
                        break step;
                      }
                      continue dispatch;
                    }
                    switchValue = 3;
                    continue;
                  }
                  switchValue = 5;
                  continue;
                }
                switchValue = 7;
                continue;
            }
            // NONE mode never advances through this branch. It goes back to the default case,
            // which moves past end.
            if (SplineInterpolator.mode == Phase.NONE) {
              switchValue = 8;
              continue;
            }
            // When the index is 0 the run did not advance, so the next run starts one sample
            // further on.
            next = start + 1;
            if (index == 0) {
              break;
            }
            switchValue = 8;
          }
          state = state & 0xa526fda7;
          start = next;
          // The offset is 1. Work continues while another sample remains before the limit.
          // Otherwise the outer loop returns through the done path.
          if (next <= limit - (0x5404 ^ 0x5405)) {
            break;
          }
          done = 1;
          continue outer;
        }
      }
    }
  }
}
