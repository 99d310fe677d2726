/*
 * Caches int and float results per position in two bounded, insertion-ordered maps whose keys are
 * positions packed into a long, and walks a shared lookup table to push range and value updates
 * into the spline interpolator. fetchInt and fetchFloat use the maps only while caching is on. On
 * a miss they compute through Defaults.computeInt or BlockState.computeFloat and evict the oldest
 * entry once a map holds 100 keys. A miss is detected through each map's default return value,
 * Integer.MAX_VALUE or NaN, rather than a separate key check. enableCache and disableCache flip
 * the shared flag, and disabling empties both maps. refineRange reads static state of
 * SplineInterpolator and TableLookup, and picks its steps by testing bits of a key word that every
 * update only narrows with AND.
 */
package app.curve;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import it.unimi.dsi.fastutil.longs.Long2FloatLinkedOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2IntLinkedOpenHashMap;

import app.layout.Defaults;

import app.curve3.TableLookup;

import geom.Bounds2;

import app.curve10.CacheConfig;
import app.curve10.SplineInterpolator;

import app.curve11.Clock;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve16.Scorer;
import app.search5.LongIntIndexMap;

import app.curve22.FloatCache;

public class ValueCache {
   private static String[] stringPool;
   // Bounded caches keyed by packed position.
   private final Long2IntLinkedOpenHashMap intCache;
   /**
    * Holds fetchFloat results under the same packed keys as intCache. Because NaN is the miss
    * marker, a computed NaN is stored but never served: each later call for that position computes
    * it again and overwrites the entry.
    */
   private final Long2FloatLinkedOpenHashMap floatCache;
   /**
    * Starts false, so a new instance neither reads nor fills either map until enableCache runs.
    * Both fetch methods test it twice, once before the lookup and once before the store, so the
    * flag as it stands at each point decides that step.
    */
   private boolean cacheEnabled;

   static {
      while (true) {
         if (14 != 0) {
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
            break;
         }
      }
   }

   /**
    * Both public entry points reach this constructor, which fills the two final maps through
    * suppliers handed to Clock.make. cacheEnabled is not set here and keeps its default of false,
    * so caching stays off until enableCache is called.
    */
   private ValueCache() {
      while (true) {
         if (14 != 0) {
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
            // Whatever Clock.make returns becomes intCache. The supplier builds a LongIntIndexMap
            // that receives this instance, the figure 100 and a 0.25F factor, and installs the
            // miss marker that fetchInt depends on.
            this.intCache = Clock.make(() -> {
               while (true) {
                  if (14 != 0) {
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
                     int mask = 0x81dfc2e1 & 0x6ddfd6f9;
                     // The 100 passed here is the same bound fetchInt checks before it evicts, so
                     // the map is never asked to hold a 101st key through that method.
                     Long2IntLinkedOpenHashMap map = new LongIntIndexMap(this, 100, 0.25F);
                     // Integer.MAX_VALUE is returned by get for any absent key. fetchInt treats
                     // that value as "not cached", so the marker must stay equal to the constant
                     // tested there or every lookup would count as a hit.
                     map.defaultReturnValue(Integer.MAX_VALUE);
                     return map;
                  }
               }
            });
            // floatCache is built the same way as intCache, with a FloatCache that also receives
            // this instance, the figure 100 and a 0.25F factor.
            this.floatCache = Clock.make(() -> {
               while (true) {
                  if (14 != 0) {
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
                     int mask = 0xc08ed19a & 0x709cdb9f;
                     Long2FloatLinkedOpenHashMap map = new FloatCache(this, 100, 0.25F);
                     // NaN is the float miss marker. fetchFloat tests it with Float.isNaN, because
                     // NaN never compares equal to itself with ==.
                     map.defaultReturnValue(Float.NaN);
                     return map;
                  }
               }
            });
            // Both final fields are assigned before the constructor returns. No fetch can run on a
            // partly built instance unless the suppliers pass this on and something calls back
            // through it.
            return;
         }
      }
   }

