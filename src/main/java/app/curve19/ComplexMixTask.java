/*
 * Combines two interleaved complex float arrays bin by bin, and separately walks a shared table to
 * report spans or values. run reads spectrum samples through CurveWrapper.getSamples and input
 * samples at the same interleaved positions, then writes one real value per bin into output.
 * computeEnvelope reads the static TableLookup.values up to RenderTask.getBufferLimit. Guided by
 * the static tolerance, mode and kind of SplineInterpolator, it hands either an index span to
 * report or a single value to reportValue. When that tolerance is exactly zero, it passes this
 * task to SplineInterpolator.schedule and returns without reading the table.
 */
package app.curve19;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.CurveWrapper;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Each instance is a fixed unit of work over one half-open bin range. As a Runnable it can be run
 * on any thread, and because every field it uses is final, the range cannot change after
 * construction.
 */
public class ComplexMixTask implements Runnable {
  /**
   * Holds the complex coefficients. run fetches their float samples through
   * CurveWrapper.getSamples on every read, with real parts at even positions and imaginary parts
   * at the odd position right after.
   */
  public final CurveWrapper spectrum;
  /**
   * First bin processed, inclusive; when it is not below endIndex, run writes nothing.
   */
  public final int startIndex;
  /**
   * Bin at which run stops, exclusive. The last bin, endIndex − 1, reads positions up to 2 ×
   * endIndex − 1, so both sample arrays need at least 2 × endIndex entries.
   */
  public final int endIndex;
  /**
   * Shift from bin number to output position: bin k lands at output[outOffset + k], so output
   * needs outOffset + endIndex entries.
   */
  public final int outOffset;
  /**
   * Receives one real value per bin; only positions outOffset + startIndex through outOffset +
   * endIndex − 1 are written.
   */
  public final float[] output;
  /**
   * Interleaved complex samples laid out like the spectrum samples; they are read but never
   * written here.
   */
  public final float[] input;
  private static String[] labels;
  
