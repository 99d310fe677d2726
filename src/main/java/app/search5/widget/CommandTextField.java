package app.search5.widget;

import lib.core.TreeFeature.Profiler;
import lib.core.TreeFeature.state.Mode;
import lib.core.TreeFeature.state.Phase;
import lib.core.TreeFeature.math.MathUtil;

import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.AdvModeScreen;

import app.curve15.RenderTask;

import app.sampling.Widget;

import app.render7.TextRenderer;

/**
 * A text field that keeps the AdvModeScreen it belongs to, so the screen's title can be added to
 * what the field announces when narrated.
 */
public class CommandTextField
extends Widget {

    private static String[] strings;
    /**
     * This is set once in the constructor and read by createNarrationMessage. It is never
     * reassigned, so narration always refers to the screen the field was built for.
     */
    public final AdvModeScreen parentScreen;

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
                break;
            }
        }
    }

    /**
     * The size and label go straight to Widget. The only extra state is the owning screen, stored
     * after the superclass is set up.
     */
    public CommandTextField(AdvModeScreen advModeScreen, TextRenderer textRenderer, int x, int y, int width, int height, ITextComponent iTextComponent) {
        super(textRenderer, x, y, width, height, iTextComponent);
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
                // This is assigned only after super(...) has run, so the field is not yet set
                // while the Widget constructor executes.
                this.parentScreen = advModeScreen;
                return;
            }
        }
    }

    @Override
    public IFormattableTextComponent createNarrationMessage() {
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
                // The parent's title text is appended to the superclass message, so narration
                // names both the field and the screen it sits on.
                return super.createNarrationMessage().func_240702_b_(AdvModeScreen.getTitle(this.parentScreen).getText());
            }
        }
    }

    @Override
    public void scrollToTarget(RenderTask renderTask, CurveFitter2 curveFitter2) {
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
                int key = 0x419a0c35 & 0x27d64af7;
                int finished;
                // With a tolerance other than zero, the table is searched. With zero, the whole
                // field is reported at once and the pass loop is entered already finished.
                if (SplineInterpolator.tolerance != 0.0) {
                    finished = 0;
                } else {
                    // zero tolerance is handed to the interpolator as a whole
                    SplineInterpolator.report(this, renderTask);
                    finished = 1;
                }
                // Each pass searches once and sets start for the next pass. The loop ends only
                // through the return below, once finished is set and key still has bit 0x20000.
                pass: while (true) {
                    if (finished != 0) {
                        if ((key & 0x20000) != 0) {
                            return;
                        }
                        finished = 0;
                        continue;
                    }
                    if ((key & 0x20000000) != 0) {
                        key &= 0xd040cfb;
                        finished = 1;
                        continue;
                    }
                    key &= 0xa1e2f2a5;
                    // 0x736 & ~0x4737 is 0, because every bit of 0x736 is also set in 0x4737. The
                    // search therefore always begins at the first table entry.
                    int start = 0x736 & ~0x4737;
                    // Entries from limit - 1 onward are not read as a neighbour by the search
                    // below, so the read of index + 1 stays below limit.
                    int limit = RenderTask.getBufferLimit();
                    // ~0x2b3b & 0x2b3b is 0, so the target is the first table value.
                    double target = TableLookup.values[~0x2b3b & 0x2b3b];
                    // Profiler.begin() is called once per pass, before the inner search loop.
                    Profiler.begin();
                    while (true) {
                        double lower = 0.0;
                        int index;
                        double value;
                        int end;
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int maskedKey = key & 0x96b3be97;
                            // The lower bound sits one thousandth of the tolerance below the
                            // target. For example, a target of 5.0 and a tolerance of 2.0 give a
                            // lower bound of 4.998.
                            lower = target - SplineInterpolator.tolerance * 0.001;
                            index = start;
                            while (true) {
                                // This scans forward while the next entry, at index + 1, is still
                                // below the target. It stops at the last entry before the values
                                // reach the target, or at limit - 1, whichever comes first. An
                                // empty or too-short table stops at once, with index equal to
                                // start.
                                if (index >= limit - (0xb9 & 0x2c03) || !(TableLookup.values[index
                                        + (0x22c0 ^ 0x22c1)] < target)) {
                                    key = maskedKey & 0x7beb56bd;
                                    value = target;
                                    end = index;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // With no search mode, the tolerance is turned into an offset by
                            // MathUtil.roundToInt, and 0x4015 & 0x2d01 is 1. For example, a
                            // tolerance of 3.4 with start 0 gives index 2, assuming the rounding
                            // goes to the nearest integer.
                            index = Math.max(start, MathUtil.roundToInt(SplineInterpolator.tolerance) + start - (0x4015 & 0x2d01));
                            double first = TableLookup.values[start];
                            value = first;
                            end = index;
                            // The lower bound is read from the table only when index lies below
                            // limit. Otherwise it stays 0.0, and end still points past the usable
                            // range.
                            if (index < limit) {
                                lower = TableLookup.values[index];
                                end = index;
                                value = first;
                            }
                        }
                        // the bits of key pick the next step of the state machine
                        route: while (true) {
                            int state;
                            if ((key & 0x40000) != 0) {
                                key &= 0x7a59e240;
                                state = 8;
                            } else if ((key & 2) == 0) {
                                if ((key & 0x40000) != 0) {
                                    key &= 0x425160eb;
                                    state = 6;
                                } else if ((key & 0x10000000) != 0) {
                                    key &= 0x8df0e880;
                                    state = 5;
                                } else if ((key & 2) != 0) {
                                    key &= 0xf12c67be;
                                    state = 4;
                                } else if ((key & 0x80) == 0) {
                                    if ((key & 4) != 0) {
                                        if ((key & 4) != 0) {
                                            if ((key & 0x20000000) != 0) {
                                                key &= 0x28f2b002;
                                                state = 0;
                                            } else {
                                                key &= 0x89e33656;
                                                // An end at or past limit sends the flow to state 0
                                                // instead of reading further. Otherwise SURFACE goes
                                                // to state 3 and any other kind to state 1.
                                                if (end >= limit) {
                                                    state = 0;
                                                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                    state = 1;
                                                } else {
                                                    state = 3;
                                                }
                                            }
                                        } else {
                                            state = 1;
                                        }
                                    } else {
                                        state = 2;
                                    }
                                } else {
                                    state = 3;
                                }
                            } else {
                                state = 7;
                            }
                            int next;
                            steps: while (true) {
                                switch (state) {
                                    case 0:
                                        if ((key & 0x40000) != 0) {
                                            key &= 0xd2b478e0;
                                            state = 8;
                                            continue;
                                        }
                                        if ((key & 0x10000) == 0) {
                                            if ((key & 0x20000) == 0) {
                                                key &= 0x70b4ee6f;
                                                state = 6;
                                                continue;
                                            }
                                            if ((key & 0x8000000) == 0) {
                                                if ((key & 0x20000000) == 0) {
                                                    if ((key & 0x200000) == 0) {
                                                        if ((key & 0x40000) != 0) {
                                                            key &= 0x75790e5e;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((key & 0x8000000) == 0) {
                                                            if ((key & 4) != 0) {
                                                                key &= 0xc9cb2d14;
                                                                index = 0x156e & ~0x156e;
                                                                break;
                                                            }
                                                            continue route;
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
                                        state = 7;
                                        continue;
                                    case 1:
                                        if ((key & 0x10000) == 0) {
                                            if ((key & 0x8000000) == 0) {
                                                if ((key & 0x10000) == 0) {
                                                    if ((key & 0x40000) == 0) {
                                                        if ((key & 0x80) == 0) {
                                                            if ((key & 2) == 0) {
                                                                if ((key & 0x400000) == 0) {
                                                                    if ((key & 0x8000000) == 0) {
                                                                        if ((key & 0x20000) != 0) {
                                                                            key &= 0x27c26b8e;
                                                                            // Only OCEAN_FLOOR replaces the value with the lower
                                                                            // bound before moving on to state 3. Other kinds go
                                                                            // to state 2.
                                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                                state = 2;
                                                                                continue;
                                                                            }
                                                                            value = lower;
                                                                            state = 3;
                                                                            continue;
                                                                        }
                                                                        continue route;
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
                                                    state = 5;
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
                                        if ((key & 2) != 0) {
                                            key &= 0xa783f6df;
                                            state = 8;
                                            continue;
                                        }
                                        if ((key & 0x20000) != 0) {
                                            if ((key & 0x10000000) != 0) {
                                                key &= 0xe9c2c4d5;
                                                state = 6;
                                                continue;
                                            }
                                            if ((key & 0x400000) == 0) {
                                                if ((key & 0x80) == 0) {
                                                    if ((key & 0x10000) == 0) {
                                                        if ((key & 0x200000) != 0) {
                                                            key &= 0xb8fe715;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((key & 0x40000) == 0) {
                                                            if ((key & 0x800000) != 0) {
                                                                key &= 0x13967e16;
                                                                // The reported value becomes the midpoint of the
                                                                // lower bound and the current value. For example, a
                                                                // lower bound of 4.0 and a value of 6.0 give 5.0.
                                                                value = 0.5 * (lower + value);
                                                                state = 3;
                                                                continue;
                                                            }
                                                            continue route;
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
                                        state = 7;
                                        continue;
                                    case 3:
                                        if ((key & 0x10000) != 0) {
                                            key &= 0x2b33face;
                                            state = 8;
                                            continue;
                                        }
                                        if ((key & 0x800000) != 0) {
                                            if ((key & 2) != 0) {
                                                key &= 0xd46ef74f;
                                                state = 6;
                                                continue;
                                            }
                                            if ((key & 0x20000000) != 0) {
                                                key &= 0xb76a5c3f;
                                                state = 5;
                                                continue;
                                            }
                                            if ((key & 0x10000) == 0) {
                                                if ((key & 0x7fffffff) != 0) {
                                                    if ((key & 0x80) != 0) {
                                                        key &= 0xcd1db8c8;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((key & 0x8000000) != 0) {
                                                        key &= 0xe171d1a2;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((key & 0x20000000) != 0) {
                                                        key &= 0x73bb284b;
                                                        continue route;
                                                    }
                                                    key &= 0x84b3daa4;
                                                    // In PARTIAL mode, when the first table value is
                                                    // still below the target, index is set to 1, and
                                                    // state 5 then reports a span rather than a single
                                                    // value.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[start]
                                                            < target)) {
                                                        state = 4;
                                                        continue;
                                                    }
                                                    index = 0x22 ^ 0x23;
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    case 4:
                                        if ((key & 0x10000) == 0) {
                                            if ((key & 0x8000000) == 0) {
                                                if ((key & 2) == 0) {
                                                    if ((key & 0x8000000) != 0) {
                                                        key &= 0x1bc16737;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((key & 0x800000) == 0) {
                                                        key &= 0xd559f19c;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((key & 0x20000) == 0) {
                                                        key &= 0xeb2ddeec;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((key & 0x400000) == 0) {
                                                        if ((key & 2) == 0) {
                                                            if ((key & 0x80) != 0) {
                                                                key &= 0x38a65a2;
                                                                continue route;
                                                            }
                                                            key &= 0x1bb26d2f;
                                                            index = ~0x2c89 & 0x2c89;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 1;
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
                                    case 5:
                                        if ((key & 0x20000000) != 0) {
                                            key &= 0x5b9b7cc2;
                                            state = 8;
                                            continue;
                                        }
                                        if ((key & 0x10000) != 0) {
                                            key &= 0xce59095f;
                                            state = 7;
                                            continue;
                                        }
                                        if ((key & 0x20000) != 0) {
                                            if ((key & 0x8000000) == 0) {
                                                if ((key & 0x8000000) == 0) {
                                                    if ((key & 0x8000000) != 0) {
                                                        key &= 0x3d8b2ef0;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((key & 0x200000) != 0) {
                                                        key &= 0xb4771d2d;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((key & 0x10000000) == 0) {
                                                        if ((key & 0x10000) == 0) {
                                                            key &= 0x5ff6c4c7;
                                                            // State 6, the span report, is chosen when there is
                                                            // no search mode or index is not 0. Otherwise state
                                                            // 7 reports a single value.
                                                            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
                                                            continue;
                                                        }
                                                        continue route;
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
                                        state = 6;
                                        continue;
                                    case 6:
                                        if ((key & 0x800000) != 0) {
                                            if ((key & 2) != 0) {
                                                key &= 0x851d92ba;
                                                state = 7;
                                                continue;
                                            }
                                            if ((key & 0x7fffffff) != 0) {
                                                if ((key & 4) != 0) {
                                                    if ((key & 0x10000) == 0) {
                                                        if ((key & 0x8000000) == 0) {
                                                            if ((key & 0x20000000) != 0) {
                                                                key &= 0x60456b56;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((key & 2) == 0) {
                                                                if ((key & 0x400000) == 0) {
                                                                    key &= 0x4c9abb44;
                                                                    // Reports the chosen value together with the span
                                                                    // from start to end that was found for it.
                                                                    SplineInterpolator.report(renderTask,
                                                                            value, start, end);
                                                                    break;
                                                                }
                                                                continue route;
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
                                            state = 5;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 7:
                                        if ((key & 0x80) != 0) {
                                            key &= 0x8d6c43e1;
                                            state = 8;
                                            continue;
                                        }
                                        if ((key & 0x400000) != 0) {
                                            key &= 0xb8240e27;
                                            state = 6;
                                            continue;
                                        }
                                        if ((key & 0x200000) != 0) {
                                            key &= 0xcb5f792e;
                                            state = 5;
                                            continue;
                                        }
                                        if ((key & 0x400000) == 0) {
                                            if ((key & 0x7fffffff) != 0) {
                                                if ((key & 0x800000) != 0) {
                                                    if ((key & 0x8000000) != 0) {
                                                        key &= 0x585a4235;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((key & 0x200000) == 0) {
                                                        if ((key & 2) == 0) {
                                                            key &= 0x479758d6;
                                                            // Reports a single value with a zero offset, passing
                                                            // whether RenderTask is enabled instead of a span.
                                                            SplineInterpolator.report(RenderTask.isEnabled(),
                                                                    value, 0.0);
                                                            break;
                                                        }
                                                        continue route;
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
                                    default:
                                        if ((key & 0x7fffffff) == 0) {
                                            key &= 0x9c268d85;
                                            state = 7;
                                            continue;
                                        }
                                        if ((key & 0x200000) != 0) {
                                            key &= 0x2862da41;
                                            state = 6;
                                            continue;
                                        }
                                        if ((key & 0x20000) == 0) {
                                            key &= 0xb633ffcc;
                                            state = 5;
                                            continue;
                                        }
                                        if ((key & 2) == 0) {
                                            if ((key & 0x20000000) == 0) {
                                                if ((key & 0x7fffffff) == 0) {
                                                    key &= ~0x6e4e0f;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((key & 2) != 0) {
                                                    key &= 0x216c5945;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((key & 0x800000) == 0) {
                                                    key &= 0xb0bcb430;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((key & 2) == 0) {
                                                    key &= 0xc6c72a74;
                                                    // The next pass resumes one entry past the current
                                                    // end, because 0x3081 & 0x16b is 1.
                                                    next = end + (0x3081 & 0x16b);
                                                    break steps;
                                                }
                                                continue route;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                }
                                // With no search mode, there is no span to advance through, so the
                                // flow returns to the routing state instead of ending the pass.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }
                                next = start + 1;
                                // An index of 0 means this pass found nothing to move past. The
                                // next start is then the entry after start.
                                if (index == 0) {
                                    break;
                                }
                                state = 8;
                            }
                            key &= 0x129a4724;
                            start = next;
                            // 0x4301 & 0xcd7 is 1, so another search runs only while next is at
                            // most limit - 1. Once the table is exhausted, the pass is marked
                            // finished and control goes back to the outer pass loop.
                            if (next <= limit - (0x4301 & 0xcd7)) {
                                break;
                            }
                            finished = 1;
                            continue pass;
                        }
                    }
                }
            }
        }
    }
}