   /**
    * Only turns the flag on; the maps are not touched. Any entries present are those stored before
    * the last disableCache, and that call empties them, so after a disable-then-enable cycle both
    * caches start empty.
    */
   public void enableCache() {
      while (true) {
         if (14 != 0) {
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
            // From here on, both fetch methods look up before computing and store after computing.
            this.cacheEnabled = true;
            return;
         }
      }
   }

   /**
    * Turns caching off and drops every stored int and float result. A later enableCache therefore
    * cannot return values that were computed before this call.
    */
   public void disableCache() {
      while (true) {
         if (14 != 0) {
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
            // The flag is cleared first. A fetch that runs after this line, on the same thread,
            // neither reads nor writes the maps.
            this.cacheEnabled = false;
            // Clearing matters because entries are keyed only by position. Without it, values
            // computed for an earlier state or scorer could be returned after caching is turned
            // back on.
            this.intCache.clear();
            this.floatCache.clear();
            return;
         }
      }
   }

   /**
    * Returns the int value for pos, cached by packed position when caching is on. A hit returns
    * straight from the map. A miss, or any call with caching off, calls Defaults.computeInt and,
    * if caching is on, stores the result under pos's long key.
    */
   public int fetchInt(BlockState state, Scorer scorer, Vector3 pos) {
      while (true) {
         if (14 != 0) {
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
            int key = 0x688a5923 & 0xebcfd9ff;
            // The key is only the packed position, so two calls at the same pos share an entry
            // even if state or scorer differ. The first result stored is returned until it is
            // evicted or disableCache clears the map.
            long packedPos = pos.asLong();
            int returnValue;
            if (this.cacheEnabled) {
               // For an absent key, get yields the map's default, Integer.MAX_VALUE, because of
               // the defaultReturnValue set when the map was built.
               returnValue = this.intCache.get(packedPos);
               // Any value other than the marker is a hit. A genuinely computed Integer.MAX_VALUE
               // can therefore never be served from the cache and is recomputed each time.
               if (returnValue != Integer.MAX_VALUE) {
                  return returnValue;
               }
            }

            int mask = key & 0x26f25977;
            // The computation runs on every miss and whenever caching is off. Note the argument
            // order, scorer before state, which differs from this method's own parameters.
            returnValue = Defaults.computeInt(scorer, state, pos);
            if (this.cacheEnabled) {
               // evict the oldest entry once the cache is full
               if (this.intCache.size() == 100) {
                  // removeFirstInt drops the entry in first position of the linked map. Plain get
                  // does not reorder entries, so eviction is first-in first-out rather than
                  // least-recently-used. After positions p1 to p100 are stored, the next new
                  // position evicts p1 even if p1 was just read.
                  this.intCache.removeFirstInt();
               }

               mask &= 0xafd2e923;
               // Storing a key that is already present keeps its place in the order. That only
               // happens for a stored Integer.MAX_VALUE, which looks like a miss.
               this.intCache.put(packedPos, returnValue);
            }

            // The same value is returned whether or not it was cached, so the flag changes cost
            // but not the result, apart from the position-only key described above.
            return returnValue;
         }
      }
   }

   /**
    * Float twin of fetchInt. It reads floatCache, computes a miss through
    * state.computeFloat(scorer, pos), and evicts the oldest entry at 100 keys before storing.
    */
   public float fetchFloat(BlockState state, Scorer scorer, Vector3 pos) {
      while (true) {
         if (14 != 0) {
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
            int key = 0x11da7ea0 & 0x87d23ef7;
            // As in fetchInt, only the position forms the key, so results for different states or
            // scorers at one position share a single entry.
            long packedPos = pos.asLong();
            float returnValue;
            if (this.cacheEnabled) {
               returnValue = this.floatCache.get(packedPos);
               // A NaN from get means either an absent key or a stored NaN. Both fall through to
               // computation, so NaN results are never reused.
               if (!Float.isNaN(returnValue)) {
                  return returnValue;
               }
            }

            int mask = key & 0x159febc8;
            // Unlike fetchInt, the value comes from the BlockState itself rather than from
            // Defaults.
            returnValue = state.computeFloat(scorer, pos);
            if (this.cacheEnabled) {
               // evict the oldest entry once the cache is full
               if (this.floatCache.size() == 100) {
                  // removeFirstFloat drops the earliest inserted entry, keeping the map at no more
                  // than 100 keys after the put below.
                  this.floatCache.removeFirstFloat();
               }

               mask &= 0x5df7ebdd;
               // Written only while caching is on. If caching was switched off during the
               // computation, on the same thread, the fresh value is not stored.
               this.floatCache.put(packedPos, returnValue);
            }

            // Returned unchanged whether it came from the map or from computeFloat.
            return returnValue;
         }
      }
   }