  static {
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          l2:
          while (true) {
            System.out.println("#0");
            
            if (2 != 0) {
              l3:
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
                        continue l3;
                      }
                      while (true) {
                        System.out.println("#4");
                        
                        if (2 != 0) {
                          System.out.println("#5");
                          
                          if (2 != 0) {
                            break l2;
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
   * Keeps the given arrays and indices as they are, with no range checks, so a bad index only
   * shows up when run reads or writes.
   */
  public ComplexMixTask(CurveWrapper spectrum, int startIndex, int endIndex, int outOffset, float[] output, float[] input) {
    
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          l1:
          while (true) {
            System.out.println("#0");
            
            if (2 != 0) {
              l2:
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
                        continue l2;
                      }
                      while (true) {
                        System.out.println("#4");
                        
                        if (2 != 0) {
                          System.out.println("#5");
                          
                          if (2 != 0) {
                            break l1;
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
        
        // The arrays are held by reference and not copied, so the caller sees run's writes in its
        // own output array, and any change it makes to input before run takes effect.
        this.spectrum = spectrum;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.outOffset = outOffset;
        this.output = output;
        this.input = input;
        return;
      }
    }
    
  }
  
  /**
   * Writes the real part of the product of the interleaved complex
   * spectrum and input samples for each bin in the range.
   */
  @Override
  public void run() {
    
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          l1:
          while (true) {
            System.out.println("#0");
            
            if (2 != 0) {
              l2:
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
                        continue l2;
                      }
                      while (true) {
                        System.out.println("#4");
                        
                        if (2 != 0) {
                          System.out.println("#5");
                          
                          if (2 != 0) {
                            break l1;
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
        
        int flags = 0x388a1bb5 & 0x3cf8dffb;
        
        // Walks bins upward from startIndex and returns as soon as k reaches endIndex, so an empty
        // or reversed range returns on the first check.
        int k = startIndex;
        while (true) {
          flags &= 0x299a7fb5;
          if (k >= endIndex) {
            return;
          }
          // 0x282A & 0x4256 evaluates to 2, so xx = 2k is the position of bin k's real part; bin 3
          // reads positions 6 and 7.
          int xx = (0x282A & 0x4256) * k;
          // Output is indexed by bin, not by interleaved position, so pp advances one slot per bin
          // while xx advances two.
          int pp = outOffset + k;
          
          // Both XOR offsets evaluate to 1 and pick the imaginary part beside each real part. For
          // spectrum 1 + 2i and input 3 + 4i this stores 1·3 − 2·4 = −5.
          output[pp] = CurveWrapper.getSamples(spectrum)[xx] * input[xx] - CurveWrapper.getSamples(spectrum)[xx + (0x1041 ^ 0x1040)] * input[xx + (0x1480 ^ 0x1481)];
          k++;
        }
      }
    }
    
  }
  
  /**
   * Scans TableLookup.values from index 0 toward RenderTask.getBufferLimit and passes results to
   * SplineInterpolator, forwarding task to schedule and report.
   */
  public void computeEnvelope(RenderTask task, CurveFitter2 fitter) {
    
    while (true) {
      if (14 != 0) {
        if (2 == 0) {
          l1:
          while (true) {
            System.out.println("#0");
            
            if (2 != 0) {
              l2:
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
                        continue l2;
                      }
                      while (true) {
                        System.out.println("#4");
                        
                        if (2 != 0) {
                          System.out.println("#5");
                          
                          if (2 != 0) {
                            break l1;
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
        
        // Starts as 0xaa26051d. Later masks either clear bits that are never tested again or leave
        // the value as it is, so the routing below depends only on the table, mode and kind.
        int flags = 0xaaa61dbd & 0xbe7ea51d;
        int k;
        // A nonzero tolerance starts the scan with k = 0. A zero tolerance schedules this instance
        // with task and sets k = 1, and because bit 0x400 is set, the check below then returns at
        // once without reading the table.
        if (SplineInterpolator.tolerance != 0.0D) {
          k = 0;
        } else {
          SplineInterpolator.schedule(this, task);
          k = 1;
        }
        l4:
        while (true) {
          // k = 1 is the exit signal. It is set when tolerance is zero and again when the next
          // start index would pass the end of the table.
          if (k != 0) {
            if ((flags & 0x400) == 0) {
              flags &= 0x335f1812;
              k = 0;
              continue;
            }
            int mask = flags & 0x2AD6377D;
            return;
          }
          // Bit 0x40000000 is clear in 0xaa26051d, so the scan starts; the mask below turns flags
          // into 0x2a26041d.
          if ((flags & 0x40000000) == 0) {
            flags &= 0x6abea65f;
            // 0x542B & ~0x742B is 0, so the first start index is the first table entry.
            int xx = 0x542B & ~0x742B;
            // A start index is processed only while it is at most limit − 1, so entries from limit
            // on are never used as starts.
            int limit = RenderTask.getBufferLimit();
            // The index also evaluates to 0, so max is the first table value and keeps that value
            // for the whole scan, even as xx moves on.
            double max = TableLookup.values[0x526A & ~0x727E];
            
            Profiler.begin();
            // One pass per start index xx: it sets up threshold, u and the end index s, runs the
            // state machine, then advances xx or leaves the method.
            while (true) {
              double threshold = 0.0D;
              int scan;
              double u;
              int s;
              // With a mode set, the end index comes from scanning forward while values stay below
              // max. With Phase.NONE it comes from the tolerance, used as a fixed width.
              if (SplineInterpolator.mode != Phase.NONE) {
                int mask = flags & 0x6B77BF5D;
                // The tolerance is scaled by 0.001 below max; for max 10 and tolerance 500,
                // threshold is 9.5.
                threshold = max - SplineInterpolator.tolerance * 0.001D;
                scan = xx;
                while (true) {
                  // Stops at limit − 1 so that scan + 1 stays in bounds. It also stops at the
                  // first following entry that is not below max, so s is the last index before the
                  // level is reached again.
                  if (scan >= limit - (0x2880 ^ 0x2881)
                      || !(TableLookup.values[scan + (0xFFFF8245 ^ 0xFFFF8244)] < max)) {
                    // flags keeps 0x2a26041d here, so the routing below is the same whatever the
                    // scan finds.
                    flags = mask & 0xBA7F149F;
                    // In this branch the value to report starts at max itself, not at the entry at
                    // xx.
                    u = max;
                    s = scan;
                    break;
                  }
                  scan++;
                }
              } else {
                // The end index lies ceil(tolerance) − 1 entries past xx and never before it.
                // Tolerance 2.3 at xx 4 gives ceil 3 and scan 6, while any tolerance up to 1,
                // including a negative one, gives xx.
                scan = Math.max(xx, MathUtil.ceilInt(SplineInterpolator.tolerance) + xx - (0x950 ^ 0x951));
                double startValue = TableLookup.values[xx];
                u = startValue;
                s = scan;
                // The threshold is only read when the computed index is inside the table.
                // Otherwise it stays 0.0 and s may be at or beyond limit.
                if (scan < limit) {
                  // Here threshold is the table entry at the end index, not a value derived from
                  // max.
                  threshold = TableLookup.values[scan];
                  s = scan;
                  u = startValue;
                }
              }
              l6:
              while (true) {
                int l;
                // With flags 0x2a26041d, bits 0x1000000 and 0x200 are clear and 0x2000000, 0x10,
                // 0x8000000, 0x20000000 and 0x4 are set. The choice therefore reaches the last
                // else, where only s and kind decide the starting case.
                if ((flags & 0x1000000) != 0) {
                  flags &= 0xBCBE1387;
                  l = 8;
                } else if ((flags & 0x200) != 0) {
                  flags &= 0x88C0A614;
                  l = 7;
                } else if ((flags & 0x2000000) == 0) {
                  flags &= 0x96D07008;
                  l = 6;
                } else if ((flags & 0x10) != 0) {
                  if ((flags & 0x8000000) != 0) {
                    if ((flags & 0x20000000) == 0) {
                      flags &= 0xE2108234;
                      l = 3;
                    } else if ((flags & 0x10) == 0) {
                      flags &= 0xAF8BA256;
                      l = 2;
                    } else if ((flags & 0x8000000) == 0) {
                      flags &= 0xD5AB3B51;
                      l = 1;
                    } else if ((flags & 0x4) == 0) {
                      flags &= 0x546CEBAC;
                      l = 0;
                    } else {
                      // This mask gives 0x2a06041d, and each mask applied after it leaves that
                      // value unchanged, so each case below follows one fixed route.
                      flags &= 0x7AC60D5F;
                      // An end index at or past limit goes to case 0 rather than to the branches
                      // that use it.
                      if (s >= limit) {
                        l = 0;
                      } else if (SplineInterpolator.kind != Mode.SURFACE) {
                        l = 1;
                      } else {
                        l = 3;
                      }
                    }
                  } else {
                    l = 4;
                  }
                } else {
                  l = 5;
                }
                int next;
                l7:
                while (true) {
                  // Cases hand off by setting l and continuing. A plain break inside a case only
                  // leaves the switch and falls to the code after it, which picks the next start;
                  // break l7 leaves with next already set.
                  switch (l) {
                    // Reached when the end index is outside the table. It clears scan and reports
                    // nothing for this start.
                    case 0:
                      if ((flags & 0x10) != 0) {
                        if ((flags & 0x8000000) == 0) {
                          flags &= 0x959A54D5;
                          l = 7;
                          continue;
                        }
                        if ((flags & 0x8) == 0) {
                          flags &= 0x73BD18F1;
                          l = 6;
                          continue;
                        }
                        if ((flags & 0x8000000) == 0) {
                          flags &= 0xE94CF96B;
                          l = 5;
                          continue;
                        }
                        if ((flags & 0x2000000) == 0) {
                          flags &= 0xD0A9D0F6;
                          l = 4;
                          continue;
                        }
                        if ((flags & 0x10) != 0) {
                          if ((flags & 0x1) == 0) {
                            flags &= 0x3EF314C3;
                            l = 2;
                            continue;
                          }
                          if ((flags & 0x4) == 0) {
                            flags &= 0xA1DBF443;
                            l = 1;
                            continue;
                          }
                          if ((flags & 0x8000000) == 0) {
                            flags &= 0xFD7EB511;
                            continue l6;
                          }
                          flags &= 0xEA0676FF;
                          // 0x5922 & ~0x5922 is 0. With a mode set, this zero makes the next start
                          // xx + 1. With Phase.NONE, case 8 makes it s + 1, which lies past the
                          // table, so the scan ends.
                          scan = 0x5922 & ~0x5922;
                          break;
                        }
                        l = 3;
                        continue;
                      }
                      l = 8;
                      continue;
                    // With the fixed flags this case reaches the kind test. Mode.OCEAN_FLOOR sets
                    // u to threshold and goes to case 3; any other kind goes to case 2.
                    case 1:
                      if ((flags & 0x10) == 0) {
                        flags &= 0x7F3636E1;
                        l = 8;
                        continue;
                      }
                      if ((flags & 0x7FFFFFFF) != 0) {
                        if ((flags & 0x10) == 0) {
                          flags &= 0xFE12A661;
                          l = 6;
                          continue;
                        }
                        if ((flags & 0x400) != 0) {
                          if ((flags & 0x400) == 0) {
                            flags &= 0x73DD02F1;
                            l = 4;
                            continue;
                          }
                          if ((flags & 0x20000000) != 0) {
                            if ((flags & 0x20000) != 0) {
                              if ((flags & 0x8) == 0) {
                                flags &= 0xF82B5B72;
                                l = 0;
                                continue;
                              }
                              if ((flags & 0x40000) != 0) {
                                flags &= 0x3A1EBC9F;
                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                  l = 2;
                                  continue;
                                }
                                u = threshold;
                                l = 3;
                                continue;
                              }
                              continue l6;
                            }
                            l = 2;
                            continue;
                          }
                          l = 3;
                          continue;
                        }
                        l = 5;
                        continue;
                      }
                      l = 7;
                      continue;
                    // Replaces u with the midpoint of threshold and u, then goes to case 3. With
                    // threshold 9.5 and u 10 the new u is 9.75; in Phase.NONE, with threshold 4
                    // and an entry of 2 at xx, u becomes 3.
                    case 2:
                      if ((flags & 0x20000000) != 0) {
                        if ((flags & 0x1000000) == 0) {
                          if ((flags & 0x200) == 0) {
                            if ((flags & 0x1000000) != 0) {
                              flags &= 0x382CC193;
                              l = 5;
                              continue;
                            }
                            if ((flags & 0x40000) == 0) {
                              flags &= 0xAEC2B336;
                              l = 4;
                              continue;
                            }
                            if ((flags & 0x8000000) == 0) {
                              flags &= 0xECAA1AE3;
                              l = 3;
                              continue;
                            }
                            if ((flags & 0x2000000) == 0) {
                              flags &= 0x56B50829;
                              l = 1;
                              continue;
                            }
                            if ((flags & 0x2000000) == 0) {
                              flags &= 0x2041F2B5;
                              l = 0;
                              continue;
                            }
                            if ((flags & 0x1) != 0) {
                              flags &= 0x7ABF2F7F;
                              u = 0.5D * (threshold + u);
                              l = 3;
                              continue;
                            }
                            continue l6;
                          }
                          l = 6;
                          continue;
                        }
                        l = 7;
                        continue;
                      }
                      l = 8;
                      continue;
                    // Sets the scan marker. Phase.PARTIAL with the entry at xx below max goes to
                    // case 5 with scan = 1; anything else goes through case 4, which sets scan to
                    // 0.
                    case 3:
                      if ((flags & 0x10) == 0) {
                        flags &= 0x1EB43F90;
                        l = 8;
                        continue;
                      }
                      if ((flags & 0x10) != 0) {
                        if ((flags & 0x8) == 0) {
                          flags &= 0xD36B6DDB;
                          l = 6;
                          continue;
                        }
                        if ((flags & 0x40000) == 0) {
                          flags &= 0xC6900312;
                          l = 5;
                          continue;
                        }
                        if ((flags & 0x400) != 0) {
                          if ((flags & 0x40000) != 0) {
                            if ((flags & 0x8) != 0) {
                              if ((flags & 0x40000000) == 0) {
                                if ((flags & 0x8000000) != 0) {
                                  flags &= 0xBB5E343F;
                                  if (SplineInterpolator.mode != Phase.PARTIAL
                                      || !(TableLookup.values[xx] < max)) {
                                    l = 4;
                                    continue;
                                  }
                                  // 0xFFFFA410 ^ 0xFFFFA411 is 1. This nonzero marker later leads
                                  // to report and then to next = s + 1.
                                  scan = 0xFFFFA410 ^ 0xFFFFA411;
                                  l = 5;
                                  continue;
                                }
                                continue l6;
                              }
                              l = 0;
                              continue;
                            }
                            l = 1;
                            continue;
                          }
                          l = 2;
                          continue;
                        }
                        l = 4;
                        continue;
                      }
                      l = 7;
                      continue;
                    // On the fixed flags, this case only clears scan before moving on to case 5.
                    case 4:
                      if ((flags & 0x1) == 0) {
                        flags &= 0xE1AC1798;
                        l = 8;
                        continue;
                      }
                      if ((flags & 0x10) == 0) {
                        flags &= 0x2BA39104;
                        l = 7;
                        continue;
                      }
                      if ((flags & 0x8000000) != 0) {
                        if ((flags & 0x4) != 0) {
                          if ((flags & 0x200) != 0) {
                            flags &= 0x5E77DA0D;
                            l = 3;
                            continue;
                          }
                          if ((flags & 0x4) == 0) {
                            flags &= 0x14B24A8E;
                            l = 2;
                            continue;
                          }
                          if ((flags & 0x8000000) == 0) {
                            flags &= 0x1F2DFD56;
                            l = 1;
                            continue;
                          }
                          if ((flags & 0x20000000) == 0) {
                            flags &= 0x2DA4D698;
                            l = 0;
                            continue;
                          }
                          if ((flags & 0x40000) == 0) {
                            flags &= 0x5D8A769B;
                            continue l6;
                          }
                          flags &= 0xAEEEFE9F;
                          // 0x4053 & ~0x4A5B is 0.
                          scan = 0x4053 & ~0x4A5B;
                          l = 5;
                          continue;
                        }
                        l = 5;
                        continue;
                      }
                      l = 6;
                      continue;
                    // Chooses between reporting a span and reporting a single value; the test near
                    // the end of this case decides which.
                    case 5:
                      if ((flags & 0x4) != 0) {
                        if ((flags & 0x7FFFFFFF) != 0) {
                          if ((flags & 0x20000) == 0) {
                            flags &= 0x87C028EC;
                            l = 6;
                            continue;
                          }
                          if ((flags & 0x20000000) == 0) {
                            flags &= 0x60D718BD;
                            l = 4;
                            continue;
                          }
                          if ((flags & 0x1000000) != 0) {
                            flags &= 0x2E275749;
                            l = 3;
                            continue;
                          }
                          if ((flags & 0x2) == 0) {
                            if ((flags & 0x40000000) != 0) {
                              flags &= 0xD04AA427;
                              l = 1;
                              continue;
                            }
                            if ((flags & 0x40000000) == 0) {
                              if ((flags & 0x4) == 0) {
                                flags &= 0x2E23180F;
                                continue l6;
                              }
                              flags &= 0x6A1EB79F;
                              // Phase.NONE or a nonzero marker leads to case 6 and report, while a
                              // set mode with a zero marker leads to case 7 and reportValue. So
                              // with a mode set, only Phase.PARTIAL with the entry at xx below max
                              // reports a span.
                              if (SplineInterpolator.mode == Phase.NONE || scan != 0) {
                                l = 6;
                                continue;
                              }
                              l = 7;
                              continue;
                            }
                            l = 0;
                            continue;
                          }
                          l = 2;
                          continue;
                        }
                        l = 7;
                        continue;
                      }
                      l = 8;
                      continue;
                    // Passes u with start xx and end s to report, then leaves the switch. The code
                    // after it moves through case 8 to next = s + 1, because either the mode is
                    // Phase.NONE or scan is 1.
                    case 6:
                      if ((flags & 0x4) == 0) {
                        flags &= 0xCB7A9420;
                        l = 8;
                        continue;
                      }
                      if ((flags & 0x1000000) != 0) {
                        flags &= 0xDDD8C42A;
                        l = 7;
                        continue;
                      }
                      if ((flags & 0x1) != 0) {
                        if ((flags & 0x40000000) != 0) {
                          flags &= 0xAF404D4;
                          l = 4;
                          continue;
                        }
                        if ((flags & 0x40000) == 0) {
                          flags &= 0x40444833;
                          l = 3;
                          continue;
                        }
                        if ((flags & 0x1) != 0) {
                          if ((flags & 0x400) != 0) {
                            if ((flags & 0x4) != 0) {
                              if ((flags & 0x8) != 0) {
                                flags &= 0xBB5E0D9F;
                                SplineInterpolator.report(task, u, xx, s);
                                break;
                              }
                              continue l6;
                            }
                            l = 0;
                            continue;
                          }
                          l = 1;
                          continue;
                        }
                        l = 2;
                        continue;
                      }
                      l = 5;
                      continue;
                    // Passes the task's enabled state and u to reportValue with a fixed 0.0, then
                    // leaves the switch. A set mode with scan zero then gives next = xx + 1.
                    case 7:
                      if ((flags & 0x40000) == 0) {
                        flags &= 0x87B265D6;
                        l = 8;
                        continue;
                      }
                      if ((flags & 0x2000000) != 0) {
                        if ((flags & 0x40000) == 0) {
                          flags &= 0x365A60F6;
                          l = 5;
                          continue;
                        }
                        if ((flags & 0x40000000) != 0) {
                          flags &= 0x2F51D258;
                          l = 4;
                          continue;
                        }
                        if ((flags & 0x7FFFFFFF) == 0) {
                          flags &= 0xE3134797;
                          l = 3;
                          continue;
                        }
                        if ((flags & 0x2) == 0) {
                          if ((flags & 0x7FFFFFFF) != 0) {
                            if ((flags & 0x1000000) != 0) {
                              flags &= 0xB42C88BD;
                              l = 0;
                              continue;
                            }
                            if ((flags & 0x8000000) == 0) {
                              flags &= 0xE94D46B7;
                              continue l6;
                            }
                            flags &= 0xEEAFE53D;
                            SplineInterpolator.reportValue(task.isEnabled(), u, 0.0D);
                            break;
                          }
                          l = 1;
                          continue;
                        }
                        l = 2;
                        continue;
                      }
                      l = 6;
                      continue;
                    // Case 8: 0x213 & 0x1065 is 1, so the next start is one past the end index,
                    // skipping the span just handled; for xx 2 and s 5 the next pass starts at 6.
                    default:
                      if ((flags & 0x8) != 0) {
                        if ((flags & 0x1) != 0) {
                          if ((flags & 0x8000000) != 0) {
                            if ((flags & 0x1000000) == 0) {
                              if ((flags & 0x1000000) == 0) {
                                if ((flags & 0x400) != 0) {
                                  if ((flags & 0x10) != 0) {
                                    if ((flags & 0x1000000) != 0) {
                                      flags &= 0x9DF5057B;
                                      l = 0;
                                      continue;
                                    }
                                    if ((flags & 0x400) != 0) {
                                      flags &= 0x7FB7A55F;
                                      next = s + (0x213 & 0x1065);
                                      break l7;
                                    }
                                    continue l6;
                                  }
                                  l = 1;
                                  continue;
                                }
                                l = 2;
                                continue;
                              }
                              l = 3;
                              continue;
                            }
                            l = 4;
                            continue;
                          }
                          l = 5;
                          continue;
                        }
                        l = 6;
                        continue;
                      }
                      l = 7;
                      continue;
                  }
                  // Without a mode, the state machine restarts at case 8 instead of taking xx + 1.
                  if (SplineInterpolator.mode == Phase.NONE) {
                    l = 8;
                    continue;
                  }
                  // Reached only with a mode set, and kept as next only when scan is zero.
                  next = xx + 1;
                  // A zero scan marker moves one past the current start. Any other value goes back
                  // to case 8.
                  if (scan == 0) {
                    break;
                  }
                  l = 8;
                }
                // This mask leaves 0x2a06041d unchanged, so every pass routes the same way.
                flags &= 0x7B07969D;
                xx = next;
                
                // The XOR is 1, so another pass runs only while the new start is at most limit −
                // 1. With limit 8, next 7 runs again and next 8 ends the scan.
                if (next <= limit - (0x5811 ^ 0x5810)) {
                  break;
                }
                // Sets the exit signal; at the loop head, the 0x400 bit still set in flags makes
                // the method return.
                k = 1;
                continue l4;
              }
            }
          }
          k = 1;
        }
      }
    }
  }
}
