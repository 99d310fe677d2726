/*
 * Moves bytes between native memory and a SeekableByteChannel as a ChunkStream, and runs a
 * SplineInterpolator over the static TableLookup.values table when rendering. readChunk fills a
 * raw memory region from the channel's current position. writeChunk only moves that position
 * forward. checkFailed combines the superclass check with whether the channel is still open, and
 * close shuts the channel. render reads the static interpolator state (position, mode, phase). It
 * either just calls begin, or walks the table from index 0, handing each step to apply or
 * applyValue until the start index passes count - 1. The channel is the only per-instance state.
 */
package app.search5;

import base.shared.core.Profiler;
import base.shared.core.mode.Mode;
import base.shared.core.mode.Phase;
import base.shared.core.math.MathUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;

import org.lwjgl.system.MemoryUtil;

import app.curve3.TableLookup;

import app.curve5.util.Bounds2;

import app.curve8.ParticleBase.SegmentSolver;

import app.curve10.SplineInterpolator;

import app.curve14.ChunkStream;

import app4.Partition.RenderTask;

/**
 * A ChunkStream whose reads and position moves all go to one SeekableByteChannel, built through
 * the private constructor with a null superclass argument.
 */
public class NativeChannelReader extends ChunkStream {
  private static String[] names;

  static {
    while (true) {
      if (14!=0) {
        if (2!=0) {
          if (2!=0) {
            break;
          }
          if (2!=0) {
            if (2!=0) {
              System.out.println("#0");
              if (2!=0) {
                System.out.println("#1");
                if (2!=0) {
                  System.out.println("#2");
                  if (2!=0) {
                    System.out.println("#3");
                    if (2!=0) {
                      System.out.println("#4");
                      if (2!=0) {
                        System.out.println("#5");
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
  }

  /**
   * Every I/O method in the class goes through this channel, and its position is shared by all of
   * them. A read moves it by the bytes read, and writeChunk moves it by count.
   */
  private final SeekableByteChannel channel;

  /**
   * Passes only the channel on to the private constructor, so an instance made here behaves
   * exactly like one made from the channel alone.
   */
  public NativeChannelReader(SeekableByteChannel partition, SegmentSolver solver) {
    this(partition);
    if (2 == 0) {
      if (2!=0) {
        if (2!=0) {
          if (2!=0) {
            System.out.println("#0");
            if (2!=0) {
              System.out.println("#1");
              if (2!=0) {
                System.out.println("#2");
                if (2!=0) {
                  System.out.println("#3");
                  if (2!=0) {
                    System.out.println("#4");
                    if (2!=0) {
                      System.out.println("#5");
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
   * When SplineInterpolator.position is 0.0, render calls SplineInterpolator.begin and returns.
   * Otherwise it makes one pass over TableLookup.values from index 0, moving start forward each
   * step, and returns once start would go past count - 1. The flags word selects the path through
   * the states below. Its bits are only ever cleared, never set, so the bits tested keep the same
   * values they had after the first masking. The real branching comes from mode, phase, position
   * and the table entries.
   */
  @Override
  public void render(RenderTask task, Bounds2 bounds) {
    if (14 != 0) {
      if (2 == 0) {
        System.out.println("#0");
        if (2 != 0) {
          System.out.println("#1");
          if (2 != 0) {
            System.out.println("#2");
            if (2 != 0) {
              System.out.println("#3");
              if (2 != 0) {
                System.out.println("#4");
                if (2 != 0) {
                  System.out.println("#5");
                }
              }
            }
          }
        }
      }
      // The two constants AND to 0x2de1f008. Bits 0x100 and 0x100000 are clear in this value,
      // which decides the two checks at the top of the outer loop.
      int flags = 0x3de5f03c & 0xeffbf788;
      int finished;
      // Without a position the interpolator is only started
      if (SplineInterpolator.position != 0.0) {
        finished = 0;
      } else {
        SplineInterpolator.begin(this, task);
        finished = 1;
      }
      outer:
      while (true) {
        // Bit 0x100 is clear from the start and only AND masks follow, so once finished is 1 this
        // check falls through to the return. Both the begin case and the end of the walk leave
        // here.
        if (finished != 0) {
          if ((flags & 0x100) != 0) {
            flags &= 0xdea1bae5;
            finished = 0;
            continue;
          }
          return;
        }
        // Bit 0x100000 is clear in the starting flags, so this branch is skipped and the walk goes
        // on.
        if ((flags & 0x100000) != 0) {
          flags &= 0xf0f5f4ca;
          finished = 1;
          continue;
        }
        // Clearing these bits turns 0x2de1f008 into 0x2da07008. Bits 0x400000, 0x10000 and 0x8000
        // go, and the bits tested later stay.
        flags &= ~0x4b8653;
        // The masks give 0, so the walk starts at table index 0.
        int start = ~0x7a90 & 0x5a90;
        // count is read once per pass. It bounds the cursor scan, the INDEXED read and the check
        // that ends the walk at count - 1.
        int count = RenderTask.count();
        // The index works out to 0, so base is the first table entry. It is read once and reused
        // for every start index in the pass.
        double base = TableLookup.values[0x3078 & ~0x3278];
        Profiler.tick();
        while (true) {
          double next = 0.0;
          int cursor;
          double value;
          int last;
          // Outside INDEXED mode the masking below turns the flags into 0x25a07000. In INDEXED
          // mode they stay 0x2da07008. The dispatch tests come out the same for both.
          if (SplineInterpolator.mode != Mode.INDEXED) {
            int masked = flags & 0xafb975f1;
            // The neighbour value comes from base, not the table. For example, base 5.0 and
            // position 1000 give next = 5.0 - 1.0 = 4.0.
            next = base - SplineInterpolator.position * 0.001;
            cursor = start;
            while (true) {
              // The bound is count - 1 and the offset is 1, so the scan stops at the first cursor
              // whose following entry is not below base, or at count - 1. With values [5,3,4,6],
              // base 5 and start 0: 3 < 5, 4 < 5, then 6 stops it, so last = 2.
              if (cursor >= count - (0x90b & 0x4411)
                  || !(TableLookup.values[cursor + (0x641 ^ 0x640)] < base)) {
                flags = masked & 0x77ee7c83;
                value = base;
                last = cursor;
                break;
              }
              cursor++;
            }
          } else {
            // The subtracted constant is 1, so cursor = max(start, floor(position) + start - 1).
            // With start 0 and MathUtil.floor(position) = 3, cursor = 2 and last = 2. A position
            // below 2 keeps the cursor at start.
            cursor = Math.max(start, MathUtil.floor(SplineInterpolator.position) + start - (0x4817 & 0x409));
            double startValue = TableLookup.values[start];
            value = startValue;
            last = cursor;
            // The table is read at cursor only while cursor is below count. Otherwise next stays
            // 0.0 and value stays the start entry.
            if (cursor < count) {
              next = TableLookup.values[cursor];
              last = cursor;
              value = startValue;
            }
          }
          dispatch:
          while (true) {
            int state;
            // With either flags value this chain goes down to the else branch at the bottom. That
            // branch picks state 0 when last >= count, state 1 when phase is not START, and state
            // 3 when it is START.
            if ((flags & 0x1000) != 0) {
              if ((flags & 0x2000) != 0) {
                if ((flags & 0x100) == 0) {
                  if ((flags & 0x800000) != 0) {
                    if ((flags & 0x4000) == 0) {
                      flags &= 0xdf284995;
                      state = 4;
                    } else if ((flags & 0x80000) != 0) {
                      flags &= 0x5460a007;
                      state = 3;
                    } else if ((flags & 0x100) == 0) {
                      if ((flags & 0x2000000) != 0) {
                        flags &= 0x9c1557c7;
                        state = 1;
                      } else if ((flags & 0x2000) == 0) {
                        flags &= 0x6b0530b3;
                        state = 0;
                      } else {
                        flags &= 0xe7a5fe9b;
                        // Outside INDEXED mode, last reaches count only when count <= 0, since the
                        // scan stops at count - 1. In INDEXED mode, a large position can push
                        // cursor past the table. For example, count 4 and floor(position) 10 give
                        // last 9, so state 0 ends the pass without applying anything.
                        if (last >= count) {
                          state = 0;
                        } else if (SplineInterpolator.phase != Phase.START) {
                          state = 1;
                        } else {
                          state = 3;
                        }
                      }
                    } else {
                      state = 2;
                    }
                  } else {
                    state = 5;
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
            int nextStart;
            step:
            while (true) {
              // Each case either sets a new state and continues, breaks out of the switch with
              // cursor set, or breaks out of step with nextStart set. Along the path the current
              // flags allow, the order is 1 → 2 → 3 (or 1 → 3 at END) → 4 or 5 → 6 or 7 → 8. Case
              // 0 only serves the last >= count exit.
              switch (state) {
                case 0:
                  // On this path every test falls through to setting cursor to 0 and breaking out
                  // of the switch. Below that, INDEXED mode goes to state 8 and nextStart = last +
                  // 1. Other modes use start + 1 and stop right away because cursor is 0. Either
                  // way nextStart is past count - 1 when count is 0.
                  if ((flags & 0x2000) != 0) {
                    if ((flags & 0x2000) != 0) {
                      if ((flags & 0x7fffffff) != 0) {
                        if ((flags & 0x20000000) == 0) {
                          flags &= 0xf34264c8;
                          state = 5;
                          continue;
                        }
                        if ((flags & 0x1000) == 0) {
                          flags &= 0x3086c553;
                          state = 4;
                          continue;
                        }
                        if ((flags & 0x2000) == 0) {
                          flags &= 0x38aad4ab;
                          state = 3;
                          continue;
                        }
                        if ((flags & 0x4000000) != 0) {
                          if ((flags & 0x80000) != 0) {
                            flags &= 0xe23e03f9;
                            state = 1;
                            continue;
                          }
                          if ((flags & 0x20000000) == 0) {
                            flags &= 0x3ed22a2f;
                            continue dispatch;
                          }
                          flags &= 0xb5ff7e09;
                          cursor = 0x70a8 & ~0x78a8;
                          break;
                        }
                        state = 2;
                        continue;
                      }
                      state = 6;
                      continue;
                    }
                    state = 7;
                    continue;
                  }
                  state = 8;
                  continue;
                case 1:
                  // State 1 handles every phase except START. It only sets how value is blended
                  // before state 3.
                  if ((flags & 0x200) == 0) {
                    if ((flags & 0x800000) != 0) {
                      if ((flags & 0x200) == 0) {
                        if ((flags & 0x200) != 0) {
                          flags &= 0x610661b2;
                          state = 5;
                          continue;
                        }
                        if ((flags & 0x2000) == 0) {
                          flags &= 0xbaf7524a;
                          state = 4;
                          continue;
                        }
                        if ((flags & 0x4000000) == 0) {
                          flags &= 0x60373f19;
                          state = 3;
                          continue;
                        }
                        if ((flags & 0x2000) != 0) {
                          if ((flags & 0x200) == 0) {
                            if ((flags & 0x2000000) != 0) {
                              flags &= 0xd4923e9e;
                              continue dispatch;
                            }
                            flags &= 0x6fbef700;
                            // Any phase other than END goes on to averaging in state 2. At END,
                            // value is replaced outright by next. That is base - position * 0.001
                            // outside INDEXED mode, and the entry at cursor (or 0.0 past count) in
                            // INDEXED mode.
                            if (SplineInterpolator.phase != Phase.END) {
                              state = 2;
                              continue;
                            }
                            value = next;
                            state = 3;
                            continue;
                          }
                          state = 0;
                          continue;
                        }
                        state = 2;
                        continue;
                      }
                      state = 6;
                      continue;
                    }
                    state = 7;
                    continue;
                  }
                  state = 8;
                  continue;
                case 2:
                  // The tests lead to the averaging step at 345. For example, value 5.0 and next
                  // 4.0 give 4.5. In INDEXED mode with entries 2.0 at start and 6.0 at cursor, it
                  // gives 4.0.
                  if ((flags & 0x4000000) == 0) {
                    flags &= 0x42748a58;
                    state = 8;
                    continue;
                  }
                  if ((flags & 0x100000) != 0) {
                    flags &= 0x48b82fb0;
                    state = 7;
                    continue;
                  }
                  if ((flags & 0x100) == 0) {
                    if ((flags & 0x100) != 0) {
                      flags &= 0x6d41de1c;
                      state = 5;
                      continue;
                    }
                    if ((flags & 0x4000) != 0) {
                      if ((flags & 0x4000) == 0) {
                        flags &= 0xa93fd316;
                        state = 3;
                        continue;
                      }
                      if ((flags & 0x80000) == 0) {
                        if ((flags & 0x800000) != 0) {
                          if ((flags & 0x100000) != 0) {
                            flags &= 0xa50379fe;
                            continue dispatch;
                          }
                          flags &= 0xadf2fa21;
                          value = 0.5 * (next + value);
                          state = 3;
                          continue;
                        }
                        state = 0;
                        continue;
                      }
                      state = 1;
                      continue;
                    }
                    state = 4;
                    continue;
                  }
                  state = 6;
                  continue;
                case 3:
                  // After the tests, the choice rests on mode and the entry at start. The table is
                  // read at start here, and start never goes past count - 1 while the loop runs.
                  if ((flags & 0x100) == 0) {
                    if ((flags & 0x1000) == 0) {
                      flags &= 0x380b28a6;
                      state = 7;
                      continue;
                    }
                    if ((flags & 0x7fffffff) == 0) {
                      flags &= 0x764ee898;
                      state = 6;
                      continue;
                    }
                    if ((flags & 0x200) == 0) {
                      if ((flags & 0x80000) != 0) {
                        flags &= 0xeb3a5840;
                        state = 4;
                        continue;
                      }
                      if ((flags & 0x20000000) != 0) {
                        if ((flags & 0x2000) != 0) {
                          if ((flags & 0x4000000) != 0) {
                            if ((flags & 0x2000000) != 0) {
                              flags &= 0x456d1996;
                              continue dispatch;
                            }
                            flags &= 0xfdebfbee;
                            // Only TIMED mode with a first entry below base sets the cursor to 1,
                            // so state 5 hands the range on. Every other case goes to state 4.
                            if (SplineInterpolator.mode != Mode.TIMED
                                || !(TableLookup.values[start] < base)) {
                              state = 4;
                              continue;
                            }
                            cursor = 0x5015 & 0x240b;
                            state = 5;
                            continue;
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
                  state = 8;
                  continue;
                case 4:
                  // Reached from state 3 whenever the TIMED test fails, which includes every
                  // INDEXED pass. It sets cursor to 0 (the masks give 0) and goes on to state 5.
                  if ((flags & 0x200) != 0) {
                    flags &= 0xa5332dd8;
                    state = 8;
                    continue;
                  }
                  if ((flags & 0x800000) != 0) {
                    if ((flags & 0x800000) == 0) {
                      flags &= 0x50804ab0;
                      state = 6;
                      continue;
                    }
                    if ((flags & 0x100) == 0) {
                      if ((flags & 0x1000) != 0) {
                        if ((flags & 0x2000000) == 0) {
                          if ((flags & 0x1000) == 0) {
                            flags &= 0x7f7df46d;
                            state = 1;
                            continue;
                          }
                          if ((flags & 0x7fffffff) != 0) {
                            if ((flags & 0x100000) != 0) {
                              flags &= 0x126af56;
                              continue dispatch;
                            }
                            flags &= 0x7dbbfec6;
                            cursor = ~0x65f3 & 0x44f3;
                            state = 5;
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
                    state = 5;
                    continue;
                  }
                  state = 7;
                  continue;
                case 5:
                  // Picks the consumer. It goes to state 6 (apply over a range) in INDEXED mode or
                  // when state 3 left cursor at 1. Otherwise, outside INDEXED with cursor 0, it
                  // goes to state 7 (applyValue for one value).
                  if ((flags & 0x7fffffff) == 0) {
                    flags &= 0xf3c5f03a;
                    state = 8;
                    continue;
                  }
                  if ((flags & 0x200000) != 0) {
                    if ((flags & 0x200) != 0) {
                      flags &= 0x64dbeb0f;
                      state = 6;
                      continue;
                    }
                    if ((flags & 0x4000) != 0) {
                      if ((flags & 0x2000000) == 0) {
                        if ((flags & 0x2000000) == 0) {
                          if ((flags & 0x800000) == 0) {
                            flags &= 0xed7f9526;
                            state = 1;
                            continue;
                          }
                          if ((flags & 0x80000) == 0) {
                            if ((flags & 0x1000) != 0) {
                              flags &= 0xeff3fd55;
                              if (SplineInterpolator.mode == Mode.INDEXED || cursor != 0) {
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
                case 6:
                  // The tests lead to the apply call, which gets the blended value and the range
                  // from start to last. The break then reaches the code after the switch. In
                  // INDEXED mode, and in TIMED mode with cursor 1, that sends it on to state 8.
                  if ((flags & 0x100000) != 0) {
                    flags &= 0x78ba7b70;
                    state = 8;
                    continue;
                  }
                  if ((flags & 0x200) != 0) {
                    flags &= 0x67367b7;
                    state = 7;
                    continue;
                  }
                  if ((flags & 0x20000000) != 0) {
                    if ((flags & 0x20000000) != 0) {
                      if ((flags & 0x100) == 0) {
                        if ((flags & 0x100000) == 0) {
                          if ((flags & 0x1000) != 0) {
                            if ((flags & 0x200000) == 0) {
                              flags &= 0x59ce5272;
                              state = 0;
                              continue;
                            }
                            if ((flags & 0x800000) == 0) {
                              flags &= 0x545997d6;
                              continue dispatch;
                            }
                            flags &= 0xadfe76cc;
                            // For example, TIMED mode with values [5,3,4,6], base 5 and start 1:
                            // entry 3 < 5 sets cursor 1, and the scan gives last 2. So apply gets
                            // start 1, last 2, and the walk goes on from 3.
                            SplineInterpolator.apply(task, value, start, last);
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
                  }
                  state = 5;
                  continue;
                case 7:
                  // Used only outside INDEXED mode when cursor is 0. The value goes to
                  // RenderTask.current() rather than the task argument, with 0.0 as the third
                  // argument. The code after the switch then moves start forward by exactly one.
                  if ((flags & 0x1000000) != 0) {
                    if ((flags & 0x2000) != 0) {
                      if ((flags & 0x200000) != 0) {
                        if ((flags & 0x100000) == 0) {
                          if ((flags & 0x200000) != 0) {
                            if ((flags & 0x1000000) == 0) {
                              flags &= 0xaab07d08;
                              state = 2;
                              continue;
                            }
                            if ((flags & 0x7fffffff) != 0) {
                              if ((flags & 0x100) == 0) {
                                if ((flags & 0x200000) == 0) {
                                  flags &= 0xc6e2f055;
                                  continue dispatch;
                                }
                                flags &= 0xf5fb7d82;
                                // Outside INDEXED mode, value depends only on base, position and
                                // phase, not on start. So the following start indexes each send
                                // the value worked out from those same inputs, one call per index.
                                SplineInterpolator.applyValue(RenderTask.current(),
                                  value, 0.0);
                                break;
                              }
                              state = 0;
                              continue;
                            }
                            state = 1;
                            continue;
                          }
                          state = 3;
                          continue;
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
                  state = 8;
                  continue;
                default:
                  // Every test here falls through to nextStart = last + 1 (0x404 ^ 0x405 is 1). So
                  // after apply, the walk skips the whole range already passed on.
                  if ((flags & 0x200000) == 0) {
                    flags &= 0x4fd5ac68;
                    state = 7;
                    continue;
                  }
                  if ((flags & 0x1000) == 0) {
                    flags &= 0xf32c4c2c;
                    state = 6;
                    continue;
                  }
                  if ((flags & 0x1000) == 0) {
                    flags &= 0x255f34e5;
                    state = 5;
                    continue;
                  }
                  if ((flags & 0x4000000) == 0) {
                    flags &= 0xa7353253;
                    state = 4;
                    continue;
                  }
                  if ((flags & 0x4000) != 0) {
                    if ((flags & 0x100000) != 0) {
                      flags &= 0x61ca5b01;
                      state = 2;
                      continue;
                    }
                    if ((flags & 0x4000000) != 0) {
                      if ((flags & 0x2000) == 0) {
                        flags &= 0x87ed537b;
                        state = 0;
                        continue;
                      }
                      if ((flags & 0x4000) != 0) {
                        flags &= 0xe7e3fd23;
                        // For example, INDEXED mode with count 4, start 0 and cursor 1 gives
                        // nextStart 2. The next pass then uses start 2, cursor 3 and nextStart 4,
                        // which ends the walk.
                        nextStart = last + (0x404 ^ 0x405);
                        break step;
                      }
                      continue dispatch;
                    }
                    state = 1;
                    continue;
                  }
                  state = 3;
                  continue;
              }
              // The non-INDEXED fall-through moves start on by one entry when the cursor is 0;
              // otherwise it returns to state 8.
              if (SplineInterpolator.mode == Mode.INDEXED) {
                state = 8;
                continue;
              }
              nextStart = start + 1;
              if (cursor == 0) {
                break;
              }
              // A non-INDEXED path only gets here with cursor 1, coming from apply in TIMED mode.
              // State 8 then replaces the start + 1 just set with last + 1.
              state = 8;
            }
            // This mask keeps bits 0x20000000, 0x4000000, 0x1000000, 0x800000, 0x200000, 0x4000,
            // 0x2000 and 0x1000. So the next start index goes through the same dispatch.
            flags &= 0xf7e2fa9c;
            start = nextStart;
            // The constant is 1, so the walk keeps going while nextStart <= count - 1. When it
            // passes that, finished is set and the outer check returns. With count 4, nextStart 4
            // ends it.
            if (nextStart <= count - (0x2450 ^ 0x2451)) {
              break;
            }
            finished = 1;
            continue outer;
          }
        }
      }
    }
  }

  /**
   * Fills length bytes of native memory at address source from the channel's current position. It
   * returns what SeekableByteChannel.read returns: the bytes read, which may be fewer than length
   * or 0, or -1 at end of stream.
   */
  @Override
  public int readChunk(long source, int length) throws IOException {
    if (14 != 0) {
      if (2 != 0) {
        if (2 != 0) {
          // LWJGL's memByteBuffer wraps the raw address as a direct buffer of capacity length. The
          // channel writes straight into that native memory, which must stay valid and at least
          // length bytes long during the call.
          ByteBuffer buf = MemoryUtil.memByteBuffer(source, length);
          return channel.read(buf);
        }
        if (2 != 0) {
          if (2 != 0) {
            System.out.println("#0");
            if (2 != 0) {
              System.out.println("#1");
              if (2 != 0) {
                System.out.println("#2");
                if (2 != 0) {
                  System.out.println("#3");
                  if (2 != 0) {
                    System.out.println("#4");
                    if (2 != 0) {
                      System.out.println("#5");
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return 0;
  }

  /**
   * Writes nothing. It moves the channel position forward by count bytes, so the next readChunk
   * starts after the skipped bytes. A position past the channel size is allowed, and reads there
   * give end of stream. A result below zero makes position throw IllegalArgumentException.
   */
  @Override
  public void writeChunk(int count) throws IOException {
    if (14 != 0) {
      if (2 != 0) {
        if (2 != 0) {
          if (2 != 0) {
            channel.position(channel.position() + count);
          }
          if (2 == 0) {
            if (2 != 0) {
              System.out.println("#0");
              if (2 != 0) {
                System.out.println("#1");
                if (2 != 0) {
                  System.out.println("#2");
                  if (2 != 0) {
                    System.out.println("#3");
                    if (2 != 0) {
                      System.out.println("#4");
                      if (2 != 0) {
                        System.out.println("#5");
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
  }

  /**
   * Returns 0 when the superclass check returns 0 or the channel is closed. Otherwise it returns 1
   * (0x29b7 & ~0x29b7 is 0, and the XOR gives 1). outputSize is passed only to the superclass.
   */
  @Override
  public int checkFailed(long outputSize) {
    if (14 != 0) {
      if (2 != 0) {
        int flags = 0x85094807 & 0xe652ad67;
        int result;
        // The superclass result is checked first, so the channel's open state is only asked for
        // when that check did not return 0.
        if (super.checkFailed(outputSize) == 0 || !channel.isOpen()) {
          flags &= 0xafa4aa17;
          result = 0x29b7 & ~0x29b7;
        } else {
          result = 0xffff8a02 ^ 0xffff8a03;
        }
        return result;
      }
      if (2 == 0) {
        System.out.println("#0");
        if (2 != 0) {
          System.out.println("#1");
          if (2 != 0) {
            System.out.println("#2");
            if (2 != 0) {
              System.out.println("#3");
              if (2 != 0) {
                System.out.println("#4");
                if (2 != 0) {
                  System.out.println("#5");
                }
              }
            }
          }
        }
      }
    }
    return 0;
  }

  /**
   * Closes the channel this instance uses. Per the Channel contract, closing again has no effect,
   * and later reads or position moves throw ClosedChannelException.
   */
  @Override
  public void close() throws IOException {
    if (14 != 0) {
      if (2 != 0) {
        channel.close();
      }
      if (2 == 0) {
        if (2 != 0) {
          System.out.println("#0");
          if (2 != 0) {
            System.out.println("#1");
            if (2 != 0) {
              System.out.println("#2");
              if (2 != 0) {
                System.out.println("#3");
                if (2 != 0) {
                  System.out.println("#4");
                  if (2 != 0) {
                    System.out.println("#5");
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
   * The superclass gets null, and all reading and positioning in this class go through the stored
   * channel.
   */
  private NativeChannelReader(SeekableByteChannel channel) {
    super(null);
    this.channel = channel;
    if (2 == 0) {
      if (2 != 0) {
        if (2 != 0) {
          System.out.println("#0");
          if (2 != 0) {
            System.out.println("#1");
            if (2 != 0) {
              System.out.println("#2");
              if (2 != 0) {
                System.out.println("#3");
                if (2 != 0) {
                  System.out.println("#4");
                  if (2 != 0) {
                    System.out.println("#5");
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
