package app.render3;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Owner2;

import app.curve10.SplineInterpolator;

import app.render4.ShapeDrawer;
import app.render4.Colors;

import app.curve15.RenderTask;

import app.curve16.Theme;

import app.curve20.Timeline;

/**
 * Bar-style widget drawn as layered circles on top of whatever the Timeline base draws. The colour
 * passed in is used as given; it is not clamped or validated.
 */
public class ProgressBarWidget extends Timeline {

    /**
     * Not read or written by any code in this class.
     */
    private static String[] labels;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                // The result is not read, so building the class has no effect beyond running this
                // block.
                break;
            }
        }
    }

    public int color;

    /**
     * The position and size arguments go straight to the base class. Only the colour is kept here.
     */
    public ProgressBarWidget(Owner2 owner, String name, int x, int y, int width, int height, int color) {
        // The last argument always works out to false, because a value ANDed with its own
        // complement is 0.
        super(owner, name, x, y, width, height, (~0x1d32 & 0x1d32) != 0);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                // The parameter always replaces this value on the next line, so the field ends up
                // equal to the colour the caller passed.
                this.color = -16711936;
                this.color = color;
                return;
            }
        }
    }

    @Override
    public void render(float alpha) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                // All circles share the centre x + size/2, y + size/2. For example, x = 10, y =
                // 20, size = 16 puts the centre at (18, 28).
                ShapeDrawer.drawCircle(this.x + this.size / 2.0f,
                                       this.y + this.size / 2.0f,
                                       this.size, Colors.withAlpha(Colors.mix(this.color, Theme.Palette.PRIMARY, 0.8f), alpha));
                // Drawing the fill after the ring leaves only the outer edge of the blended circle
                // showing.
                ShapeDrawer.drawCircle(this.x + this.size / 2.0f,
                                       this.y + this.size / 2.0f,
                                       this.size - (0x1080 ^ 0x1082), Colors.withAlpha(this.color, alpha));
                // The highlight is drawn only for an active widget, after the fill so it lies on
                // top of it.
                if (isActive()) {
                    ShapeDrawer.drawCircle(this.x + this.size / 2.0f,
                                           this.y + this.size / 2.0f,
                                           this.size - (0xffff9000 ^ 0xffff9002),
                                           Colors.withAlpha(Theme.Palette.PRIMARY, alpha * 0.2f));
                }
                // The base class draws last, so anything it renders appears over the circles.
                super.render(alpha);
                return;
            }
        }
    }

    @Override
    public void animate(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                // Starts at 0x7a28e017. The later tests branch on single bits of this value, and
                // every change after this point only clears bits, because each one is an AND.
                int flags = 0xfa28e017 & 0x7a28e577;
                boolean state;
                // Attaching happens only when tolerance is exactly 0.0. Any other tolerance goes
                // straight to the table walk.
                if (SplineInterpolator.tolerance != 0.0) {
                    state = false;
                } else {
                    SplineInterpolator.attach(this, task);
                    state = true;
                }
                // A pass that reaches the end of the table comes back here with state set to true,
                // and the method returns through the state branch.
                retry: while (true) {
                    if (state) {
                        // With the starting value, bit 0x4000 is set, so a call that attached the
                        // widget returns right away.
                        if ((flags & 0x4000) == 0) {
                            flags &= 0x89ff048d;
                            state = false;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x8000000 is set in the starting value, so the first pass with state
                    // false goes on to the walk.
                    if ((flags & 0x8000000) == 0) {
                        flags &= 0xc518f6f7;
                        state = true;
                        continue;
                    }
                    flags &= 0x5e384817;
                    // This evaluates to 0, so the walk begins at the first sample.
                    int i = ~0x1aaa & 0x12aa;
                    // The upper bound comes from RenderTask, not from the length of the table. The
                    // index checks below use it without comparing against values.length.
                    int limit = RenderTask.getBufferLimit();
                    // The index evaluates to 0, so jLimit is the first sample, the reference value
                    // the scan compares against.
                    double jLimit = TableLookup.values[0x64b0 & ~0x6cf0];
                    Profiler.begin();
                    while (true) {
                        double db = 0.0;
                        int j;
                        double d;
                        int end;
                        // There are two ways to find the end index. With a mode set, it scans
                        // forward by sample value. With Phase.NONE, it steps a fixed distance
                        // taken from the tolerance.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int saved = flags & 0xfebf5357;
                            // This is the reference value minus tolerance/1000. For example,
                            // jLimit 2.0 and tolerance 500 give db 1.5.
                            db = jLimit - SplineInterpolator.tolerance * 0.001;
                            j = i;
                            // advance while the next sample still lies before the current time
                            while (true) {
                                // limit - 1 is the last start index that leaves room to read
                                // values[j + 1]. The scan also stops at the first sample that is
                                // not below jLimit, and NaN counts as not below.
                                if (j >= limit - (0x6301 & 0xc93)
                                        || !(TableLookup.values[j + (0xb05 & 0x13)] < jLimit)) {
                                    flags = saved & ~0x9799b0;
                                    d = jLimit;
                                    // end points at the last sample before the stop, or at limit
                                    // - 1 when the bound was reached first.
                                    end = j;
                                    break;
                                }
                                j++;
                            }
                        } else {
                            // 3 ^ 2 is 1, so the step is floor(tolerance) - 1 past i. This branch
                            // is reached only when tolerance is 0, so j comes out as i.
                            j = Math.max(i, MathUtil.floor(SplineInterpolator.tolerance) + i - (3 ^ 2));
                            double da = TableLookup.values[i];
                            d = da;
                            end = j;
                            // values[j] is read only when j is below limit. Otherwise db stays
                            // 0.0, and the same index is later caught by the end >= limit test.
                            if (j < limit) {
                                db = TableLookup.values[j];
                                end = j;
                                d = da;
                            }
                        }
                        // Runs one step of the state machine for the current range. A continue to
                        // this label picks the starting step again from the flags as they are now.
                        dispatch: while (true) {
                            int step;
                            if ((flags & 0x40) != 0) {
                                flags &= 0x2fd573d;
                                step = 8;
                            } else if ((flags & 4) == 0) {
                                flags &= 0x9aa52282;
                                step = 7;
                            } else if ((flags & 0x80000) == 0) {
                                flags &= 0xb87c9cd2;
                                step = 6;
                            } else if ((flags & 0x2000000) == 0) {
                                flags &= 0xeb6259ed;
                                step = 5;
                            } else if ((flags & 1) == 0) {
                                flags &= 0xca1d15ce;
                                step = 4;
                            } else if ((flags & 1) != 0) {
                                if ((flags & 2) == 0) {
                                    flags &= 0x80736b04;
                                    step = 2;
                                } else if ((flags & 4) == 0) {
                                    flags &= 0xd92a274b;
                                    step = 1;
                                } else if ((flags & 0x8000000) != 0) {
                                    flags &= 0xdabe7a27;
                                    // A range whose end has reached limit goes to step 0, not to
                                    // the interpolation branches.
                                    if (end >= limit) {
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
                                step = 3;
                            }
                            int next;
                            // Each case sends control to another step by setting step and
                            // continuing. A break out of the switch goes to the check after it.
                            // Only the default case sets next and leaves the loop directly.
                            select: while (true) {
                                switch (step) {
                                    case 0:
                                        if ((flags & 2) == 0) {
                                            flags &= 0x4e775e76;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 0x10000000) == 0) {
                                            flags &= 0x7ae1bcf8;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x40) != 0) {
                                                flags &= 0x24447387;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flags & 0x400000) != 0) {
                                                flags &= 0x20b0f64c;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 0x200000) != 0) {
                                                if ((flags & 0x400000) != 0) {
                                                    flags &= 0x3eb3b479;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x200) != 0) {
                                                    flags &= 0x68501caa;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x80000) != 0) {
                                                    flags &= 0xfe28cf67;
                                                    // Evaluates to 0. The check after the switch treats
                                                    // j == 0 as the sign that the range is finished.
                                                    j = ~0x2e62 & 0xe62;
                                                    break;
                                                }
                                                continue dispatch;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    case 1:
                                        if ((flags & 0x40) != 0) {
                                            flags &= 0x1858f3bb;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 0x40000000) != 0) {
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x400000) == 0) {
                                                    if ((flags & 0x40000000) != 0) {
                                                        if ((flags & 0x200) != 0) {
                                                            flags &= 0xb9255be3;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x400000) == 0) {
                                                            if ((flags & 0x40000000) != 0) {
                                                                if ((flags & 0x80000) != 0) {
                                                                    flags &= 0x7afafbd7;
                                                                    if (SplineInterpolator.kind != Mode.END) {
                                                                        step = 2;
                                                                        continue;
                                                                    }
                                                                    // For Mode.END, the range uses the lowered value db
                                                                    // in place of the start sample.
                                                                    d = db;
                                                                    step = 3;
                                                                    continue;
                                                                }
                                                                continue dispatch;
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
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    case 2:
                                        if ((flags & 0x8000000) == 0) {
                                            flags &= 0x1841d206;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 0x400000) != 0) {
                                            flags &= 0xa963a696;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 2) != 0) {
                                            if ((flags & 0x40000000) == 0) {
                                                flags &= 0xf89f8512;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flags & 0x400000) != 0) {
                                                flags &= 0x75af8259;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 0x2000000) != 0) {
                                                if ((flags & 0x40000000) == 0) {
                                                    flags &= 0xa6579d61;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x2000000) == 0) {
                                                    flags &= 0x698b7753;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xf7286cf2;
                                                    continue dispatch;
                                                }
                                                flags &= 0xfeacd22f;
                                                // In this branch d becomes the midpoint of the start
                                                // sample and db. For example, d 2.0 and db 1.5 give
                                                // 1.75.
                                                d = 0.5 * (db + d);
                                                step = 3;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    case 3:
                                        if ((flags & 1) == 0) {
                                            flags &= 0xd9a3d942;
                                            step = 8;
                                            continue;
                                        }
                                        if ((flags & 0x2000000) == 0) {
                                            flags &= 0x2b5e294a;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 0x200000) == 0) {
                                            flags &= 0x3256fa68;
                                            step = 6;
                                            continue;
                                        }
                                        if ((flags & 0x80000) != 0) {
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0xe086f42c;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 0x200000) == 0) {
                                                flags &= 0xb4c763fb;
                                                step = 2;
                                                continue;
                                            }
                                            if ((flags & 4) == 0) {
                                                flags &= 0x7f475615;
                                                step = 1;
                                                continue;
                                            }
                                            if ((flags & 0x2000000) == 0) {
                                                flags &= 0x8bb08996;
                                                step = 0;
                                                continue;
                                            }
                                            if ((flags & 0x8000000) != 0) {
                                                flags &= ~0x95af68;
                                                // A j of 1 sends step 5 back to step 6, where the
                                                // range is created. This happens only in
                                                // Phase.ACTIVE while the current sample is still
                                                // below the reference.
                                                if (SplineInterpolator.mode != Phase.ACTIVE
                                                        || !(TableLookup.values[i] < jLimit)) {
                                                    step = 4;
                                                    continue;
                                                }
                                                // 0x3041 & 0x11 is 1.
                                                j = 0x3041 & 0x11;
                                                step = 5;
                                                continue;
                                            }
                                            continue dispatch;
                                        }
                                        step = 5;
                                        continue;
                                    case 4:
                                        if ((flags & 1) != 0) {
                                            if ((flags & 0x40) != 0) {
                                                flags &= 0x2e0a2640;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0xdcabb525;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 4) == 0) {
                                                flags &= 0x6e15e79e;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flags & 1) != 0) {
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0x6ac0aa52;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x4000) != 0) {
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0x6be4c947;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x80000) != 0) {
                                                        flags &= 0x7ff84bbf;
                                                        // Evaluates to 0, like the reset at 353.
                                                        j = 0x1660 & ~0x1e70;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    case 5:
                                        if ((flags & 0x8000000) != 0) {
                                            if ((flags & 0x1000000) == 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x4000) != 0) {
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0x19f50f6e;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 1) != 0) {
                                                            if ((flags & 0x2000000) != 0) {
                                                                if ((flags & 0x10000000) != 0) {
                                                                    if ((flags & 0x10000000) != 0) {
                                                                        flags &= 0xdeee5547;
                                                                        // Step 7 submits a value. It is reached only when a
                                                                        // mode is set and j has been reset to 0. Otherwise
                                                                        // control goes to step 6, which creates a range.
                                                                        if (SplineInterpolator.mode == Phase.NONE
                                                                                || j != 0) {
                                                                            step = 6;
                                                                            continue;
                                                                        }
                                                                        step = 7;
                                                                        continue;
                                                                    }
                                                                    continue dispatch;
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
                                            }
                                            step = 7;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    case 6:
                                        if ((flags & 1) != 0) {
                                            if ((flags & 0x2000000) != 0) {
                                                if ((flags & 0x400000) != 0) {
                                                    flags &= 0xd9a46e31;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x200) != 0) {
                                                    flags &= 0xcbc7ab19;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x200000) == 0) {
                                                    flags &= 0xa8abac07;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x400000) == 0) {
                                                    if ((flags & 0x10000000) == 0) {
                                                        flags &= 0x8292b06d;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000) != 0) {
                                                        if ((flags & 1) != 0) {
                                                            flags &= 0x7aececff;
                                                            // Creates a spline over the samples from i to end,
                                                            // using d as the value to fit.
                                                            SplineInterpolator.create(task, d, i, end);
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    case 7:
                                        if ((flags & 0x40) == 0) {
                                            if ((flags & 0x10000000) != 0) {
                                                if ((flags & 4) != 0) {
                                                    if ((flags & 4) != 0) {
                                                        if ((flags & 0x2000000) != 0) {
                                                            if ((flags & 0x40000000) == 0) {
                                                                flags &= 0xe142cb62;
                                                                step = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x400000) != 0) {
                                                                flags &= 0xb9562b83;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 0x40) == 0) {
                                                                if ((flags & 0x200000) != 0) {
                                                                    flags &= 0x7abdc447;
                                                                    // Submits to whichever RenderTask is current at this
                                                                    // moment, not to the task passed in, with 0.0 as the
                                                                    // second value.
                                                                    SplineInterpolator.submit(RenderTask.current(),
                                                                            d, 0.0);
                                                                    break;
                                                                }
                                                                continue dispatch;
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
                                                step = 5;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    default:
                                        if ((flags & 0x200000) == 0) {
                                            flags &= 0x5734ee20;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 0x4000) == 0) {
                                            flags &= 0x11bace46;
                                            step = 6;
                                            continue;
                                        }
                                        if ((flags & 0x200) == 0) {
                                            if ((flags & 0x200000) == 0) {
                                                flags &= 0x53c40cc1;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 0x4000) == 0) {
                                                flags &= 0xfc952d04;
                                                step = 3;
                                                continue;
                                            }
                                            if ((flags & 0x40) != 0) {
                                                flags &= 0x9709a0c2;
                                                step = 2;
                                                continue;
                                            }
                                            if ((flags & 0x80000) != 0) {
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0xb587ac4f;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x10000000) != 0) {
                                                    flags &= ~0x81a1d8;
                                                    // 0x201 & 0xf7 is 1, so the next range starts just
                                                    // after this one ends.
                                                    next = end + (0x201 & 0xf7);
                                                    break select;
                                                }
                                                continue dispatch;
                                            }
                                            step = 1;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                }
                                // With Phase.NONE there is no value scan, so the loop goes back to
                                // the default case to move past the range.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    step = 8;
                                    continue;
                                }
                                // Setting next to i + 1 moves the walk on by one start index
                                // for the next pass.
                                next = i + 1;
                                if (j == 0) {
                                    break;
                                }
                                step = 8;
                            }
                            flags &= 0x7e6bfabf;
                            i = next;
                            // 0x4203 & 0x185 is 1. The walk goes on while the next start is at
                            // most limit - 1. Past that point the method restarts through retry,
                            // which ends the call.
                            if (next <= limit - (0x4203 & 0x185)) {
                                break;
                            }
                            state = true;
                            continue retry;
                        }
                    }
                }
            }
        }
    }
}
