/*
 * Holds one piece of text: a Facing font, signed byte start and end offsets, a byte of flags and
 * an optional text component. It draws that text through SplineInterpolator into a RenderTask.
 * Width and italic state are read from the font on each call, while equals and hashCode both
 * combine the font, the two offsets, the flags and the text. The render method reads static state
 * it is not given: SplineInterpolator's step, mode and filter, the shared TableLookup.values array
 * and RenderTask's buffer limit and target. That state has to be set before render is called. When
 * the step is zero the whole segment is emitted in one call; otherwise the code walks the table in
 * passes, emitting ranges or single points.
 */
package app.curve7;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.util.MathUtil;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.util.text.ITextComponent;

import app.curve.Facing;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Offsets and flags are stored as signed Java bytes, so a value above 127 reads back negative from
 * the getters and enters hashCode as a negative number.
 */
public class TextSegment {

  private static String[] strings;

  static {
    while (14 != 0) {
      if (2!= 0) {
        break;
      }
      l1 : while(true){System.out.println("#0");if (2!= 0){l2 : while(true){System.out.println("#1");if (2== 0){break;}while(true){System.out.println("#2");if (2!= 0){while(true){System.out.println("#3");if (2== 0){continue l2;}while(true){System.out.println("#4");if (2!= 0){System.out.println("#5");if (2!= 0){break l1;}break;}}}}}}}}
    }
  }

  /**
   * Supplies the width and italic state this segment reports. equals compares it by reference, so
   * two segments whose distinct font objects look alike are still unequal.
   */
  private final Facing font;
  /**
   * Start offset, end offset and flags, kept exactly as the constructor received them; no order or
   * range is checked, so a start lying past the end is accepted.
   */
  private byte             startOffset, endOffset, flags;
  /**
   * May be null, as the getter's annotation shows. equals and hashCode reach it only through
   * Objects helpers, so a null text equals only another null text and hashes to 0.
   */
  private final ITextComponent      text;

  /**
   * Stores every argument as given, with no null checks. A null font is accepted here and raises a
   * NullPointerException only later, when getSegmentWidth, isItalic or hashCode dereferences it.
   */
  public TextSegment(final Facing font, final byte startOffset, final byte endOffset, final byte flags,
      final ITextComponent text) {
    while (14 != 0) {
      if (2!= 0) {
        this.font = font;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.flags = flags;
        this.text = text;

        return;
      }
      l1 : while(true){System.out.println("#0");if (2!= 0){l2 : while(true){System.out.println("#1");if (2== 0){break;}while(true){System.out.println("#2");if (2!= 0){while(true){System.out.println("#3");if (2== 0){continue l2;}while(true){System.out.println("#4");if (2!= 0){System.out.println("#5");if (2!= 0){break l1;}break;}}}}}}}}
    }
  }

  /**
   * Returns the font's width, not a value derived from the offsets, so every segment sharing one
   * font reports the same width whatever its length.
   */
  public byte getSegmentWidth() {
    while (14 != 0) {
      if (2!= 0) {
        return this.font.getWidth();
      }
      l1 : while(true){System.out.println("#0");if (2!= 0){l2 : while(true){System.out.println("#1");if (2== 0){break;}while(true){System.out.println("#2");if (2!= 0){while(true){System.out.println("#3");if (2== 0){continue l2;}while(true){System.out.println("#4");if (2!= 0){System.out.println("#5");if (2!= 0){break l1;}break;}}}}}}}}
    }
  }

  public Facing getFont() {
    while (14 != 0) {
      if (2!= 0) {
        return this.font;
      }
      l1 : while(true){System.out.println("#0");if (2!= 0){l2 : while(true){System.out.println("#1");if (2== 0){break;}while(true){System.out.println("#2");if (2!= 0){while(true){System.out.println("#3");if (2== 0){continue l2;}while(true){System.out.println("#4");if (2!= 0){System.out.println("#5");if (2!= 0){break l1;}break;}}}}}}}}
    }
  }

