package app.curve10;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

/**
 * Pipeline stage that scans the shared TableLookup.values buffer against a target sample and hands
 * each result to SplineInterpolator.
 */
public final class CurveInterpolator extends TransformPipeline {
    private static String[] labels;

    public CurveInterpolator() {
        int mask = -564414862;
    }

    /**
     * Registers the descriptors this stage works with; map5 is called before map3.
     */
    @Override
    public void build() {
        map5(TypeDescriptor.holderA);
        map3(TypeDescriptor.sqlTypeC, TypeDescriptor.sqlTypeB);
    }

    /**
     * Walks the sample buffer in windows starting at index 0. The scan runs to the buffer limit
     * unless SplineInterpolator.scale is 0, in which case it runs SplineInterpolator.create and
     * returns.
     */
    @Override
    public void partition(final RenderTask task, final CurveFitter2 fitter) {
        // The masked value is 0x640230d0, so bit 0x1000 is set and bit 0x10000000 is clear on
        // entry.
        int flags = 0x649270d9 & 0x644b3dd4;
        // A scale of 0 means SplineInterpolator still needs create(). Because bit 0x1000 is set,
        // the first pass of the outer loop then returns without scanning.
        boolean redo = SplineInterpolator.scale == 0;
        if (redo) {
            SplineInterpolator.create(this, task);
        }
        outer:
        while (true) {
            // redo is set either on entry or after a window runs past bufferEnd. It ends the call
            // while bit 0x1000 survives the masks applied so far; otherwise it starts a fresh
            // pass.
            if (redo) {
                if ((flags & 0x1000) != 0) {
                    return;
                }
                redo = false;
                continue;
            }
            if ((flags & 0x10000000) != 0) {
                flags &= 0x1ce71d31;
                redo = true;
                continue;
            }
            flags &= 0xdca2f8fc;
            // This evaluates to 0, so every pass starts at the first sample.
            int begin = ~0x4b89 & 0xb89;
            // This is read once per pass; all index bounds below are measured against it.
            final int bufferEnd = RenderTask.getBufferLimit();
            // The index evaluates to 0, so the target is the first sample of the buffer.
            final double target = TableLookup.values[0x311b & ~0x315b];
            // Profiler.begin() runs once per pass, before any window is scanned.
            Profiler.begin();
            while (true) {
                double threshold = 0.0;
                int index;
                double value;
                int position;
                // With a phase set, the window end is found by searching. With Phase.NONE, it is a
                // fixed stride of scale samples.
                if (SplineInterpolator.mode != Phase.NONE) {
                    int masked = flags & 0xce6a75f6;
                    final double a = 0.001;
                    // The threshold sits slightly below the target, scaled by scale. For example,
                    // target 2.0 and scale 100 give 2.0 - 0.1 = 1.9.
                    threshold = target - a * SplineInterpolator.scale;
                    // probe is 1, so each step compares the sample after index.
                    final int probe = 0x803 & 0x40d9;
                    // advance while the next sample is still below the target
                    for (index = begin; index < bufferEnd - (0x4005 & 0x3009) && TableLookup.values[index + probe] < target; ++index) {
                    }
                    flags = masked & 0x744f3ff0;
                    value = target;
                    position = index;
                } else {
                    // This is a fixed stride of scale - 1 samples. For example, begin 10 and scale
                    // 4 give index 13. MathUtil.toInt converts the double scale to an int index.
                    index = Math.max(begin, begin + MathUtil.toInt(SplineInterpolator.scale) - (0x401 & 0x81d));
                    value = TableLookup.values[begin];
                    position = index;
                    // The threshold is read only when the stride stays inside the buffer.
                    // Otherwise it keeps 0.0.
                    if (index < bufferEnd) {
                        threshold = TableLookup.values[index];
                    }
                }
                // flag-driven dispatch over the interpolation steps
                scan:
                while (true) {
                    int code;
                    if ((flags & 0x20000) == 0) {
                        flags &= 0xbd9d6dd8;
                        code = 8;
                    } else if ((flags & 0x10) != 0) {
                        if ((flags & 0x7FFFFFFF) != 0) {
                            if ((flags & 0x20000) != 0) {
                                if ((flags & 0x80) == 0) {
                                    flags &= 0x56e27728;
                                    code = 4;
                                } else if ((flags & 0x1000) == 0) {
                                    flags &= 0xd76503d1;
                                    code = 3;
                                } else if ((flags & 0x40000) != 0) {
                                    flags &= 0x3af01bfe;
                                    code = 2;
                                } else if ((flags & 0x2000) != 0) {
                                    if ((flags & 0x400) != 0) {
                                        flags &= 0x219c4f3b;
                                        code = 0;
                                    } else {
                                        flags &= 0x5fcb32ff;
                                        // A window ending at or past bufferEnd has nothing left to
                                        // read, so it goes to step 0 instead of the surface check.
                                        if (position >= bufferEnd) {
                                            code = 0;
                                        } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                            code = 1;
                                        } else {
                                            code = 3;
                                        }
                                    }
                                } else {
                                    code = 1;
                                }
                            } else {
                                code = 5;
                            }
                        } else {
                            code = 6;
                        }
                    } else {
                        code = 7;
                    }
                    int nextPosition;
                    dispatch:
                    while (true) {
                        switch (code) {
                            case 0: {
                                if ((flags & 0x10000000) == 0) {
                                    if ((flags & 0x40000) == 0) {
                                        if ((flags & 0x100) != 0) {
                                            flags &= 0x22c1837;
                                            code = 6;
                                            continue;
                                        }
                                        if ((flags & 0x100) == 0) {
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 0x2000) != 0) {
                                                    if ((flags & 0x10000000) != 0) {
                                                        flags &= 0x8b8e8bf7;
                                                        code = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x8000) == 0) {
                                                        if ((flags & 0x40000) == 0) {
                                                            flags &= 0x6fe37bf3;
                                                            // The index is reset to 0, which the tail check
                                                            // after the switch treats as the end-of-window
                                                            // signal.
                                                            index = (0x30D & ~0x30D);
                                                            break;
                                                        }
                                                        continue scan;
                                                    }
                                                    code = 1;
                                                    continue;
                                                }
                                                code = 3;
                                                continue;
                                            }
                                            code = 4;
                                            continue;
                                        }
                                        code = 5;
                                        continue;
                                    }
                                    code = 7;
                                    continue;
                                }
                                code = 8;
                                continue;
                            }
                            case 1: {
                                if ((flags & 0x100) == 0) {
                                    if ((flags & 0x2000) != 0) {
                                        if ((flags & 0x1000) == 0) {
                                            flags &= 0x124e7bfe;
                                            code = 6;
                                            continue;
                                        }
                                        if ((flags & 0x8000) != 0) {
                                            flags &= 0xb6cb8081;
                                            code = 5;
                                            continue;
                                        }
                                        if ((flags & 0x1000) != 0) {
                                            if ((flags & 0x2000) == 0) {
                                                flags &= 0xc1fba82;
                                                code = 3;
                                                continue;
                                            }
                                            if ((flags & 0x40000) != 0) {
                                                flags &= 0x21d52e59;
                                                code = 2;
                                                continue;
                                            }
                                            if ((flags & 0x10) != 0) {
                                                if ((flags & 0x10000000) != 0) {
                                                    flags &= 0x3c3ef759;
                                                    continue scan;
                                                }
                                                flags &= 0xd55235de;
                                                // Only Mode.OCEAN_FLOOR takes the threshold as the
                                                // value; other modes go on to step 2.
                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                    code = 2;
                                                    continue;
                                                }
                                                value = threshold;
                                                code = 3;
                                                continue;
                                            }
                                            code = 0;
                                            continue;
                                        }
                                        code = 4;
                                        continue;
                                    }
                                    code = 7;
                                    continue;
                                }
                                code = 8;
                                continue;
                            }
                            case 2: {
                                if ((flags & 0x100) == 0) {
                                    if ((flags & 0x10) == 0) {
                                        flags &= 0xa5698b61;
                                        code = 7;
                                        continue;
                                    }
                                    if ((flags & 0x4000000) == 0) {
                                        flags &= 0x582043ba;
                                        code = 6;
                                        continue;
                                    }
                                    if ((flags & 0x200) == 0) {
                                        if ((flags & 0x40) == 0) {
                                            flags &= 0x5ca48113;
                                            code = 4;
                                            continue;
                                        }
                                        if ((flags & 0x40) != 0) {
                                            if ((flags & 0x40000000) == 0) {
                                                flags &= 0xa18a71ae;
                                                code = 1;
                                                continue;
                                            }
                                            if ((flags & 0x40) != 0) {
                                                if ((flags & 0x7FFFFFFF) != 0) {
                                                    flags &= 0xeece3dd1;
                                                    // The value moves halfway toward the threshold. For
                                                    // example, threshold 1.9 and value 2.0 give 1.95.
                                                    value = 0.5 * (threshold + value);
                                                    code = 3;
                                                    continue;
                                                }
                                                continue scan;
                                            }
                                            code = 0;
                                            continue;
                                        }
                                        code = 3;
                                        continue;
                                    }
                                    code = 5;
                                    continue;
                                }
                                code = 8;
                                continue;
                            }
                            case 3: {
                                if ((flags & 0x40000000) != 0) {
                                    if ((flags & 0x8000) != 0) {
                                        flags &= 0x18b403dd;
                                        code = 7;
                                        continue;
                                    }
                                    if ((flags & 0x80000) == 0) {
                                        if ((flags & 0x7FFFFFFF) == 0) {
                                            flags &= 0x3690d35d;
                                            code = 5;
                                            continue;
                                        }
                                        if ((flags & 0x100) != 0) {
                                            flags &= 0xba612cd1;
                                            code = 4;
                                            continue;
                                        }
                                        if ((flags & 0x80000) == 0) {
                                            if ((flags & 0x8000) == 0) {
                                                if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x7FFFFFFF) != 0) {
                                                        flags &= 0xc527b0fd;
                                                        // Index 1 is used only in Phase.PARTIAL when the
                                                        // first sample of the window is below the target.
                                                        // Every other case goes to step 4.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[begin] < target)) {
                                                            code = 4;
                                                            continue;
                                                        }
                                                        // This evaluates to 1, a nonzero index that step 5
                                                        // routes to step 6.
                                                        index = (0x4C02 ^ 0x4C03);
                                                        code = 5;
                                                        continue;
                                                    }
                                                    continue scan;
                                                }
                                                code = 0;
                                                continue;
                                            }
                                            code = 1;
                                            continue;
                                        }
                                        code = 2;
                                        continue;
                                    }
                                    code = 6;
                                    continue;
                                }
                                code = 8;
                                continue;
                            }
                            case 4: {
                                if ((flags & 0x80) != 0) {
                                    if ((flags & 0x2000) != 0) {
                                        if ((flags & 0x400) != 0) {
                                            flags &= 0x4fc3c747;
                                            code = 6;
                                            continue;
                                        }
                                        if ((flags & 0x10) == 0) {
                                            flags &= 0x9780f5c9;
                                            code = 5;
                                            continue;
                                        }
                                        if ((flags & 0x7FFFFFFF) == 0) {
                                            flags &= 0xfeb98ea;
                                            code = 3;
                                            continue;
                                        }
                                        if ((flags & 0x80) != 0) {
                                            if ((flags & 0x200) != 0) {
                                                flags &= 0xf4c581ab;
                                                code = 1;
                                                continue;
                                            }
                                            if ((flags & 0x40) == 0) {
                                                flags &= 0x59429269;
                                                code = 0;
                                                continue;
                                            }
                                            if ((flags & 0x7FFFFFFF) == 0) {
                                                flags &= 0x340501e6;
                                                continue scan;
                                            }
                                            flags &= 0x56abb8fa;
                                            // This evaluates to 0.
                                            index = (~0x5C38 & 0x5C30);
                                            code = 5;
                                            continue;
                                        }
                                        code = 2;
                                        continue;
                                    }
                                    code = 7;
                                    continue;
                                }
                                code = 8;
                                continue;
                            }
                            case 5: {
                                if ((flags & 0x80) == 0) {
                                    flags &= 0x898470ed;
                                    code = 8;
                                    continue;
                                }
                                if ((flags & 0x200) == 0) {
                                    if ((flags & 0x1000) == 0) {
                                        flags &= 0x4b948658;
                                        code = 6;
                                        continue;
                                    }
                                    if ((flags & 0x100) != 0) {
                                        flags &= 0x1f5c434e;
                                        code = 4;
                                        continue;
                                    }
                                    if ((flags & 0x400) == 0) {
                                        if ((flags & 0x7FFFFFFF) != 0) {
                                            if ((flags & 0x40000) == 0) {
                                                if ((flags & 0x80) != 0) {
                                                    if ((flags & 0x10000000) != 0) {
                                                        flags &= 0x89886e64;
                                                        continue scan;
                                                    }
                                                    flags &= 0x44efb6da;
                                                    // A zero index with a phase set goes to step 7.
                                                    // Phase.NONE or a nonzero index goes to step 6.
                                                    if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                        code = 6;
                                                        continue;
                                                    }
                                                    code = 7;
                                                    continue;
                                                }
                                                code = 0;
                                                continue;
                                            }
                                            code = 1;
                                            continue;
                                        }
                                        code = 2;
                                        continue;
                                    }
                                    code = 3;
                                    continue;
                                }
                                code = 7;
                                continue;
                            }
                            case 6: {
                                if ((flags & 0x8000) != 0) {
                                    flags &= 0x64fe903f;
                                    code = 8;
                                    continue;
                                }
                                if ((flags & 0x80) != 0) {
                                    if ((flags & 0x200) != 0) {
                                        flags &= 0x1e15b352;
                                        code = 5;
                                        continue;
                                    }
                                    if ((flags & 0x4000000) != 0) {
                                        if ((flags & 0x40000) != 0) {
                                            flags &= 0x83d04f77;
                                            code = 3;
                                            continue;
                                        }
                                        if ((flags & 0x10000000) != 0) {
                                            flags &= 0x2ce72aee;
                                            code = 2;
                                            continue;
                                        }
                                        if ((flags & 0x100) == 0) {
                                            if ((flags & 0x8000) == 0) {
                                                if ((flags & 0x40) == 0) {
                                                    flags &= 0xd34fdbcc;
                                                    continue scan;
                                                }
                                                flags &= 0xdcdf3ef9;
                                                // This hands one window's result to the
                                                // interpolator: the chosen value plus the window's
                                                // start and end positions.
                                                SplineInterpolator.emit(task, value, begin, position);
                                                break;
                                            }
                                            code = 0;
                                            continue;
                                        }
                                        code = 1;
                                        continue;
                                    }
                                    code = 4;
                                    continue;
                                }
                                code = 7;
                                continue;
                            }
                            case 7: {
                                if ((flags & 0x200) != 0) {
                                    flags &= 0x231c31b9;
                                    code = 8;
                                    continue;
                                }
                                if ((flags & 0x8000) != 0) {
                                    flags &= ~0x3DDC28;
                                    code = 6;
                                    continue;
                                }
                                if ((flags & 0x4000000) == 0) {
                                    flags &= 0x111db369;
                                    code = 5;
                                    continue;
                                }
                                if ((flags & 0x10000000) != 0) {
                                    flags &= 0x6a4fd9ac;
                                    code = 4;
                                    continue;
                                }
                                if ((flags & 0x80) == 0) {
                                    flags &= 0x32ef65b2;
                                    code = 3;
                                    continue;
                                }
                                if ((flags & 0x40000) == 0) {
                                    if ((flags & 0x80) == 0) {
                                        flags &= 0xdf88525b;
                                        code = 1;
                                        continue;
                                    }
                                    if ((flags & 0x80) == 0) {
                                        flags &= 0xee105a0a;
                                        code = 0;
                                        continue;
                                    }
                                    if ((flags & 0x100) != 0) {
                                        flags &= 0x160c5bad;
                                        continue scan;
                                    }
                                    flags &= 0xc557f6f2;
                                    // This reports the value with a zero second argument. Whether
                                    // the task is enabled is read at report time.
                                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                                    break;
                                }
                                code = 2;
                                continue;
                            }
                            default: {
                                if ((flags & 0x8000) == 0) {
                                    if ((flags & 0x80000) == 0) {
                                        if ((flags & 0x2000) == 0) {
                                            flags &= 0x3c15159;
                                            code = 5;
                                            continue;
                                        }
                                        if ((flags & 0x80) == 0) {
                                            flags &= 0xb716cba9;
                                            code = 4;
                                            continue;
                                        }
                                        if ((flags & 0x200) == 0) {
                                            if ((flags & 0x40000000) != 0) {
                                                if ((flags & 0x20000) == 0) {
                                                    flags &= 0x5f0b3be0;
                                                    code = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x1000) != 0) {
                                                    if ((flags & 0x100) == 0) {
                                                        flags &= 0x74a7bed2;
                                                        // The next window starts just after the current one
                                                        // (position + 1).
                                                        nextPosition = position + (0x6401 & 0xD);
                                                        break dispatch;
                                                    }
                                                    continue scan;
                                                }
                                                code = 0;
                                                continue;
                                            }
                                            code = 2;
                                            continue;
                                        }
                                        code = 3;
                                        continue;
                                    }
                                    code = 6;
                                    continue;
                                }
                                code = 7;
                                continue;
                            }
                        }
                        // Phase.NONE never ends the dispatch here; it is routed back to the
                        // default step.
                        if (SplineInterpolator.mode == Phase.NONE) {
                            code = 8;
                            continue;
                        }
                        // Otherwise the window advances by one entry, and an index of 0 ends the
                        // dispatch.
                        nextPosition = begin + 1;
                        if (index == 0) {
                            break;
                        }
                        code = 8;
                    }
                    flags &= 0xfef7bbd1;
                    begin = nextPosition;
                    // The bound is bufferEnd - 1, matching the search limit above, so that index +
                    // 1 stays a valid read.
                    if (nextPosition <= bufferEnd - (0x4400 ^ 0x4401)) {
                        break;
                    }
                    // Once the next start passes the usable end, the inner scan stops and the
                    // outer loop decides between returning and another pass.
                    redo = true;
                    continue outer;
                }
            }
        }
    }
}