   /**
    * The config argument is not read. Construction goes straight to the private constructor, so
    * every instance gets the same two 100-entry maps and starts with caching off.
    */
   public ValueCache(final CacheConfig config) {
      this();
   }

   /**
    * Drives SplineInterpolator across TableLookup.values. It initialises the interpolator when its
    * scale is 0.0, then steps a start index id0 forward, computing bounds z0 and z1 and an end
    * index for each window. Bits of key choose which update runs, SplineInterpolator.applyRange
    * with task or applyValue with RenderTask.current(). Each pass re-reads the interpolator's
    * static mode, kind and scale, so their values at call time decide the path.
    */
   public void refineRange(RenderTask task, Bounds2 bounds) {
      while (true) {
         if (14 != 0) {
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
            // key is a bit word tested throughout the walk. Every later change to it is an AND
            // with a constant, or a value derived from key by AND, so bits can only be cleared and
            // a step once ruled out by a missing bit stays ruled out.
            int key = 0x15e0d571 & 0x64f9df79;
            boolean isFirstCall;
            // initialise the interpolator when no scale is set yet
            if (SplineInterpolator.scale == 0.0) {
               SplineInterpolator.create(this, task);
               // Records that create ran on this call. The next branch uses the flag to decide
               // whether to leave at once.
               isFirstCall = true;
            } else {
               isFirstCall = false;
            }

            // Outer loop of the walk. It is re-entered with isFirstCall set whenever the index
            // runs past the buffer limit, and that pass then decides whether to return.
            search:
            while (true) {
               // While the flag is set, any bit of key below the sign bit ends the method without
               // walking. Only a key with none of those bits clears the flag and goes round again.
               if (isFirstCall) {
                  if ((key & 0x7fffffff) != 0) {
                     int masked = key & 0x1fe0dd75;
                     return;
                  }
                  isFirstCall = false;
                  continue;
               }
               // The table walk runs only while bit 0x100 of key is set. Otherwise the flag is set
               // below and the next pass takes the early-return check above.
               if ((key & 0x100) != 0) {
                  key &= 0x4ce2f9af;
                  int id0 = 0x6623 & ~0x6633;
                  // Upper bound for every table index used below, read once per entry into the
                  // walk, so a limit change during the walk is not seen.
                  int limit = RenderTask.getBufferLimit();
                  // targetValue is read from one fixed table slot before the walk and is not
                  // re-read as id0 advances.
                  double targetValue = TableLookup.values[0x2b26 & ~0x2fa7];
                  // Called once per entry into the walk, not once per window.
                  Profiler.mark();
                  // One pass per window starting at id0. A pass recomputes end, z0, z1 and id1
                  // before the step logic runs.
                  while (true) {
                     double z1 = 0.0;
                     int end;
                     double z0;
                     int id1;
                     // Any mode other than Phase.NONE searches forward from id0 for the target.
                     // Phase.NONE instead uses a fixed-width window sized by scale.
                     if (SplineInterpolator.mode != Phase.NONE) {
                        int masked = key & 0x5f5d77d;
                        // Lower bound just under the target, scaled by the interpolator's scale.
                        // For example, targetValue 2.0 and scale 500 give z1 = 2.0 − 0.5 = 1.5.
                        z1 = targetValue - SplineInterpolator.scale * 0.001;
                        end = id0;
                        // advance while the next table value is still below the target
                        while (true) {
                           // The bound check comes first, so the look-ahead read is skipped once
                           // end reaches the limit edge. With entries 1, 2, 3, 4 from id0 and a
                           // target of 3.5, end stops on the entry holding 3, whose successor is
                           // not below the target.
                           if (end >= limit - (0xffff840c ^ 0xffff840d)
                                 || !(TableLookup.values[end + (0x6c0 ^ 0x6c1)] < targetValue)) {
                              key = masked & 0x8df3d53f;
                              // In this mode z0 is the target itself and id1 is where the scan
                              // stopped. key is narrowed only on the way out of the scan.
                              z0 = targetValue;
                              id1 = end;
                              break;
                           }
                           end++;
                        }
                     } else {
                        // The window is floor(scale) entries wide less a fixed offset, but never
                        // ends before id0. With id0 = 10 and scale 4.7, end is 14 less that
                        // offset, and 10 if that would be smaller.
                        end = Math.max(id0, MathUtil.floor(SplineInterpolator.scale) + id0 - (0x109 & 0x1001));
                        double y0 = TableLookup.values[id0];
                        z0 = y0;
                        id1 = end;
                        // If end is at or past the limit, z1 keeps its 0.0 initial value and id1
                        // still records the out-of-range end. Later steps test id1 against limit
                        // for this case.
                        if (end < limit) {
                           z1 = TableLookup.values[end];
                           id1 = end;
                           z0 = y0;
                        }
                     }

                     window:
                     while (true) {
                        // Chooses the first step of the dispatch from key bits alone. A clear
                        // 0x200000 bit starts at the default case; otherwise nested tests on
                        // higher and lower bits pick a case from 0 to 7.
                        int step;
                        if ((key & 0x200000) == 0) {
                           key &= 0xd5d13b7d;
                           step = 8;
                        } else if ((key & 0x200000) != 0) {
                           if ((key & 0x4000000) != 0) {
                              if ((key & 0x20000000) != 0) {
                                 key &= 0xcac1301f;
                                 step = 5;
                              } else if ((key & 0x4000000) != 0) {
                                 if ((key & 0x1000) == 0) {
                                    key &= 0xb83d15b;
                                    step = 3;
                                 } else if ((key & 0x800000) == 0) {
                                    key &= 0x4703770e;
                                    step = 2;
                                 } else if ((key & 0x20) == 0) {
                                    key &= 0xeeeb8d84;
                                    step = 1;
                                 } else if ((key & 0x80000) == 0) {
                                    key &= 0xbceff7e3;
                                    // An id1 past the buffer limit sends the walk to case 0.
                                    // Otherwise the interpolator's kind picks case 3 for
                                    // Mode.SURFACE and case 1 for any other kind.
                                    if (id1 >= limit) {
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
                                 step = 4;
                              }
                           } else {
                              step = 6;
                           }
                        } else {
                           step = 7;
                        }

                        int nextId;
                        // Each case tests key bits, usually clears some, and sets the next step
                        // with continue. A break inside the switch leaves only the switch and
                        // reaches the mode check after it. continue window re-picks the start step
                        // without recomputing z0, z1 or end, and break dispatch leaves with nextId
                        // set.
                        dispatch:
                        while (true) {
                           switch (step) {
                              case 0:
                                 if ((key & 0x8000000) == 0) {
                                    if ((key & 0x800000) != 0) {
                                       if ((key & 0x800) != 0) {
                                          key &= 0x5d4ca1e9;
                                          step = 6;
                                          continue;
                                       }
                                       if ((key & 0x2000000) == 0) {
                                          if ((key & 0x200) == 0) {
                                             if ((key & 0x80000) == 0) {
                                                if ((key & 0x200) != 0) {
                                                   key &= 0x27c43de7;
                                                   step = 2;
                                                   continue;
                                                }
                                                if ((key & 0x4000) != 0) {
                                                   if ((key & 0x800000) != 0) {
                                                      key &= 0x5ef7fb67;
                                                      // end becomes zero here. The break that follows
                                                      // reaches the post-switch code, and outside
                                                      // Phase.NONE a zero end lets the loop finish with
                                                      // id0 advanced by one.
                                                      end = ~0x4361 & 0x4361;
                                                      break;
                                                   }
                                                   // Sends control back to step selection with the
                                                   // narrowed key while keeping this window's z0, z1
                                                   // and end.
                                                   continue window;
                                                }
                                                step = 1;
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
                                 }
                                 step = 8;
                                 continue;
                              case 1:
                                 if ((key & 0x800000) == 0) {
                                    key &= 0x4847cee7;
                                    step = 8;
                                    continue;
                                 }
                                 if ((key & 0x4000000) != 0) {
                                    if ((key & 0x100) == 0) {
                                       key &= 0x36b4ef6d;
                                       step = 6;
                                       continue;
                                    }
                                    if ((key & 0x7fffffff) != 0) {
                                       if ((key & 0x200000) != 0) {
                                          if ((key & 0x200) != 0) {
                                             key &= 0xf968a112;
                                             step = 3;
                                             continue;
                                          }
                                          if ((key & 0x8000000) != 0) {
                                             key &= 0x3bbfdefb;
                                             step = 2;
                                             continue;
                                          }
                                          if ((key & 1) == 0) {
                                             key &= 0x3450f49e;
                                             step = 0;
                                             continue;
                                          }
                                          if ((key & 0x800000) != 0) {
                                             key &= 0x4ef7d57b;
                                             // For any kind other than Mode.UPPER the walk goes on
                                             // to case 2 unchanged. For UPPER the lower bound
                                             // replaces z0 first, so later updates use z1 as their
                                             // value.
                                             if (SplineInterpolator.kind != Mode.UPPER) {
                                                step = 2;
                                                continue;
                                             }
                                             // z0 now holds the lower bound z1. In Phase.NONE mode
                                             // that is the table entry at end, or 0.0 when end was
                                             // out of range.
                                             z0 = z1;
                                             step = 3;
                                             continue;
                                          }
                                          continue window;
                                       }
                                       step = 4;
                                       continue;
                                    }
                                    step = 5;
                                    continue;
                                 }
                                 step = 7;
                                 continue;
                              case 2:
                                 if ((key & 1) == 0) {
                                    key &= 0xaed3f816;
                                    step = 8;
                                    continue;
                                 }
                                 if ((key & 0x100000) != 0) {
                                    key &= 0x1acb234e;
                                    step = 7;
                                    continue;
                                 }
                                 if ((key & 0x200) == 0) {
                                    if ((key & 1) != 0) {
                                       if ((key & 0x2000000) != 0) {
                                          key &= 0xde3162db;
                                          step = 4;
                                          continue;
                                       }
                                       if ((key & 0x800000) == 0) {
                                          key &= 0x81fa5124;
                                          step = 3;
                                          continue;
                                       }
                                       if ((key & 0x2000000) != 0) {
                                          key &= 0x2ee5ad4b;
                                          step = 1;
                                          continue;
                                       }
                                       if ((key & 0x800000) != 0) {
                                          if ((key & 0x200) == 0) {
                                             key &= 0x9fead5e9;
                                             // z0 becomes the midpoint of the two bounds, e.g. z1
                                             // = 1.5 and z0 = 2.0 give 1.75. Case 3 then runs with
                                             // that value.
                                             z0 = 0.5 * (z1 + z0);
                                             step = 3;
                                             continue;
                                          }
                                          continue window;
                                       }
                                       step = 0;
                                       continue;
                                    }
                                    step = 5;
                                    continue;
                                 }
                                 step = 6;
                                 continue;
                              case 3:
                                 if ((key & 1) == 0) {
                                    key &= ~0xdb5fda;
                                    step = 8;
                                    continue;
                                 }
                                 if ((key & 0x20) != 0) {
                                    if ((key & 0x1000) == 0) {
                                       key &= 0x4fa1636;
                                       step = 6;
                                       continue;
                                    }
                                    if ((key & 0x800000) == 0) {
                                       key &= 0x3a4386f9;
                                       step = 5;
                                       continue;
                                    }
                                    if ((key & 0x100) != 0) {
                                       if ((key & 0x800) == 0) {
                                          if ((key & 0x1000) == 0) {
                                             key &= 0xd785511d;
                                             step = 1;
                                             continue;
                                          }
                                          if ((key & 0x800000) == 0) {
                                             key &= 0x12469879;
                                             step = 0;
                                             continue;
                                          }
                                          if ((key & 0x400000) != 0) {
                                             key &= 0xe7e0d775;
                                             // Outside Phase.ACTIVE, or when the entry at id0 is
                                             // not below targetValue, the walk moves to case 4 and
                                             // end is left as it was.
                                             if (SplineInterpolator.mode != Phase.ACTIVE
                                                   || !(TableLookup.values[id0] < targetValue)) {
                                                step = 4;
                                                continue;
                                             }
                                             // end is set to a nonzero value, so once the
                                             // post-switch check is reached the dispatch loop does
                                             // not stop on end and goes on to the default case
                                             // instead.
                                             end = 0x2520 ^ 0x2521;
                                             step = 5;
                                             continue;
                                          }
                                          continue window;
                                       }
                                       step = 2;
                                       continue;
                                    }
                                    step = 4;
                                    continue;
                                 }
                                 step = 7;
                                 continue;
                              case 4:
                                 if ((key & 0x1000) == 0) {
                                    key &= 0x19e62913;
                                    step = 8;
                                    continue;
                                 }
                                 if ((key & 0x200) == 0) {
                                    if ((key & 0x200000) == 0) {
                                       key &= 0xb6880b;
                                       step = 6;
                                       continue;
                                    }
                                    if ((key & 0x2000000) != 0) {
                                       key &= 0x51b15662;
                                       step = 5;
                                       continue;
                                    }
                                    if ((key & 0x4000) == 0) {
                                       key &= 0x37052229;
                                       step = 3;
                                       continue;
                                    }
                                    if ((key & 0x20000000) == 0) {
                                       if ((key & 0x4000) != 0) {
                                          if ((key & 0x7fffffff) == 0) {
                                             key &= 0x3928027b;
                                             step = 0;
                                             continue;
                                          }
                                          if ((key & 1) != 0) {
                                             key &= 0x34e3d1af;
                                             // end is cleared to zero before case 5, so a later
                                             // break out of the switch can finish the dispatch
                                             // loop outside Phase.NONE.
                                             end = ~0x40d1 & 0x40d1;
                                             step = 5;
                                             continue;
                                          }
                                          continue window;
                                       }
                                       step = 1;
                                       continue;
                                    }
                                    step = 2;
                                    continue;
                                 }
                                 step = 7;
                                 continue;
                              case 5:
                                 if ((key & 0x200000) != 0) {
                                    if ((key & 0x200) != 0) {
                                       key &= 0x19da2dfc;
                                       step = 7;
                                       continue;
                                    }
                                    if ((key & 0x4000) == 0) {
                                       key &= 0xa837c4f1;
                                       step = 6;
                                       continue;
                                    }
                                    if ((key & 0x100) == 0) {
                                       key &= 0x8c4db06f;
                                       step = 4;
                                       continue;
                                    }
                                    if ((key & 0x200) == 0) {
                                       if ((key & 0x8000) != 0) {
                                          if ((key & 0x400000) != 0) {
                                             if ((key & 0x200) == 0) {
                                                if ((key & 0x800000) == 0) {
                                                   key &= 0xc7ff9068;
                                                   continue window;
                                                }
                                                key &= 0x2ff6dfa7;
                                                // In Phase.NONE, or with a nonzero end, the walk
                                                // goes to case 6, where applyRange can run.
                                                // Otherwise it goes to case 7, where applyValue can
                                                // run.
                                                if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                                                   step = 6;
                                                   continue;
                                                }
                                                step = 7;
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
                                    step = 3;
                                    continue;
                                 }
                                 step = 8;
                                 continue;
                              case 6:
                                 if ((key & 0x20) != 0) {
                                    if ((key & 2) == 0) {
                                       if ((key & 0x1000) != 0) {
                                          if ((key & 0x1000) != 0) {
                                             if ((key & 0x8000) == 0) {
                                                key &= 0xa6ee2785;
                                                step = 3;
                                                continue;
                                             }
                                             if ((key & 0x7fffffff) != 0) {
                                                if ((key & 0x7fffffff) != 0) {
                                                   if ((key & 0x200000) == 0) {
                                                      key &= 0xa9cd95ec;
                                                      step = 0;
                                                      continue;
                                                   }
                                                   if ((key & 0x100000) == 0) {
                                                      key &= 0xbce4d76b;
                                                      // Hands the current window to the interpolator:
                                                      // task, the value z0 and the index range id0 to id1.
                                                      // The break then leaves the switch for the
                                                      // post-switch step.
                                                      SplineInterpolator.applyRange(task, z0, id0, id1);
                                                      break;
                                                   }
                                                   continue window;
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
                                       step = 5;
                                       continue;
                                    }
                                    step = 7;
                                    continue;
                                 }
                                 step = 8;
                                 continue;
                              case 7:
                                 if ((key & 0x100000) == 0) {
                                    if ((key & 0x20) != 0) {
                                       if ((key & 0x1000) == 0) {
                                          key &= 0xaf031b60;
                                          step = 5;
                                          continue;
                                       }
                                       if ((key & 0x20) == 0) {
                                          key &= 0xc2b1bbef;
                                          step = 4;
                                          continue;
                                       }
                                       if ((key & 0x80000) != 0) {
                                          key &= 0x192c785d;
                                          step = 3;
                                          continue;
                                       }
                                       if ((key & 1) != 0) {
                                          if ((key & 0x4000000) == 0) {
                                             key &= 0xed2eb2b1;
                                             step = 1;
                                             continue;
                                          }
                                          if ((key & 0x100000) == 0) {
                                             if ((key & 0x200) != 0) {
                                                key &= 0xe4004c08;
                                                continue window;
                                             }
                                             key &= 0xa4faf939;
                                             // Sets a single value on whatever
                                             // RenderTask.current() returns rather than on the
                                             // task argument, passing z0 and 0.0.
                                             SplineInterpolator.applyValue(RenderTask.current(), z0, 0.0);
                                             break;
                                          }
                                          step = 0;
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
                              default:
                                 if ((key & 0x2000000) == 0) {
                                    if ((key & 0x20) != 0) {
                                       if ((key & 0x2000000) != 0) {
                                          key &= 0xe7cb5dd7;
                                          step = 5;
                                          continue;
                                       }
                                       if ((key & 0x8000000) == 0) {
                                          if ((key & 0x200000) != 0) {
                                             if ((key & 0x400000) == 0) {
                                                key &= 0xd33395c1;
                                                step = 2;
                                                continue;
                                             }
                                             if ((key & 0x800000) == 0) {
                                                key &= 0x3a463f83;
                                                step = 1;
                                                continue;
                                             }
                                             if ((key & 0x8000) != 0) {
                                                if ((key & 0x800) != 0) {
                                                   key &= 0x98dae15f;
                                                   continue window;
                                                }
                                                key &= 0x35e8f7b7;
                                                // The only path that skips the post-switch check.
                                                // The next window starts a fixed offset past id1,
                                                // the end of the current range, instead of one past
                                                // id0.
                                                nextId = id1 + (0x19 & 0x3a01);
                                                break dispatch;
                                             }
                                             step = 0;
                                             continue;
                                          }
                                          step = 3;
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
                           // In Phase.NONE mode a finished step never advances id0 here and hands
                           // control to the default case, which can move on only through its own
                           // nextId branch.
                           if (SplineInterpolator.mode == Phase.NONE) {
                              step = 8;
                              continue;
                           }
                           // In other modes the start index moves on by one. The loop is left
                           // only once end has been cleared to 0; otherwise the walk continues
                           // from the default case.
                           nextId = id0 + 1;
                           if (end == 0) {
                              break;
                           }
                           step = 8;
                        }
                        // key is narrowed once more before the next window, so the next step
                        // selection may take a different path.
                        key &= 0xdfcf7e9;
                        // id0 is updated before the bound test, so the next window starts at
                        // nextId even when this check then sends control back to the outer loop.
                        id0 = nextId;
                        // While nextId stays within the limit less a fixed offset, the walk leaves
                        // the window loop and the enclosing pass recomputes the bounds for the new
                        // id0.
                        if (nextId <= limit - (0x429 ^ 0x428)) {
                           break;
                        }
                        // Past the limit, the flag is set so the next pass of the outer loop
                        // returns when key still has any bit below the sign bit.
                        isFirstCall = true;
                        continue search;
                     }
                  }
               }
               // Reached when bit 0x100 of key is clear. The flag routes the next pass through the
               // early-return check instead of the walk.
               isFirstCall = true;
            }
         }
      }
   }
}