  public byte getStartOffset() {
    while (14 != 0) {
      if (2!= 0) {
        return this.startOffset;
      }
      l1 : while(true){System.out.println("#0");if (2!= 0){l2 : while(true){System.out.println("#1");if (2== 0){break;}while(true){System.out.println("#2");if (2!= 0){while(true){System.out.println("#3");if (2== 0){continue l2;}while(true){System.out.println("#4");if (2!= 0){System.out.println("#5");if (2!= 0){break l1;}break;}}}}}}}}
    }
  }

  public byte getEndOffset() {
    while (14 != 0) {
      if (2!= 0) {
        return this.endOffset;
      }
      l1 : while(true){System.out.println("#0");if (2!= 0){l2 : while(true){System.out.println("#1");if (2== 0){break;}while(true){System.out.println("#2");if (2!= 0){while(true){System.out.println("#3");if (2== 0){continue l2;}while(true){System.out.println("#4");if (2!= 0){System.out.println("#5");if (2!= 0){break l1;}break;}}}}}}}}
    }
  }

  public byte getFlags() {
    while (14 != 0) {
      if (2!= 0) {
        return this.flags;
      }
      l1 : while(true){System.out.println("#0");if (2!= 0){l2 : while(true){System.out.println("#1");if (2== 0){break;}while(true){System.out.println("#2");if (2!= 0){while(true){System.out.println("#3");if (2== 0){continue l2;}while(true){System.out.println("#4");if (2!= 0){System.out.println("#5");if (2!= 0){break l1;}break;}}}}}}}}
    }
  }

  /**
   * Italic state is not stored in the segment but asked of the font at each call, so it follows
   * any change made to that font object.
   */
  public boolean isItalic() {
    while (14 != 0) {
      if (2!= 0) {
        return this.font.isItalic();
      }
      l1 : while(true){System.out.println("#0");if (2!= 0){l2 : while(true){System.out.println("#1");if (2== 0){break;}while(true){System.out.println("#2");if (2!= 0){while(true){System.out.println("#3");if (2== 0){continue l2;}while(true){System.out.println("#4");if (2!= 0){System.out.println("#5");if (2!= 0){break l1;}break;}}}}}}}}
    }
  }

  /**
   * Returns the stored reference itself, which is null when the segment was built without text.
   */
  @Nullable
  public ITextComponent getText() {
    while (14 != 0) {
      if (2!= 0) {
        return this.text;
      }
      l1 : while(true){System.out.println("#0");if (2!= 0){l2 : while(true){System.out.println("#1");if (2== 0){break;}while(true){System.out.println("#2");if (2!= 0){while(true){System.out.println("#3");if (2== 0){continue l2;}while(true){System.out.println("#4");if (2!= 0){System.out.println("#5");if (2!= 0){break l1;}break;}}}}}}}}
    }
  }

