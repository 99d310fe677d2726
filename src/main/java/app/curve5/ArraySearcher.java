package app.curve5;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.PageWriter.SearchResult;

import app.curve3.TableLookup;

import app.search.TextMarker;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;

import app.curve15.RenderTask;

/**
 * Implements TextMarker, but search never reads its buffer and fillRange walks the shared
 * TableLookup.values table.
 */
public class ArraySearcher implements TextMarker{
   
    private static String[] labels;
    static{
        int flags = 0xc28e799f;
        flags &= 0xfe3db0bf;
    }
    public ArraySearcher(){
       int flags = 867010293;
    }

    /**
     * This always returns SearchResult.DEFAULT_RESULT, whatever the buffer holds, and the local
     * flag arithmetic has no effect on the result.
     */
    public int search(Buffer data) throws Exception{
        int flags = 0x33f735b7;
        flags &= 0x599926d4;

        return SearchResult.DEFAULT_RESULT;
    }

    /**
     * Walks TableLookup.values from index 0 up to RenderTask.getBufferLimit(). Each step either
     * hands a segment to SplineInterpolator.createRange or adds a single point with createPoint.
     * The flags word picks the route through the state machine below, and the method returns only
     * from the restart branch of the outer loop.
     */
    public void fillRange(RenderTask task, CurveFitter2 fitter) {
        int flags = 0xdd6a7455;
        flags &= 0xf7eaff59;
                
        boolean restart;
        
        // A nonzero tolerance means the interpolator is already set up, so create is skipped and
        // the scan starts directly. A zero tolerance calls create first and enters the loop in the
        // restart state.
        if (SplineInterpolator.tolerance != 0.0){
            restart = false;

        } else{
            SplineInterpolator.create(this, task);
            restart = true;

        }

        // Each pass of the outer loop either runs the scan or, when restart is set, decides
        // between one more scan and returning.
        outer:
        while (true){
            if (restart){

                // With bit 0x1000 clear, the restart is dropped and the scan runs again. With it
                // set, the method returns. Every mask applied here only clears bits, so once
                // 0x1000 is cleared it stays cleared for the rest of the call.
                if ((flags & 0x1000) == 0){
                    flags &= 0x24b684e8;
                    restart = false;
                    continue;

                }
                flags &= 0xd06ff9e7;
                return;

            }
            // The scan runs only while bit 0x400000 is set. Otherwise the restart below is taken.
            if ((flags & 0x400000) != 0){
                flags &= 0xb77bda71;
                            
                // Evaluates to 0, so the scan always begins at the first table entry.
                int start = 0x19a4 & ~0x19a4;
                int max = RenderTask.getBufferLimit();

                // Reads index 0, so inflate is the first table value. An empty table throws here.
                double inflate = TableLookup.values[0x3884 & ~0x3884];
                // Profiler.start() is called on every scan pass, and nothing in this method stops
                // it.
                Profiler.start();

                // Each pass computes one segment [start, end] and then moves start to the value
                // chosen in range.
                while (true){
                    double limit = 0.0;
                    int idx;
                    double a;
                    int end;
                                        
                    if (SplineInterpolator.mode != Phase.NONE){
                        int scanFlags = flags & 0xbafbf27b;
                        // The lower bound sits tolerance thousandths below the first table value.
                        // For example, values[0] = 2.0 and tolerance = 500 give limit = 1.5.
                        limit = inflate - SplineInterpolator.tolerance * 0.001;
                        idx = start;
                        // advance while the next table value stays below the start value
                        while (true){
                            // The offset evaluates to 1, so the loop compares values[idx + 1].
                            // Stopping at max - 1 keeps idx + 1 inside the limit. The scan also
                            // stops at the first entry that is not below inflate, and NaN counts
                            // as not below.
                            if (idx >= max - (0x4a2 ^ 0x4a3) || !(TableLookup.values[idx + (0x1005 & 0x2909)] < inflate)){
                                flags = scanFlags & 0xbedad5e7;
                                // In this branch the segment value is the first table value, not
                                // the value at end.
                                a = inflate;
                                end = idx;
                                break;

                            }
                            idx++;

                        }

                    }else{
                        // The subtracted term is 1, so idx = toIndex(tolerance) + start - 1. For
                        // example, tolerance mapping to 4 with start = 10 gives idx = 13. A small
                        // result is raised to start.
                        idx = Math.max(start, MathUtil.toIndex(SplineInterpolator.tolerance) + start - (0x5a3b & 0x2185));
                        double first = TableLookup.values[start];
                        a = first;
                        end = idx;
                        // limit is read only when idx is inside the buffer limit. Otherwise it
                        // stays 0.0 and end may equal or exceed max, which state 0 is chosen for
                        // below.
                        if (idx < max){
                            limit = TableLookup.values[idx];
                            end = idx;
                            a = first;

                        }

                    }

                    // Picks the first state from the flags bits in a fixed order. Reordering the
                    // tests changes which state runs when several bits are set.
                    dispatch:
                    while (true){
                        int state;
                        if ((flags & 0x80000) == 0){
                            flags &= 0x328f567;
                            state = 8;

                        } else if ((flags & 0x100000) != 0){
                            flags &= 0xbef1bc2c;
                            state = 7;

                        } else if ((flags & 0x20000000) != 0){
                            flags &= 0xaec1767a;
                            state = 6;

                        } else if ((flags & 1) == 0){
                            flags &= 0x55c6d3b7;
                            state = 5;

                        } else if ((flags & 0x4000) == 0){
                            flags &= 0xa4e8e482;
                            state = 4;

                        } else if ((flags & 0x1000) != 0){
                            if ((flags & 0x100) != 0){
                                flags &= 0xc41d8280;
                                state = 2;

                            } else if ((flags & 1) == 0){
                                flags &= 0xf89977;
                                state = 1;

                            } else if ((flags & 0x7fffffff) == 0){
                                flags &= 0x2f4b17c1;
                                state = 0;

                            } else{
                                flags &= 0x904e59c9;
                                // At or past the limit, state 0 is used. A non-default kind uses
                                // state 1, and everything else uses state 3.
                                if (end >= max){
                                    state = 0;

                                } else if (SplineInterpolator.kind != Mode.DEFAULT){
                                    state = 1;

                                } else{
                                    state = 3;

                                }

                            }

                        } else{
                            state = 3;

                        }

                        // range is assigned only on the two exits that leave the run loop: state 8
                        // sets it to end + 1, and the code after the switch sets it to start + 1.
                        int range;
                        run:
                        while (true){
                            // A case that sets state and continues jumps to another case.
                            // "continue dispatch" recomputes the state from the flags after they
                            // have been masked, and a plain break falls through to the checks
                            // after the switch.
                            switch(state){

                                case 0:

                                    if ((flags & 0x20000000) != 0){
                                        flags &= 0x54254b81;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x1000) == 0){
                                        flags &= 0xf8a7531e;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x10000000) != 0){
                                        if ((flags & 1) == 0){
                                            flags &= 0x4e613ad5;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x100000) == 0){
                                            if ((flags & 0x7fffffff) == 0){
                                                flags &= 0x635ed657;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x80000) == 0){
                                                flags &= 0x164df8f1;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x20000000) != 0){
                                                flags &= 0x23679d2f;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 0x20000000) != 0){
                                                flags &= 0x97675454;
                                                continue dispatch;
                                            }
                                            flags &= 0xbafed17b;
                                            // Evaluates to 0. A zero idx makes the code after the
                                            // switch take range = start + 1.
                                            idx = 0x2145 & ~0x2145;
                                            break;
                                        }
                                        state = 4;
                                        continue;
                                    }
                                    state = 6;
                                    continue;

                                case 1:

                                    if ((flags & 0x40000) != 0){
                                        flags &= 0xba37db17;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x400000) != 0){
                                        if ((flags & 0x400000) != 0){
                                            if ((flags & 0x100) == 0){
                                                if ((flags & 0x4000) != 0){
                                                    if ((flags & 0x7fffffff) != 0){
                                                        if ((flags & 0x20) != 0){
                                                            flags &= 0x44ace8ff;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x100) == 0){
                                                            if ((flags & 0x80000) == 0){
                                                                flags &= 0x1da9d4cb;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0xfb4ed955;
                                                            // Only OCEAN_FLOOR kind moves the segment value down
                                                            // to the tolerance bound. Other kinds go on to the
                                                            // averaging in state 2.
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR){
                                                                state = 2;
                                                                continue;
                                                            }
                                                            a = limit;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        state = 0;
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
                                    state = 7;
                                    continue;

                                case 2:

                                    if ((flags & 0x20000) == 0){
                                        flags &= 0xe199aac4;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x100) != 0){
                                        flags &= 0xfec93401;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x4000) != 0){
                                        if ((flags & 0x40) != 0){
                                            if ((flags & 0x100) == 0){
                                                if ((flags & 0x1000) == 0){
                                                    flags &= 0xaf2412de;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x100) != 0){
                                                    flags &= 0x14016308;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x20) != 0){
                                                    flags &= 0x6a2d7c06;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x20000000) != 0){
                                                    flags &= 0xcb5b1e3c;
                                                    continue dispatch;
                                                }
                                                flags &= 0x90df594b;
                                                // Moves the segment value halfway toward the lower
                                                // bound. For example, limit 1.5 and a 2.0 give 1.75.
                                                a = 0.5 * (limit + a);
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

                                case 3:

                                    if ((flags & 0x1000) == 0){
                                        flags &= 0x58f6b1a4;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x20000000) != 0){
                                        flags &= 0x774c73db;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x20000) != 0){
                                        if ((flags & 0x400000) == 0){
                                            flags &= 0x38a06792;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x20) == 0){
                                            if ((flags & 1) != 0){
                                                if ((flags & 0x4000) == 0){
                                                    flags &= 0xcf1c051d;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x100) != 0){
                                                    flags &= 0x059a05cc;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) == 0){
                                                    flags &= 0x36ffaedb;
                                                    continue dispatch;
                                                }
                                                flags &= 0xd56f5cf5;
                                                // PARTIAL mode with a first value below inflate sets
                                                // idx to 1 before state 5, so state 5 then goes to
                                                // state 6 rather than 7.
                                                if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < inflate)){
                                                    state = 4;
                                                    continue;
                                                }
                                                idx = 0x3000 ^ 0x3001;
                                                state = 5;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                    }
                                    state = 6;
                                    continue;

                                case 4:

                                    if ((flags & 0x100000) != 0){
                                        flags &= 0x471b1aa2;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x1000) == 0){
                                        flags &= 0x6c2fea1d;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x7fffffff) == 0){
                                        flags &= 0xafea635d;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x400000) != 0){
                                        if ((flags & 0x20000000) != 0){
                                            flags &= 0x41b852fd;
                                            state = 3;
                                            continue;
                                        }
                                        if ((flags & 0x80000) == 0){
                                            flags &= 0x89666769;
                                            state = 2;
                                            continue;
                                        }
                                        if ((flags & 0x400000) == 0){
                                            flags &= 0x2536233a;
                                            state = 1;
                                            continue;
                                        }
                                        if ((flags & 0x20000) == 0){
                                            flags &= 0xa76c9430;
                                            state = 0;
                                            continue;
                                        }
                                        if ((flags & 0x80000) == 0){
                                            flags &= 0xdcc5900a;
                                            continue dispatch;
                                        }
                                        flags &= 0xb0fbf4dd;
                                        // Evaluates to 0, because every bit of 0x6cd0 is also set
                                        // in 0x7dd1.
                                        idx = 0x6cd0 & ~0x7dd1;
                                        state = 5;
                                        continue;
                                    }
                                    state = 5;
                                    continue;

                                case 5:

                                    if ((flags & 0x20) != 0){
                                        flags &= 0x54634be5;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x80000) != 0){
                                        if ((flags & 0x1) != 0){
                                            if ((flags & 0x80000) != 0){
                                                if ((flags & 0x20000) == 0){
                                                    flags &= 0x7a701127;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x20000000) == 0){
                                                    if ((flags & 1) == 0){
                                                        flags &= 0x47cf1b2e;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400000) != 0){
                                                        if ((flags & 0x100000) != 0){
                                                            flags &= 0xa914c270;
                                                            continue dispatch;
                                                        }
                                                        flags &= 0xf94fdc43;
                                                        // With NONE mode or a nonzero idx, the run emits a
                                                        // range segment in state 6. Otherwise it emits a
                                                        // single point in state 7.
                                                        if (SplineInterpolator.mode == Phase.NONE || idx != 0){
                                                            state = 6;
                                                            continue;
                                                        }
                                                        state = 7;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 7;
                                    continue;

                                case 6:

                                    if ((flags & 0x400000) != 0){
                                        if ((flags & 0x10000000) != 0){
                                            if ((flags & 0x10000000) == 0){
                                                flags &= 0x00f8e8c0b;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x400000) == 0){
                                                flags &= 0xfb7213e2;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x20) == 0){
                                                if ((flags & 0x40) == 0){
                                                    flags &= 0xfbc7c94d;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x80000) != 0){
                                                    if ((flags & 0x400000) != 0){
                                                        if ((flags & 0x1000) != 0){
                                                            flags &= 0x0b6daf2eb;
                                                            // The segment covers start through end with value a,
                                                            // after any OCEAN_FLOOR or averaging adjustment made
                                                            // on the way.
                                                            SplineInterpolator.createRange(task, a, start, end);
                                                            break;
                                                        }
                                                        continue dispatch;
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
                                        state = 7;
                                        continue;
                                    }
                                    state = 8;
                                    continue;

                                case 7:

                                    if ((flags & 0x20000) != 0){
                                        if ((flags & 0x40000) == 0){
                                            if ((flags & 0x7fffffff) == 0){
                                                flags &= 0xce63f26e;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x400000) != 0){
                                                if ((flags & 0x100000) != 0){
                                                    flags &= 0xf3e180ce;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x40) != 0){
                                                    if ((flags & 0x4000) != 0){
                                                        if ((flags & 0x100000) == 0){
                                                            if ((flags & 0x1000) != 0){
                                                                flags &= 0xf84e5375;
                                                                // Emits one point at value a with a zero second
                                                                // coordinate, using RenderTask's enabled flag.
                                                                SplineInterpolator.createPoint(RenderTask.isEnabled(), a, 0.0);
                                                                break;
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
                                            state = 4;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 8;
                                    continue;

                                default:

                                    if ((flags & 0x80000) != 0){
                                        if ((flags & 0x10000000) != 0){
                                            if ((flags & 0x4000) == 0){
                                                flags &= 0x38e37d65;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x20) == 0){
                                                if ((flags & 0x20000) == 0){
                                                    flags &= 0x80102cf9;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x20000000) != 0){
                                                    flags &= 0x16a76074;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 1) != 0){
                                                    if ((flags & 0x400000) != 0){
                                                        if ((flags & 0x7fffffff) == 0){
                                                            flags &= 0xd0f9510f;
                                                            continue dispatch;
                                                        }
                                                        flags &= 0xbeebdecd;
                                                        // The next segment starts one entry past this one.
                                                        // For example, end = 13 gives range = 14.
                                                        range = end + (0x600 ^ 0x601);
                                                        break run;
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
                                    }
                                    state = 7;
                                    continue;

                            }

                            // With NONE mode, the code after the switch loops back into state 8
                            // instead of setting range = start + 1.
                            if (SplineInterpolator.mode == Phase.NONE){
                                state = 8;
                                continue;

                            }
                            // range = start + 1 starts the next scan pass one entry further
                            // position.
                            range = start + 1;
                            if (idx == 0){
                                break;
                            }
                            state = 8;

                        }

                        // Masking only clears bits, so the states reachable on later passes can
                        // only shrink.
                        flags &= 0xfb6ed155;
                        start = range;
                        // The subtracted term is 1. The scan continues while the new start is at
                        // most max - 1, and beyond that the outer loop restarts.
                        if (range <= max - (0x100d & 0xdc1)){
                            break;

                        }
                        restart = true;
                        continue outer;

                    }

                }

            }
            // Reached when bit 0x400000 is clear. The next outer pass either returns or clears
            // restart and tries the scan again, depending on bit 0x1000.
            restart = true;

        }

    }
    
    
}
