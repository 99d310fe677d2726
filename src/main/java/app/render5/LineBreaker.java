package app.render5;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.LayoutContext;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.Inventory;

/**
 * Line-breaking inventory that walks the shared TableLookup values between a start and end index
 * and draws them through SplineInterpolator.
 */
public class LineBreaker extends Inventory {
    private static String[] tags;
    public final LayoutContext dispatcher;

    /**
     * Keeps the given LayoutContext as the dispatcher that onLoad attaches this object to.
     */
    public LineBreaker(LayoutContext layoutContext, int id) {
        super(id);
        dispatcher = layoutContext;
    }

    @Override
    public void onLoad() {

        // The base class loads first, so the base state is ready before this object is attached to
        // the dispatcher.
        super.onLoad();
        // Attaching has to come before the refresh task runs, so the refresh can see this object.
        dispatcher.attach(this);
        LayoutContext.refreshTask(dispatcher).run();
    }

    @Override
    public void render(RenderTask task,
                       CurveFitter2 fitter) {
        // The flag word starts as 0xF92D2B97 & 0xFBF687BA = 0xF9240392, and every step below only
        // ANDs bits out of it, so a bit never comes back once it is cleared.
        int flags = 0xF92D2B97 & 0xFBF687BA;
        boolean pass;

        // A zero SplineInterpolator.scale means the interpolator has not been prepared for this
        // task yet, so it is prepared here before any table values are read.
        if (SplineInterpolator.scale != 0d) {
            pass = false;
        } else {
            SplineInterpolator.prepare(this, task);
            pass = true;
        }

        // Outer state loop: it returns only through the pass branch, once the 0x4000 bit is clear.
        single: while (true) {
            if (pass) {
                // With 0x4000 set, that bit is cleared by the mask and the pass is dropped, so the
                // loop makes one more round before it can return.
                if ((flags & 0x4000) != 0) {
                    flags &= 0x8E253E28;
                    pass = false;
                    continue;
                }

                flags &= 0xF84C87DA;
                return;
            }

            // Without the 0x20000000 bit there is nothing to walk, so the loop only sets pass and
            // goes round again to reach the return.
            if ((flags & 0x20000000) == 0) {
                flags &= 0xA1B53CF1;
                pass = true;
                continue;
            }

            flags &= 0xFCEC7F87;
            // 0x48A5 & ~0x4EB5 is 0, because every bit of 0x48A5 is also set in 0x4EB5, so the
            // walk starts at index 0.
            int start = 0x48A5 & ~0x4EB5;
            // The buffer limit is the exclusive upper bound for every index read from
            // TableLookup.values below.
            int end = RenderTask.getBufferLimit();
            // 0x1914 & ~0x1914 is 0, so firstValue is the first table entry and becomes the
            // reference level for the scan.
            double firstValue = TableLookup.values[0x1914 & ~0x1914];

            // Profiling starts here, once per walk, and not on each inner step.
            Profiler.begin();

            while (true) {
                double nextValue = 0d;
                int index;
                double value;
                int pos;

                // With an active phase, the code scans forward for the first place where the table
                // stops rising above firstValue; with Phase.NONE, it jumps straight to a position
                // taken from the scale.
                if (SplineInterpolator.mode != Phase.NONE) {
                    int saved = flags & 0x7BB78AD2;
                    // The scale is treated as thousandths here; for example, firstValue 2.0 and
                    // scale 500 give nextValue 1.5.
                    nextValue = firstValue - SplineInterpolator.scale * 0.001d;

                    index = start;
                    while (true) {
                        // The bound is end - 1 (0x4F9 & 0x6005 = 1) because the test reads
                        // values[index + 1] (0x4020 ^ 0x4021 = 1), which keeps that read inside
                        // the buffer.
                        if (index >= (end - (0x4F9 & 0x6005))
                                || !(TableLookup.values[index + (0x4020 ^ 0x4021)] < firstValue)) {
                            flags = saved & 0xFC2F83C6;
                            value = firstValue; pos = index;
                            break;
                        }
                        index++;
                    }
                } else {
                    // 0x201 & 0x1009 is 1, so the index is floor(scale) + start - 1; for example,
                    // scale 3.7 with start 0 gives index 2.
                    index = (Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start) - (0x201 & 0x1009);
                    double candidate = TableLookup.values[start];

                    value = candidate; pos = index;
                    // The next value is read only when index is below end, so nextValue keeps its
                    // 0 default when the scale points past the buffer.
                    if (index < end) {
                        nextValue = TableLookup.values[index];
                        value = candidate; pos = index;
                    }
                }

                // The flag word drives a state dispatch; only some states draw or advance.
                parse: while (true) {
                    int next;

                    if ((flags & 0x1000) != 0) {
                        flags &= 0x6ED8B778;
                        next = 8;
                    } else if ((flags & 0x10000000) == 0) {
                        flags &= 0x9F596D8C;
                        next = 7;
                    } else if ((flags & 0x80) == 0) {
                        flags &= 0xEA5989E2;
                        next = 6;
                    } else if ((flags & 0x20000000) == 0) {
                        flags &= 0xAC6341E9;
                        next = 5;
                    } else if ((flags & 0x00000002) == 0) {
                        flags &= 0xA4E7F1D1;
                        next = 4;
                    } else if ((flags & 0x10000000) == 0) {
                        flags &= 0x916413D8;
                        next = 3;
                    } else if ((flags & 8) != 0) {
                        flags &= 0x3633559E;
                        next = 2;
                    } else if ((flags & 0x1000) != 0) {
                        flags &= 0x866FA83A;
                        next = 1;
                    } else if ((flags & 0x10000000) == 0) {
                        flags &= 0x502130D3;
                        next = 0;
                    } else {
                        flags &= 0xFAA56ECF;
                        // When no dispatch bit picks a state, the position decides: at or past end
                        // it goes to state 0, otherwise the filter mode chooses between state 1
                        // and state 3.
                        if (pos >= end) {
                            next = 0;
                        } else if (SplineInterpolator.filter != Mode.SURFACE) {
                            next = 1;
                        } else {
                            next = 3;
                        }
                    }

                    int nextStart;

                    // Each case tests flag bits and either clears some bits and moves to another
                    // state, restarts the selection through continue parse, or breaks out to the
                    // code after the switch.
                    dispatch: while (true) {
                        switch (next) {
                            case 0:
                                if ((flags & 0x10000000) != 0) {
                                    if ((flags & 0x00000002) != 0) {
                                        if ((flags & 0x40000000) == 0) {
                                            flags &= 0x6CC45727;
                                            next = 6;
                                            continue;
                                        }
                                        if ((flags & 0x8000) != 0) {
                                            flags &= 0x749BD43;
                                            next = 5;
                                            continue;
                                        }
                                        if ((flags & 0x40000) == 0) {
                                            flags &= 0x80728C3;
                                            next = 4;
                                            continue;
                                        }
                                        if ((flags & 0x40000000) != 0) {
                                            if ((flags & 0x4000) != 0) {
                                                flags &= 0x67ABA791;
                                                next = 2;
                                                continue;
                                            }
                                            if ((flags & 0x4000) == 0) {
                                                if ((flags & 0x200) != 0) {
                                                    flags &= 0xF9560683;
                                                    // ~0x5C90 & 0x5C90 is 0, so index is reset to 0
                                                    // before leaving the switch; with a non-NONE phase,
                                                    // the index == 0 check after the switch then ends
                                                    // the dispatch.
                                                    index = ~0x5C90 & 0x5C90;
                                                    break;
                                                }
                                                continue parse;
                                            }
                                            next = 1;
                                            continue;
                                        }
                                        next = 3;
                                        continue;
                                    }
                                    next = 7;
                                    continue;
                                }
                                next = 8;
                                continue;

                            case 1:
                                if ((flags & 0x1000) != 0) {
                                    flags &= 0x560DF4E;
                                    next = 8;
                                    continue;
                                }
                                if ((flags & 0x10000000) != 0) {
                                    if ((flags & 0x00000002) != 0) {
                                        if ((flags & 0x80) == 0) {
                                            flags &= 0x2CE180CF;
                                            next = 5;
                                            continue;
                                        }
                                        if ((flags & 0x20000000) != 0) {
                                            if ((flags & 0x40000) != 0) {
                                                if ((flags & 0x400000) != 0) {
                                                    flags &= 0x1DD7BC5;
                                                    next = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x8000) == 0) {
                                                    if ((flags & 8) != 0) {
                                                        flags &= 0x771B6F62;
                                                        continue parse;
                                                    }
                                                    flags &= 0x7E7F43E2;
                                                    // Only in OUTLINE mode does the segment take
                                                    // nextValue; other modes go to state 2, where value
                                                    // may be averaged.
                                                    if (SplineInterpolator.filter != Mode.OUTLINE) {
                                                        next = 2;
                                                        continue;
                                                    }
                                                    value = nextValue;
                                                    next = 3;
                                                    continue;
                                                }
                                                next = 0;
                                                continue;
                                            }
                                            next = 3;
                                            continue;
                                        }
                                        next = 4;
                                        continue;
                                    }
                                    next = 6;
                                    continue;
                                }
                                next = 7;
                                continue;

                            case 2:
                                if ((flags & 0x4000) != 0) {
                                    flags &= 0x295A6ECC;
                                    next = 8;
                                    continue;
                                }
                                if ((flags & 0x200) != 0) {
                                    if ((flags & 0x4000) != 0) {
                                        flags &= ~0xD77F71;
                                        next = 6;
                                        continue;
                                    }
                                    if ((flags & 0x8000000) == 0) {
                                        flags &= 0xD5F012BE;
                                        next = 5;
                                        continue;
                                    }
                                    if ((flags & 0x200) == 0) {
                                        flags &= 0xCFD93B35;
                                        next = 4;
                                        continue;
                                    }
                                    if ((flags & 0x20000) != 0) {
                                        flags &= 0x69ED4B27;
                                        next = 3;
                                        continue;
                                    }
                                    if ((flags & 0x8000) == 0) {
                                        if ((flags & 0x10000000) == 0) {
                                            flags &= 0xE1087954;
                                            next = 0;
                                            continue;
                                        }
                                        if ((flags & 0x20000000) != 0) {
                                            flags &= 0xFCED22B6;
                                            // This averages the two levels; for example, value 2.0
                                            // and nextValue 1.0 give 1.5.
                                            value = 0.5d * (nextValue + value);
                                            next = 3;
                                            continue;
                                        }
                                        continue parse;
                                    }
                                    next = 1;
                                    continue;
                                }
                                next = 7;
                                continue;

                            case 3:
                                if ((flags & 0x20000) == 0) {
                                    if ((flags & 0x400000) != 0) {
                                        flags &= 0x59A9EDE7;
                                        next = 7;
                                        continue;
                                    }
                                    if ((flags & 0x1000) != 0) {
                                        flags &= 0x7FB6B04;
                                        next = 6;
                                        continue;
                                    }
                                    if ((flags & 0x10000000) == 0) {
                                        flags &= 0xA041F4B6;
                                        next = 5;
                                        continue;
                                    }
                                    if ((flags & 8) == 0) {
                                        if ((flags & 0x7FFFFFFF) != 0) {
                                            if ((flags & 0x400000) != 0) {
                                                flags &= 0x76385F7D;
                                                next = 1;
                                                continue;
                                            }
                                            if ((flags & 0x40000) != 0) {
                                                if ((flags & 0x00000002) != 0) {
                                                    flags &= 0xFBD54B9F;

                                                    // The PARTIAL phase with a first entry still below
                                                    // firstValue takes the state-5 route with index 1
                                                    // (0x2488 ^ 0x2489), not the state-4 route.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < firstValue)) {
                                                        next = 4;
                                                        continue;
                                                    }
                                                    index = 0x2488 ^ 0x2489;
                                                    next = 5;
                                                    continue;
                                                }
                                                continue parse;
                                            }
                                            next = 0;
                                            continue;
                                        }
                                        next = 2;
                                        continue;
                                    }
                                    next = 4;
                                    continue;
                                }
                                next = 8;
                                continue;

                            case 4:
                                if ((flags & 0x8000000) == 0) {
                                    flags &= 0x7F276386;
                                    next = 8;
                                    continue;
                                }
                                if ((flags & 0x40000000) != 0) {
                                    if ((flags & 0x200) == 0) {
                                        flags &= 0xFACE3CD3;
                                        next = 6;
                                        continue;
                                    }
                                    if ((flags & 0x10000000) != 0) {
                                        if ((flags & 0x20000000) != 0) {
                                            if ((flags & 0x80) == 0) {
                                                flags &= 0x39796722;
                                                next = 2;
                                                continue;
                                            }
                                            if ((flags & 0x4000) == 0) {
                                                if ((flags & 0x20000000) != 0) {
                                                    if ((flags & 0x8000) != 0) {
                                                        flags &= 0xBF9D8BAD;
                                                        continue parse;
                                                    }
                                                    flags &= 0xFAFC6BFA;
                                                    // 0x4A88 & ~0x6B89 is 0, because all bits of 0x4A88
                                                    // are inside 0x6B89.
                                                    index = 0x4A88 & ~0x6B89;
                                                    next = 5;
                                                    continue;
                                                }
                                                next = 0;
                                                continue;
                                            }
                                            next = 1;
                                            continue;
                                        }
                                        next = 3;
                                        continue;
                                    }
                                    next = 5;
                                    continue;
                                }
                                next = 7;
                                continue;

                            case 5:
                                if ((flags & 8) != 0) {
                                    flags &= 0x862DC55B;
                                    next = 8;
                                    continue;
                                }
                                if ((flags & 0x400000) != 0) {
                                    flags &= 0x18081A97;
                                    next = 7;
                                    continue;
                                }
                                if ((flags & 0x80) == 0) {
                                    flags &= 0xCDDDD09F;
                                    next = 6;
                                    continue;
                                }
                                if ((flags & 0x20000000) != 0) {
                                    if ((flags & 0x4000) != 0) {
                                        flags &= 0x6B12D9E9;
                                        next = 3;
                                        continue;
                                    }
                                    if ((flags & 0x4000) == 0) {
                                        if ((flags & 0x40000) == 0) {
                                            flags &= 0xD955A98D;
                                            next = 1;
                                            continue;
                                        }
                                        if ((flags & 2) != 0) {
                                            if ((flags & 0x200) == 0) {
                                                flags &= 0xD9DD4A28;
                                                continue parse;
                                            }
                                            flags &= 0x7927B7E7;

                                            // Under Phase.NONE, or with a non-zero index, the code
                                            // goes to drawing (state 6); only an active phase with
                                            // index 0 goes to plotting (state 7).
                                            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                next = 6;
                                                continue;
                                            }
                                            next = 7;
                                            continue;
                                        }
                                        next = 0;
                                        continue;
                                    }
                                    next = 2;
                                    continue;
                                }
                                next = 4;
                                continue;

                            case 6:
                                if ((flags & 0x20000000) == 0) {
                                    flags &= 0x5BE2CD12;
                                    next = 8;
                                    continue;
                                }
                                if ((flags & 0x20000000) != 0) {
                                    if ((flags & 0x20000) != 0) {
                                        flags &= 0x70D52FE3;
                                        next = 5;
                                        continue;
                                    }
                                    if ((flags & 0x00000002) == 0) {
                                        flags &= 0x3BBF4EB6;
                                        next = 4;
                                        continue;
                                    }
                                    if ((flags & 0x4000) != 0) {
                                        flags &= 0x57D8ADDB;
                                        next = 3;
                                        continue;
                                    }
                                    if ((flags & 0x20000000) == 0) {
                                        flags &= 0xAC28AB82;
                                        next = 2;
                                        continue;
                                    }
                                    if ((flags & 0x1000) == 0) {
                                        if ((flags & 0x4000) == 0) {
                                            if ((flags & 0x10000000) == 0) {
                                                flags &= 0xEA5F05D6;
                                                continue parse;
                                            }
                                            flags &= 0x7E74B7DA;
                                            // The segment covers start to pos at the chosen level,
                                            // and after drawing, control falls through to the code
                                            // after the switch.
                                            SplineInterpolator.drawSegment(task, value, start, pos);
                                            break;
                                        }
                                        next = 0;
                                        continue;
                                    }
                                    next = 1;
                                    continue;
                                }
                                next = 7;
                                continue;

                            case 7:
                                if ((flags & 0x1000) == 0) {
                                    if ((flags & 0x400000) == 0) {
                                        if ((flags & 0x1000) != 0) {
                                            flags &= 0xCAB92499;
                                            next = 5;
                                            continue;
                                        }
                                        if ((flags & 0x7FFFFFFF) == 0) {
                                            flags &= 0xE67DD82;
                                            next = 4;
                                            continue;
                                        }
                                        if ((flags & 0x40000000) != 0) {
                                            if ((flags & 0x20000) == 0) {
                                                if ((flags & 0x10000000) != 0) {
                                                    if ((flags & 0x8000) != 0) {
                                                        flags &= 0xBB8CF5CB;
                                                        next = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000) == 0) {
                                                        flags &= 0x70060AD3;
                                                        continue parse;
                                                    }
                                                    flags &= 0x7E8CCA92;
                                                    // A single point is plotted at the chosen value with
                                                    // a zero offset, gated by whether the render task is
                                                    // enabled.
                                                    SplineInterpolator.plot(RenderTask.isEnabled(), value, 0d);
                                                    break;
                                                }
                                                next = 1;
                                                continue;
                                            }
                                            next = 2;
                                            continue;
                                        }
                                        next = 3;
                                        continue;
                                    }
                                    next = 6;
                                    continue;
                                }
                                next = 8;
                                continue;

                            default:
                                if ((flags & 0x400000) != 0) {
                                    flags &= 0xD6372031;
                                    next = 7;
                                    continue;
                                }
                                if ((flags & 0x400000) != 0) {
                                    flags &= 0x804000B0;
                                    next = 6;
                                    continue;
                                }
                                if ((flags & 0x40000) != 0) {
                                    if ((flags & 0x8000) == 0) {
                                        if ((flags & 0x400000) != 0) {
                                            flags &= 0x9436FFE1;
                                            next = 3;
                                            continue;
                                        }
                                        if ((flags & 0x20000000) == 0) {
                                            flags &= 0x417D7F1;
                                            next = 2;
                                            continue;
                                        }
                                        if ((flags & 0x40000) == 0) {
                                            flags &= 0x8DB6D2;
                                            next = 1;
                                            continue;
                                        }
                                        if ((flags & 0x20000) == 0) {
                                            if ((flags & 0x40000) == 0) {
                                                flags &= 0x155D5896;
                                                continue parse;
                                            }
                                            flags &= ~0x2B0800;
                                            // 0x1B87 & 0x2401 is 1, so the next line starts one
                                            // past the current position.
                                            nextStart = pos + (0x1B87 & 0x2401);
                                            break dispatch;
                                        }
                                        next = 0;
                                        continue;
                                    }
                                    next = 4;
                                    continue;
                                }
                                next = 5;
                                continue;
                        }

                        // Under Phase.NONE, the default state is retried, so the only ways out are
                        // its break or a restart through continue parse.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            next = 8;
                            continue;
                        }

                        // After a draw or plot, the line start moves on by one entry; a non-zero
                        // index sends the loop back to the default state instead of leaving.
                        nextStart = start + 1;
                        if (index == 0) {
                            break;
                        }

                        next = 8;
                    }

                    flags &= 0xFD34B296;
                    start = nextStart;
                    // 0x4341 & 0x405 is 1, so the walk goes on while the new start is at or below
                    // end - 1; otherwise pass is set and the outer loop is re-entered.
                    if (nextStart <= (end - (0x4341 & 0x405))) {
                        break;
                    }

                    pass = true;
                    continue single;
                }
            }
        }
    }

    static {
        // This static initializer only computes a local value and sets no fields.
        int seed = 0x6A385B1A & 0xDE3CDB74;
    }
}