  /**
   * The checks run from cheapest to most involved: identity, then type, then the font by
   * reference, then the byte fields, with the text compared last through Objects.equals, which
   * accepts null on either side.
   */
  @Override
  public boolean equals(final Object o) {
    while (14 != 0) {
      if (2!= 0) {
        int i = 0x73fce1aa & 0xfbbe69bf;
        // Identity is tested before any field is read, so this branch never touches the font and
        // works even when the font is null.
        if (this == o) {
          return (0x189 & 0x5401) != 0;
        }

        for (;;) {
          if ((i & 0x4000) != 0) {
            i &= 0x5e3f7ecf;
            // instanceof is false for null, so a null argument is dealt with here, before the cast
            // below can run.
            if (!(o instanceof TextSegment)) {
              return (0x718b & ~0x79ab) != 0;
            }
          }

          if ((i & 0x80000) != 0) {
            break;
          }

          i &= 0x8d302105;
        }

        i &= 0xc37f648e;

        final TextSegment other = (TextSegment) o;
        // Fonts are compared by reference, not with equals. This agrees with hashCode, which reads
        // the width of that same font object, so equal segments get equal hashes.
        if (this.font != other.font) {
          return (0x72f0 & ~0x76f1) != 0;
        }

        // compares flags, then the start offset, then the end offset and text
        for (;;) {
          boolean checkEnd;
          if ((i & 0x4000) != 0) {
            if ((i & 1) == 0) {
              i &= 0x5afd659f;
              // A difference in the flags byte ends the comparison before either offset or the
              // text is read.
              if (this.flags != other.flags) {
                return (0x4329 & ~0x732f) != 0;
              }
              checkEnd = false;
            } else {
              checkEnd = false;
            }
          } else {
            checkEnd = true;
          }

          while (true) {
            if (checkEnd) {
              if ((i & 4) == 0) {
                if ((i & 0x40000) != 0) {
                  // Text is compared only once the end offsets agree. Objects.equals counts two
                  // null texts as equal and a null against a non-null text as different.
                  if (this.endOffset == other.endOffset) {
                    return Objects.equals(this.text, other.text);
                  }
                  return (0x389c & ~0x3a9d) != 0;
                }
                break;
              }
              checkEnd = false;
              continue;
            }
            if ((i & 0x4000) != 0) {
              if ((i & 8) != 0) {
                i &= 0x5f7fe69e;
                // Matching start offsets do not return a result; they send the loop on to the
                // end-offset check.
                if (this.startOffset == other.startOffset) {
                  checkEnd = true;
                  continue;
                }
                return (0x31e1 & ~0x33e5) != 0;
              }
              break;
            }
            checkEnd = true;
          }
        }
      }
      l1 : while(true){System.out.println("#0");if (2!= 0){l2 : while(true){System.out.println("#1");if (2== 0){break;}while(true){System.out.println("#2");if (2!= 0){while(true){System.out.println("#3");if (2== 0){continue l2;}while(true){System.out.println("#4");if (2!= 0){System.out.println("#5");if (2!= 0){break l1;}break;}}}}}}}}
    }
  }

  /**
   * Folds in the font width, the start offset, the end offset, the flags and the text hash in that
   * order, multiplying by 31 at each step. For width 2, start 1, end 3, flags 0 and a null text:
   * 31*2+1 = 63, 31*63+3 = 1956, 31*1956+0 = 60636, 31*60636+0 = 1879716. Large inputs make the
   * int arithmetic wrap around without raising an error.
   */
  @Override
  public int hashCode() {
    while (14 != 0) {
      if (2!= 0) {
        return (31
            * (31
                * (31
                    * (31 * this.font.getWidth() + this.startOffset)
                    + this.endOffset)
                + this.flags)
            + Objects.hashCode(this.text));
      }
      l1 : while(true){System.out.println("#0");if (2!= 0){l2 : while(true){System.out.println("#1");if (2== 0){break;}while(true){System.out.println("#2");if (2!= 0){while(true){System.out.println("#3");if (2== 0){continue l2;}while(true){System.out.println("#4");if (2!= 0){System.out.println("#5");if (2!= 0){break l1;}break;}}}}}}}}
    }
  }

  /**
   * Draws the segment into the given task. The result depends on shared static state that is not
   * passed in: SplineInterpolator.step, mode and filter, plus TableLookup.values up to
   * RenderTask.getBufferLimit(). Callers must set that state before calling.
   */
  public void render(final RenderTask task, final CurveFitter2 fitter) {
    while (14 != 0) {
      if (2!= 0) {
        int i = 0x946c656 & 0x6da9fff6;

        // without a step the whole segment is emitted at once
        int done;
        // The step is compared with 0.0 exactly, so any non-zero step, however small, skips the
        // one-shot emit and goes on to the table walk.
        if (SplineInterpolator.step != 0.0) {
          done = 0;
        } else {
          SplineInterpolator.emit(this, task);
          done = 1;
        }

        // The method's only return is in the done branch of this loop, so both the one-shot path
        // and the end of the table walk leave by setting done and coming back here.
        l4 : while (true) {
          if (done != 0) {
            if ((i & 0x80000) == 0) {
              return;
            }
            done = 0;
            continue;
          }
          if ((i & 0x2000000) != 0) {
            i &= 0x43360f10;
            done = 1;
            continue;
          }
          i &= 0xafa4d567;
          int index = 0x31c1 & ~0x71e1;
          // The limit bounds the forward scans and the end-of-walk test below. It is read once,
          // before the walk begins, so a limit changed during this call is not seen.
          int limit = RenderTask.getBufferLimit();
          // x, the value every scan compares against, comes from a fixed slot of the shared table
          // and stays the same across all passes.
          double x = TableLookup.values[0x5d41 & ~0x5d61];
          Profiler.begin();

          while (true) {
            // Each iteration of the enclosing loop is one pass starting at index. Declaring these
            // variables inside it resets prev to 0.0 and recomputes cursor, last_fix and end on
            // every pass.
            double prev = 0.0;
            int cursor;
            double last_fix;
            int end;

            // With any mode other than NONE the pass searches forward from index for x. With NONE
            // it jumps ahead by the whole part of the step and does no search.
            if (SplineInterpolator.mode != Phase.NONE) {
              int masked = i & 0xaf928cd6;
              // prev sits one thousandth of the step below x; for example, x = 10.0 with step =
              // 500.0 gives 10.0 - 0.5 = 9.5.
              prev = x - SplineInterpolator.step * 0.001;
              cursor = index;
              // advance past the table entries that lie below x
              while (true) {
                // The limit test comes first, so the table is read only while cursor is still
                // within the margin below the limit. A NaN x stops the scan at once, because no
                // comparison with NaN is true.
                if (cursor >= limit - (5 ^ 4)
                    || !(TableLookup.values[cursor + (0x14 ^ 0x15)] < x)) {
                  // last_fix starts at x itself, and end records where the scan stopped; that
                  // position is the right edge of any range emitted later in this pass.
                  i = masked & 0x8908bdce;
                  last_fix = x;
                  end = cursor;
                  break;
                }
                cursor++;
              }
            } else {
              // The jump is the floor of the step shifted by a fixed offset, and Math.max keeps it
              // from falling below index, so a small or negative step leaves cursor at index; a
              // step of 3.7 floors to 3.
              cursor = Math.max(index, MathUtil.floor(SplineInterpolator.step) + index - (0x481 & 0x35));
              double first = TableLookup.values[index];
              last_fix = first;
              end = cursor;
              // The table is read at cursor only when cursor lies inside the buffer. Past the
              // limit, prev keeps the 0.0 set at the top of the pass while last_fix holds the
              // value at index.
              if (cursor < limit) {
                prev = TableLookup.values[cursor];
                end = cursor;
                last_fix = first;
              }
            }

            // Each entry picks a starting state from bits of i. The switch below then moves
            // between states until a case breaks out of it or out of l7, and that sets up the next
            // index.
            l6 : while (true) {
              int state;
              if ((i & 0x4000000) == 0) {
                if ((i & 0x40) != 0) {
                  if ((i & 8) == 0) {
                    if ((i & 8) != 0) {
                      i &= 0x2c765105;
                      state = 5;
                    } else if ((i & 0x4000000) != 0) {
                      i &= 0x2215da70;
                      state = 4;
                    } else if ((i & 0x40) == 0) {
                      i &= 0xba01dbcd;
                      state = 3;
                    } else if ((i & 4) == 0) {
                      i &= 0x8ed5fd69;
                      state = 2;
                    } else if ((i & 0x7fffffff) == 0) {
                      i &= 0x959db26;
                      state = 1;
                    } else if ((i & 0x2000000) != 0) {
                      i &= 0x26b8e571;
                      state = 0;
                    } else {
                      i &= 0xaf486c6e;
                      // A range whose end reached the limit goes to state 0. Otherwise the filter
                      // decides: SURFACE goes to state 3 and any other filter to state 1.
                      if (end >= limit) {
                        state = 0;
                      } else if (SplineInterpolator.filter != Mode.SURFACE) {
                        state = 1;
                      } else {
                        state = 3;
                      }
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
              l7 : while (true) {
                switch (state) {
                  case 0:
                    if ((i & 0x40) != 0) {
                      if ((i & 4) == 0) {
                        i &= 0x21cb5910;
                        state = 7;
                        continue;
                      }
                      if ((i & 2) != 0) {
                        if ((i & 0x20000000) == 0) {
                          if ((i & 0x4000000) != 0) {
                            i &= 0x7756b635;
                            state = 4;
                            continue;
                          }
                          if ((i & 0x80000) == 0) {
                            if ((i & 8) != 0) {
                              i &= 0x951aae3b;
                              state = 2;
                              continue;
                            }
                            if ((i & 0x400) == 0) {
                              i &= 0xaaf113ed;
                              state = 1;
                              continue;
                            }
                            if ((i & 0x40000000) == 0) {
                              i &= 0x1b04dfee;
                              cursor = ~0x6a31 & 0x6a11;
                              break;
                            }
                            continue l6;
                          }
                          state = 3;
                          continue;
                        }
                        state = 5;
                        continue;
                      }
                      state = 6;
                      continue;
                    }
                    state = 8;
                    continue;

                  case 1:
                    if ((i & 0x400) != 0) {
                      if ((i & 0x1000000) == 0) {
                        i &= 0x15ab2a1b;
                        state = 7;
                        continue;
                      }
                      if ((i & 0x40000000) != 0) {
                        i &= 0x36d3864c;
                        state = 6;
                        continue;
                      }
                      if ((i & 0x8000000) == 0) {
                        i &= 0x6c6a3b30;
                        state = 5;
                        continue;
                      }
                      if ((i & 0x40) != 0) {
                        if ((i & 0x7fffffff) == 0) {
                          i &= 0x42a700fc;
                          state = 3;
                          continue;
                        }
                        if ((i & 0x8000000) == 0) {
                          i &= 0x2529220b;
                          state = 2;
                          continue;
                        }
                        if ((i & 4) == 0) {
                          i &= 0x9dd13aff;
                          state = 0;
                          continue;
                        }
                        if ((i & 0x2000000) != 0) {
                          i &= 0x73d24b8a;
                          continue l6;
                        }
                        i &= 0xbb038ccf;
                        // Any filter other than OCEAN_FLOOR goes on to the averaging in state 2.
                        // OCEAN_FLOOR instead takes prev unchanged as the fix and skips averaging.
                        if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                          state = 2;
                          continue;
                        }
                        last_fix = prev;
                        state = 3;
                        continue;
                      }
                      state = 4;
                      continue;
                    }
                    state = 8;
                    continue;

                  case 2:
                    if ((i & 0x40000000) != 0) {
                      i &= 0x11214a11;
                      state = 8;
                      continue;
                    }
                    if ((i & 0x4000000) == 0) {
                      if ((i & 0x1000000) == 0) {
                        i &= 0x3d46803d;
                        state = 6;
                        continue;
                      }
                      if ((i & 8) != 0) {
                        i &= 0xb14e1074;
                        state = 5;
                        continue;
                      }
                      if ((i & 0x2000000) == 0) {
                        if ((i & 0x800) != 0) {
                          i &= 0xedea4d81;
                          state = 3;
                          continue;
                        }
                        if ((i & 4) == 0) {
                          i &= 0x8690867c;
                          state = 1;
                          continue;
                        }
                        if ((i & 0x8000000) == 0) {
                          i &= 0x302dfc9;
                          state = 0;
                          continue;
                        }
                        if ((i & 2) != 0) {
                          i &= 0x8d09c7cf;
                          // midpoint of the neighbouring value and the current fix
                          last_fix = 0.5 * (prev + last_fix);
                          // For example, prev = 2.0 and last_fix = 4.0 give a fix of 3.0, and
                          // state 3 then works with that smoothed value.
                          state = 3;
                          continue;
                        }
                        continue l6;
                      }
                      state = 4;
                      continue;
                    }
                    state = 7;
                    continue;

                  case 3:
                    if ((i & 0x1000000) == 0) {
                      i &= 0x38a1407a;
                      state = 8;
                      continue;
                    }
                    if ((i & 0x20000000) == 0) {
                      if ((i & 0x2000000) == 0) {
                        if ((i & 2) != 0) {
                          if ((i & 0x40) != 0) {
                            if ((i & 0x40000000) != 0) {
                              i &= 0xf9661227;
                              state = 2;
                              continue;
                            }
                            if ((i & 0x7fffffff) == 0) {
                              i &= 0x5cef0107;
                              state = 1;
                              continue;
                            }
                            if ((i & 0x40000000) != 0) {
                              i &= 0xd6ae2f97;
                              state = 0;
                              continue;
                            }
                            if ((i & 0x2000) == 0) {
                              i &= 0x19272ff7;
                              // The cursor is marked and state 5 chosen only in PARTIAL mode while
                              // the value at index is still below x; every other case goes to
                              // state 4.
                              if (SplineInterpolator.mode != Phase.PARTIAL
                                  || !(TableLookup.values[index] < x)) {
                                state = 4;
                                continue;
                              }
                              cursor = 0x30 ^ 0x31;
                              state = 5;
                              continue;
                            }
                            continue l6;
                          }
                          state = 4;
                          continue;
                        }
                        state = 5;
                        continue;
                      }
                      state = 6;
                      continue;
                    }
                    state = 7;
                    continue;

                  case 4:
                    if ((i & 0x8000000) != 0) {
                      if ((i & 2) != 0) {
                        if ((i & 4) == 0) {
                          i &= 0x173e4bee;
                          state = 6;
                          continue;
                        }
                        if ((i & 0x8000000) == 0) {
                          i &= 0x26fcf5f2;
                          state = 5;
                          continue;
                        }
                        if ((i & 0x8000000) == 0) {
                          i &= 0x219a01cf;
                          state = 3;
                          continue;
                        }
                        if ((i & 0x20000000) != 0) {
                          i &= 0x61753a7a;
                          state = 2;
                          continue;
                        }
                        if ((i & 0x40000000) != 0) {
                          i &= 0xeaf3fb7c;
                          state = 1;
                          continue;
                        }
                        if ((i & 0x1000000) == 0) {
                          i &= 0x45f462a7;
                          state = 0;
                          continue;
                        }
                        if ((i & 4) == 0) {
                          i &= 0x5f23aee0;
                          continue l6;
                        }
                        i &= 0xc9ae6df6;
                        cursor = 0x6b64 & ~0x6f65;
                        state = 5;
                        continue;
                      }
                      state = 7;
                      continue;
                    }
                    state = 8;
                    continue;

                  case 5:
                    if ((i & 0x2000000) == 0) {
                      if ((i & 2) == 0) {
                        i &= 0x93972a11;
                        state = 7;
                        continue;
                      }
                      if ((i & 0x40) == 0) {
                        i &= 0xd7882587;
                        state = 6;
                        continue;
                      }
                      if ((i & 0x2000000) == 0) {
                        if ((i & 0x1000000) == 0) {
                          i &= 0xc666473d;
                          state = 3;
                          continue;
                        }
                        if ((i & 0x20000000) != 0) {
                          i &= 0x6de5d9;
                          state = 2;
                          continue;
                        }
                        if ((i & 0x4000000) != 0) {
                          i &= 0x66cafe72;
                          state = 1;
                          continue;
                        }
                        if ((i & 2) == 0) {
                          i &= 0xb504f425;
                          state = 0;
                          continue;
                        }
                        if ((i & 0x80000) == 0) {
                          i &= 0x19c4cfdf;
                          // With mode NONE or a non-zero cursor, state 6 emits the whole range. A
                          // zero cursor under any other mode goes to state 7, which emits a single
                          // point.
                          if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                            state = 6;
                            continue;
                          }
                          state = 7;
                          continue;
                        }
                        continue l6;
                      }
                      state = 4;
                      continue;
                    }
                    state = 8;
                    continue;

                  case 6:
                    if ((i & 0x20000000) != 0) {
                      i &= 0x67bd2758;
                      state = 8;
                      continue;
                    }
                    if ((i & 0x40000000) != 0) {
                      i &= 0x2dfdf45c;
                      state = 7;
                      continue;
                    }
                    if ((i & 0x400) == 0) {
                      i &= 0x8778fa07;
                      state = 5;
                      continue;
                    }
                    if ((i & 0x400) == 0) {
                      i &= 0x13894ef5;
                      state = 4;
                      continue;
                    }
                    if ((i & 8) == 0) {
                      if ((i & 0x400) == 0) {
                        i &= 0xa7f73b;
                        state = 2;
                        continue;
                      }
                      if ((i & 0x2000000) != 0) {
                        i &= 0x3e044ed3;
                        state = 1;
                        continue;
                      }
                      if ((i & 0x7fffffff) == 0) {
                        i &= 0xb563f262;
                        state = 0;
                        continue;
                      }
                      if ((i & 0x4000000) != 0) {
                        i &= 0x856d4e40;
                        continue l6;
                      }
                      i &= 0xda2a76e;
                      // Emits the span from index to end with last_fix as its value, then leaves
                      // the switch for the index update that follows it.
                      SplineInterpolator.emitRange(task, last_fix, index, end);
                      break;
                    }
                    state = 3;
                    continue;

                  case 7:
                    if ((i & 0x7fffffff) == 0) {
                      i &= 0xdf1b9575;
                      state = 8;
                      continue;
                    }
                    if ((i & 0x2000000) != 0) {
                      i &= 0x10264681;
                      state = 6;
                      continue;
                    }
                    if ((i & 2) == 0) {
                      i &= 0x6791d379;
                      state = 5;
                      continue;
                    }
                    if ((i & 0x1000000) != 0) {
                      if ((i & 0x8000000) != 0) {
                        if ((i & 0x800) == 0) {
                          if ((i & 0x400) != 0) {
                            if ((i & 0x80000) != 0) {
                              i &= 0xa24bcf59;
                              state = 0;
                              continue;
                            }
                            if ((i & 4) == 0) {
                              i &= 0xbb235383;
                              continue l6;
                            }
                            i &= 0xefa04c56;
                            // Emits one point at last_fix on RenderTask's target, not on the task
                            // argument, with 0.0 as the last argument, then leaves the switch just
                            // as the range case does.
                            SplineInterpolator.emitAt(RenderTask.getTarget(), last_fix, 0.0);
                            break;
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

                  default:
                    if ((i & 2) == 0) {
                      i &= 0xf6555da;
                      state = 7;
                      continue;
                    }
                    if ((i & 0x4000000) == 0) {
                      if ((i & 0x1000000) != 0) {
                        if ((i & 0x2000000) != 0) {
                          i &= 0x3951e75c;
                          state = 4;
                          continue;
                        }
                        if ((i & 4) == 0) {
                          i &= 0x87c0feec;
                          state = 3;
                          continue;
                        }
                        if ((i & 0x2000000) != 0) {
                          i &= 0x3fd11a03;
                          state = 2;
                          continue;
                        }
                        if ((i & 0x40) != 0) {
                          if ((i & 0x80000) != 0) {
                            i &= 0xbe26130f;
                            state = 0;
                            continue;
                          }
                          if ((i & 0x80000) != 0) {
                            i &= 0xacfaa101;
                            continue l6;
                          }
                          i &= 0x9d4ead6e;
                          // The next pass starts from a position derived from end, which skips the
                          // entries this range already covered. It leaves l7 directly and bypasses
                          // the checks that follow the switch.
                          nextIndex = end + (0x11 & 0x4ab);
                          break l7;
                        }
                        state = 1;
                        continue;
                      }
                      state = 5;
                      continue;
                    }
                    state = 6;
                    continue;
                }

                // In mode NONE this does not move on from index + 1; it sends the loop back to the
                // default case.
                if (SplineInterpolator.mode == Phase.NONE) {
                  state = 8;
                  continue;
                }
                // a range that was not emitted as a whole is followed from the next index
                nextIndex = index + 1;
                // A zero cursor ends the pass here. A non-zero cursor goes round once more.
                if (cursor == 0) {
                  break;
                }
                state = 8;
              }

              i &= 0x8f1c8ee7;
              // The index always moves forward, since each range ends at or beyond its start.
              index = nextIndex;
              // While nextIndex stays within the margin below the limit, the pass loop runs again
              // from the new index. Once it goes past that bound, done is set and control returns
              // to l4.
              if (nextIndex <= limit - (0x825 & 0x2109)) {
                break;
              }
              done = 1;
              continue l4;
            }
          }
        }
      }
      l1 : while(true){System.out.println("#0");if (2!= 0){l2 : while(true){System.out.println("#1");if (2== 0){break;}while(true){System.out.println("#2");if (2!= 0){while(true){System.out.println("#3");if (2== 0){continue l2;}while(true){System.out.println("#4");if (2!= 0){System.out.println("#5");if (2!= 0){break l1;}break;}}}}}}}}
    }
  }
}
