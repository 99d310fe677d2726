/*
 * Draws a model above an enabled block, and walks a table of values to pass computed values to
 * SplineInterpolator. render sets up the shared ArmoredModel on a pose stack: it pushes,
 * translates, turns the model by the block's facing, tilts it, draws it through a solid Brush and
 * pops. drawItem casts its block entity and calls render. layoutText reads the static tolerance,
 * mode and kind of SplineInterpolator and the static TableLookup.values. It either makes one
 * create call and returns, or scans indices from 0 up to RenderTask.getBufferLimit(), where an int
 * bit mask steers a loop of numbered states that picks a value per position, calls one of two
 * create overloads and advances the index.
 */
package app.aim;

import lib.shared.engine.Profiler;
import lib.shared.engine.math.MathUtil;
import lib.shared.engine.mode.Mode;
import lib.shared.engine.mode.Phase;

import core.block.BlockProperties;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Style2;

import app.curve10.SplineInterpolator;

import app.curve11.ArmoredModel;

import render.Renderers;

import app.curve13.Axis;

import app.search.sorted.BlockState;
import level.block.state.Buffer4;
import app.curve15.RenderTask;

import app.curve20.ResultSource;
import app.animation.curve.ResourceLocation;

import app7.PathBuilder;

import app.render7.AbstractLayout;

import app.search2.BlockEntity;
import app.search2.Brush;

/**
 * A layout that holds one model and draws it for block entities; the registry name goes to
 * AbstractLayout.
 */
public class HudRenderer extends AbstractLayout {
    static {
        {
            int mask = 0x9a62b04f & 0x7af630de;
        }
    }

    /**
     * Built once in the constructor and used by every render call, so each draw animates and
     * renders this same instance instead of a new model per block.
     */
    private final ArmoredModel bufferBuilder;

    /**
     * The superclass is given the registry name first, as Java requires, and the model is built
     * after it.
     */
    public HudRenderer(ResourceLocation augmentRegistryName) {
        super(augmentRegistryName);
        {
            int mask = -1672751606;
        }

        bufferBuilder = new ArmoredModel();
    }

    /**
     * Draws only when the block state's ENABLED property is true; otherwise nothing is pushed,
     * drawn or popped. Light and overlay pass through unchanged to renderParts.
     */
    public void render(Buffer4 blockEntity, float partialTicks, PathBuilder poseStack, ResultSource bufferSource, int packedLight, int packedOverlay) {
        {

            // The state is read once, and both ENABLED and FACING come from this same snapshot.
            BlockState blockState = blockEntity.getBlockState();
            if (blockState.get(BlockProperties.ENABLED)) {
                // Opens a pose scope that the pop at the end of this block closes. Every translate
                // and rotation below stays inside it, so the transforms do not carry into later
                // draws on the same stack.
                poseStack.pushCopy();
                // Moves to the horizontal centre of the block (0.5, 0.5) and up 1.0625, which is 1
                // plus 1/16, so the model sits just above a full-height top face.
                poseStack.translate(0.5, 1.0625, 0.5);
                // f is the facing rotation in degrees. It is negated for the Y-axis turn, so the
                // model rotates with the block's facing.
                float f = blockState.get(BlockProperties.FACING).toYaw();
                poseStack.applyTransform(Axis.Y_AXIS.rotationDegrees(-f));
                // Applied after the Y turn on the same stack, so the 67.5 degree tilt about Z
                // happens in the already turned frame and its direction follows the block's
                // facing. Swapping the two calls would tilt first and then turn.
                poseStack.applyTransform(Axis.Z_AXIS.rotationDegrees(67.5F));
                // This shift comes after the tilt, so it runs along the tilted Y axis rather than
                // straight down in world space.
                poseStack.translate(0.0, -0.125, 0.0);
                // The model is animated with four fixed arguments on every call; none of them
                // comes from partialTicks or the block state.
                bufferBuilder.animate(0.0F, 0.1F, 0.9F, 1.2F);
                // Gets the Brush from the SOLID factory, giving it the caller's buffer source and
                // Style2::apply as a method reference.
                Brush renderType = Renderers.SOLID.create(bufferSource, Style2::apply);
                // Draws the animated model with the current pose, the Brush from the step above,
                // the caller's light and overlay, and 1.0F for each of the four trailing
                // parameters.
                bufferBuilder.renderParts(poseStack, renderType, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
                // Closes the scope opened by pushCopy, so the stack is back where the caller left
                // it.
                poseStack.popToStash();
            }
        }

    }

    /**
     * Forwards straight to render. The cast throws ClassCastException if the block entity is not a
     * Buffer4, and then nothing is drawn.
     */
    @Override
    public void drawItem(BlockEntity blockEntity, float partialTicks, PathBuilder poseStack, ResultSource bufferSource, int packedLight, int packedOverlay) {
        {
            // Call the original method with the appropriate parameters
            this.render((Buffer4) blockEntity, partialTicks, poseStack, bufferSource, packedLight, packedOverlay);
        }
    }

    /**
     * Gets its result only through SplineInterpolator.create calls; it returns nothing itself.
     * Which path runs depends on SplineInterpolator's static tolerance, mode and kind, on
     * TableLookup.values and on the buffer limit.
     */
    @Override
    public void layoutText(RenderTask renderTask, CurveFitter2 fitter) {
        {
            // The AND gives 0xd92471ca. Its 0x80 bit is set, so whenever control comes back to the
            // top of the outer loop with finished non-zero, the method returns.
            int mask = 0xdd2479ca & 0xfb3473eb;
            int finished;
            // A non-zero static tolerance leads into the scan. A zero tolerance makes one create
            // call with this renderer and the task, and then finished = 1 makes the outer loop
            // return at once without touching the table.
            if (SplineInterpolator.tolerance != 0) {
                finished = 0;
            } else {
                SplineInterpolator.create(this, renderTask);
                finished = 1;
            }
            // The first pass runs the scan. After the scan finishes it sets finished and jumps
            // back here, which ends the method.
            outer:
            for (; ; ) {
                // With finished set, the 0x80 bit decides the exit. The mask keeps that bit
                // through every AND below.
                if (finished != 0) {
                    if ((mask & 0x80) != 0) {
                        return;
                    }
                    finished = 0;
                    continue;
                }
                // The initial mask has 0x1000 set, so on the first pass control goes on to the
                // scan set-up.
                if ((mask & 0x1000) == 0) {
                    mask = mask & 0xf0c9989b;
                    finished = 1;
                    continue;
                }
                // After this AND the mask is 0xd12470ca. The bits it keeps steer the state routing
                // further down.
                mask = mask & 0xd56f7cdf;
                // This evaluates to 0 because 0x14d0 has no bit outside 0x15f0, so the scan starts
                // at the first table entry.
                int y = ~0x15f0 & 0x14d0;
                // limit is the buffer limit. Every index read from TableLookup.values below is
                // compared against it first.
                int limit = RenderTask.getBufferLimit();
                // The index evaluates to 0, so the threshold is values[0]. It is read once, and
                // every later comparison in the scan uses this same value even as y moves on.
                double tolerance = TableLookup.values[~0x30fa & 0x307a];
                // Called once per scan, before any table entry past index 0 is read.
                Profiler.mark();
                // Each pass handles one position y: it computes x, last, currentValue and
                // prevValue, then runs the state loop, which sets the next y.
                for (; ; ) {
                    double prevValue = 0;
                    double currentValue;
                    int x;
                    int last;
                    // Any mode other than NONE scans forward from y for a run of entries below the
                    // threshold. NONE instead takes a fixed step set by the static tolerance.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        int branchMask = mask & 0xd366f7eb;
                        // Example: values[0] = 2.0 and a static tolerance of 4 give prevValue =
                        // 2.0 - 0.004 = 1.996.
                        prevValue = tolerance - SplineInterpolator.tolerance * 0.001d;
                        x = y;
                        for (; ; ) {
                            // Both constant expressions evaluate to 1, so x moves on while x <
                            // limit - 1 and values[x + 1] is below the threshold. Example: values
                            // = [2.0, 1.0, 1.5, 3.0], limit 4, y 0: x goes to 1, then 2, then
                            // stops because 3.0 is not below 2.0, so last = 2.
                            if (x < limit - (0xffff8809 ^ 0xffff8808) && TableLookup.values[x + (0x159 & 0x881)] < tolerance) {
                                x++;
                                continue;
                            }
                            // After this AND the mask is 0x912450ca. The later ANDs on the paths
                            // this method takes leave every bit it tests unchanged.
                            mask = branchMask & 0xb5f754ce;
                            break;
                        }
                        // In scanning modes the current value starts at the threshold itself, not
                        // at the table entry at y.
                        currentValue = tolerance;
                        last = x;
                    } else {
                        // The index is the floor of tolerance, at least one, offset from y, so x
                        // never falls before y.
                        x = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + y - (0x4860 ^ 0x4861);
                        // Example: a static tolerance of 3.7 with y = 5 gives x = 3 + 5 - 1 = 7. A
                        // tolerance of 0.5 floors to 0, is raised to 1, and gives x = y.
                        currentValue = TableLookup.values[y];
                        last = x;
                        // If x is at or past the limit, values[x] is not read and prevValue keeps
                        // its starting value 0.
                        if (x < limit) {
                            prevValue = TableLookup.values[x];
                        }
                    }
                    // Each entry picks a starting state from the mask bits. The state loop then
                    // either restarts this block, or leaves it with next set, which becomes the
                    // new y.
                    dispatch:
                    for (; ; ) {
                        // The bits of mask select the path through the states below
                        int state;
                        if ((mask & 0x200) != 0) {
                            mask = mask & 0x5e2f8102;
                            state = 8;
                        } else if ((mask & 0x40) == 0) {
                            mask = mask & 0xa40cccaa;
                            state = 7;
                        } else if ((mask & 2) == 0) {
                            mask = mask & 0x6087ba33;
                            state = 6;
                        } else if ((mask & 0x1000) != 0) {
                            if ((mask & 0x40) != 0) {
                                if ((mask & 0x1000000) == 0) {
                                    mask = mask & 0x881b75e9;
                                    state = 3;
                                } else if ((mask & 0x800000) != 0) {
                                    mask = mask & 0xc7a2bd7f;
                                    state = 2;
                                } else if ((mask & 0x200) != 0) {
                                    mask = mask & 0x3d31c5d5;
                                    state = 1;
                                } else if ((mask & 0x200000) == 0) {
                                    mask = mask & 0x696574e6;
                                    state = 0;
                                } else {
                                    // With the mask values reached here, routing always arrives at
                                    // this branch. Last at or past the limit leads to state 0,
                                    // which skips the create call. Any kind other than SURFACE
                                    // leads to state 1, which adjusts currentValue. SURFACE goes
                                    // straight to state 3.
                                    mask = mask & 0xb374f0ee;
                                    if (last >= limit) {
                                        state = 0;
                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                        state = 1;
                                    } else {
                                        state = 3;
                                    }
                                }
                            } else {
                                state = 4;
                            }
                        } else {
                            state = 5;
                        }
                        int next;
                        caseLoop:
                        for (; ; ) {
                            // Each case either moves to another state with continue, leaves the
                            // switch with break to the checks below it, or restarts the routing
                            // with continue dispatch.
                            switch (state) {
                                // With the tested bits seen here, this case runs down to the
                                // assignment of x and leaves the switch, so no create call is made
                                // for this position.
                                case 0 -> {
                                    if ((mask & 0x800000) == 0) {
                                        if ((mask & 0x7fffffff) != 0) {
                                            if ((mask & 0x2000000) == 0) {
                                                if ((mask & 0x800000) != 0) {
                                                    mask = mask & 0xd3172df5;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((mask & 0x1000) == 0) {
                                                    mask = mask & 0x6ab5eb57;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((mask & 0x20000) != 0) {
                                                    mask = mask & 0x201e921a;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((mask & 0x40) != 0) {
                                                    if ((mask & 0x10000000) == 0) {
                                                        mask = mask & 0x9a9bde01;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((mask & 2) == 0) {
                                                        mask = mask & 0x4290a36e;
                                                        continue dispatch;
                                                    }
                                                    mask = mask & 0xdbb57cda;
                                                    // The expression evaluates to 0, because 0x31b8 has
                                                    // no bit outside 0x75fa. A zero x makes the checks
                                                    // after the switch step y by one in scanning modes.
                                                    x = ~0x75fa & 0x31b8;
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
                                }
                                // With the tested bits seen here, this case reaches the kind test
                                // below. OCEAN_FLOOR takes prevValue; every other kind goes to
                                // state 2 for averaging.
                                case 1 -> {
                                    if ((mask & 8) != 0) {
                                        if ((mask & 0x1000000) != 0) {
                                            if ((mask & 0x8000) != 0) {
                                                mask = mask & 0xb93aa86b;
                                                state = 6;
                                                continue;
                                            }
                                            if ((mask & 8) != 0) {
                                                if ((mask & 0x8000) != 0) {
                                                    mask = mask & 0xa5996e1f;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((mask & 0x10000000) == 0) {
                                                    mask = mask & 0x73138a2c;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((mask & 0x800000) == 0) {
                                                    if ((mask & 0x40) == 0) {
                                                        mask = mask & 0xf0d83a6;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((mask & 0x4000) == 0) {
                                                        mask = mask & 0x470aa0af;
                                                        continue dispatch;
                                                    }
                                                    mask = mask & 0xbbbed1db;
                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                        state = 2;
                                                        continue;
                                                    }
                                                    // In scanning modes this is the threshold minus the
                                                    // static tolerance times 0.001. In NONE mode it is
                                                    // values[x], or 0 when x was at or past the limit.
                                                    currentValue = prevValue;
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                }
                                // With the tested bits seen here, this case reaches the averaging
                                // line and then goes to state 3.
                                case 2 -> {
                                    if ((mask & 0x20000) == 0) {
                                        if ((mask & 0x80) != 0) {
                                            if ((mask & 0x2000000) != 0) {
                                                mask = mask & 0xa403c913;
                                                state = 6;
                                                continue;
                                            }
                                            if ((mask & 2) != 0) {
                                                if ((mask & 0x40) == 0) {
                                                    mask = mask & 0xf039d6c6;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((mask & 0x40) != 0) {
                                                    if ((mask & 0x7fffffff) != 0) {
                                                        if ((mask & 0x80) != 0) {
                                                            if ((mask & 0x2000000) == 0) {
                                                                mask = mask & 0x91ec79ef;
                                                                // Example: prevValue 1.996 and currentValue 2.0 give
                                                                // 1.998. In NONE mode, values[y] = 4 and values[x] =
                                                                // 6 give 5.
                                                                currentValue = (prevValue + currentValue) * 0.5d;
                                                                state = 3;
                                                                continue;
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
                                            state = 5;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                }
                                // With the tested bits seen here, this case reaches the PARTIAL
                                // test, which sets whether x ends as 1 or 0.
                                case 3 -> {
                                    if ((mask & 0x1000000) == 0) {
                                        mask = mask & 0xbac91ccc;
                                        state = 8;
                                        continue;
                                    }
                                    if ((mask & 0x200) == 0) {
                                        if ((mask & 0x80) == 0) {
                                            mask = mask & 0xe515121a;
                                            state = 6;
                                            continue;
                                        }
                                        if ((mask & 0x80) == 0) {
                                            mask = mask & 0xf8b66c44;
                                            state = 5;
                                            continue;
                                        }
                                        if ((mask & 0x4000) == 0) {
                                            mask = mask & 0x633e9716;
                                            state = 4;
                                            continue;
                                        }
                                        if ((mask & 2) == 0) {
                                            mask = mask & 0xac9af719;
                                            state = 2;
                                            continue;
                                        }
                                        if ((mask & 0x7fffffff) == 0) {
                                            mask = mask & 0xfb8872d2;
                                            state = 1;
                                            continue;
                                        }
                                        if ((mask & 0x4000) != 0) {
                                            if ((mask & 0x7fffffff) == 0) {
                                                mask = mask & 0xf0c267f8;
                                                continue dispatch;
                                            }
                                            mask = mask & 0x9b2f7ccb;
                                            // Only PARTIAL mode with the entry at y below the
                                            // threshold takes the x = 1 path. Every other case
                                            // goes to state 4, which sets x to 0.
                                            if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[y] < tolerance)) {
                                                state = 4;
                                                continue;
                                            }
                                            // Evaluates to 1. A non-zero x later sends state 5 to
                                            // state 6, and after the switch it makes the index
                                            // jump past last.
                                            x = 0x202 ^ 0x203;
                                            state = 5;
                                            continue;
                                        }
                                        state = 0;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                }
                                // With the tested bits seen here, this case reaches the assignment
                                // of x and moves on to state 5.
                                case 4 -> {
                                    if ((mask & 0x80) == 0) {
                                        mask = mask & 0x3c3ff433;
                                        state = 8;
                                        continue;
                                    }
                                    if ((mask & 0x80) == 0) {
                                        mask = mask & 0x9e75d558;
                                        state = 7;
                                        continue;
                                    }
                                    if ((mask & 0x7fffffff) != 0) {
                                        if ((mask & 0x1000) != 0) {
                                            if ((mask & 0x7fffffff) == 0) {
                                                mask = mask & 0xe793db43;
                                                state = 3;
                                                continue;
                                            }
                                            if ((mask & 0x80) == 0) {
                                                mask = mask & 0x5ff8a7a4;
                                                state = 2;
                                                continue;
                                            }
                                            if ((mask & 8) != 0) {
                                                if ((mask & 0x800000) == 0) {
                                                    if ((mask & 0x80) != 0) {
                                                        mask = mask & 0xf53ed3cf;
                                                        // Evaluates to 0, because 0x5dd0 has no bit outside
                                                        // 0x7dd1.
                                                        x = ~0x7dd1 & 0x5dd0;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 0;
                                                continue;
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
                                // With the tested bits seen here, this case reaches the test
                                // below, which picks which create overload runs.
                                case 5 -> {
                                    if ((mask & 0x10000000) == 0) {
                                        mask = mask & 0x5a5b3c1a;
                                        state = 8;
                                        continue;
                                    }
                                    if ((mask & 0x80) != 0) {
                                        if ((mask & 0x1000000) == 0) {
                                            mask = mask & 0xcc668651;
                                            state = 6;
                                            continue;
                                        }
                                        if ((mask & 0x1000000) == 0) {
                                            mask = mask & 0xf4957cc4;
                                            state = 4;
                                            continue;
                                        }
                                        if ((mask & 0x40000) == 0) {
                                            mask = mask & 0xedb21e04;
                                            state = 3;
                                            continue;
                                        }
                                        if ((mask & 0x1000000) != 0) {
                                            if ((mask & 0x1000) != 0) {
                                                if ((mask & 0x4000) != 0) {
                                                    if ((mask & 2) != 0) {
                                                        mask = mask & 0xdbb771da;
                                                        // A scanning mode with x = 0 goes to state 7, the
                                                        // call without indices. NONE mode, or x = 1 from the
                                                        // PARTIAL path, goes to state 6, the call with y and
                                                        // last.
                                                        if (SplineInterpolator.mode != Phase.NONE && !(x != 0)) {
                                                            state = 7;
                                                        } else {
                                                            state = 6;
                                                        }
                                                        continue;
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
                                    state = 7;
                                    continue;
                                }
                                // With the tested bits seen here, this case reaches the create
                                // call below and then leaves the switch.
                                case 6 -> {
                                    if ((mask & 0x2000000) != 0) {
                                        mask = mask & 0xbf82ea72;
                                        state = 8;
                                        continue;
                                    }
                                    if ((mask & 0x8000) == 0) {
                                        if ((mask & 0x10000000) != 0) {
                                            if ((mask & 2) == 0) {
                                                mask = mask & 0x455d1ef3;
                                                state = 4;
                                                continue;
                                            }
                                            if ((mask & 8) == 0) {
                                                mask = mask & 0xcfbcde39;
                                                state = 3;
                                                continue;
                                            }
                                            if ((mask & 2) == 0) {
                                                mask = mask & 0x92b94969;
                                                state = 2;
                                                continue;
                                            }
                                            if ((mask & 0x40000) == 0) {
                                                mask = mask & 0xc6fc4e6f;
                                                state = 1;
                                                continue;
                                            }
                                            if ((mask & 0x20000) != 0) {
                                                mask = mask & 0x2224f7b8;
                                                state = 0;
                                                continue;
                                            }
                                            if ((mask & 0x20000) != 0) {
                                                mask = mask & 0x6af1b201;
                                                continue dispatch;
                                            }
                                            mask = mask & 0xd3af5dee;
                                            // Passes the task, the value worked out above, and y
                                            // and last as the first and last indices of the span.
                                            // In NONE mode, last is the stepped-to index x.
                                            SplineInterpolator.create(renderTask, currentValue, y, last);
                                            break;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                }
                                // With the tested bits seen here, this case reaches the create
                                // call below and then leaves the switch.
                                case 7 -> {
                                    if ((mask & 8) == 0) {
                                        mask = mask & 0xc6be5170;
                                        state = 8;
                                        continue;
                                    }
                                    if ((mask & 0x20000) == 0) {
                                        if ((mask & 8) == 0) {
                                            mask = mask & 0x4d3d4d8e;
                                            state = 5;
                                            continue;
                                        }
                                        if ((mask & 8) == 0) {
                                            mask = mask & 0xbe06c60c;
                                            state = 4;
                                            continue;
                                        }
                                        if ((mask & 0x10000000) != 0) {
                                            if ((mask & 0x40) == 0) {
                                                mask = mask & 0x48b833d7;
                                                state = 2;
                                                continue;
                                            }
                                            if ((mask & 0x200) == 0) {
                                                if ((mask & 0x2000000) != 0) {
                                                    mask = mask & 0xf6bc0d29;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((mask & 0x20000) == 0) {
                                                    mask = mask & 0x9dbd7ecf;
                                                    // This overload gets RenderTask.isEnabled(), the
                                                    // value and 0d, and no indices.
                                                    SplineInterpolator.create(RenderTask.isEnabled(), currentValue, 0d);
                                                    break;
                                                }
                                                continue dispatch;
                                            }
                                            state = 1;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                                // With the tested bits seen here, this case reaches the line that
                                // sets next to one past last and leaves the state loop.
                                case 8 -> {
                                    if ((mask & 0x4000) == 0) {
                                        mask = mask & 0x542e785a;
                                        state = 7;
                                        continue;
                                    }
                                    if ((mask & 0x200) != 0) {
                                        mask = mask & 0x7f565eba;
                                        state = 6;
                                        continue;
                                    }
                                    if ((mask & 0x8000) != 0) {
                                        mask = mask & 0xb3a50e02;
                                        state = 5;
                                        continue;
                                    }
                                    if ((mask & 0x40) == 0) {
                                        mask = mask & 0x6e50c794;
                                        state = 4;
                                        continue;
                                    }
                                    if ((mask & 0x2000000) != 0) {
                                        mask = mask & 0xa429e132;
                                        state = 3;
                                        continue;
                                    }
                                    if ((mask & 0x2000000) == 0) {
                                        if ((mask & 0x200000) != 0) {
                                            if ((mask & 0x40000) != 0) {
                                                if ((mask & 0x4000) != 0) {
                                                    mask = mask & 0xf72dfeeb;
                                                    // The constant evaluates to 1. Example: y = 5 and
                                                    // last = 7 give next = 8, so the entries up to last
                                                    // are not visited again.
                                                    next = last + (0xffff9c00 ^ 0xffff9c01);
                                                    break caseLoop;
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
                            }
                            // In NONE mode every position ends through state 8, so the index jumps
                            // to last + 1 and always moves forward by at least one.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                state = 8;
                                continue;
                            }
                            // Other modes step by one from y by default, even after a scan found a
                            // longer run. The next pass scans again from there.
                            next = y + 1;
                            // When x is zero the scan moves on from y by one entry.
                            if (x == 0) {
                                break;
                            }
                            // x is non-zero only after the PARTIAL path, and then the index jumps
                            // past the scanned run instead.
                            state = 8;
                        }
                        // This AND keeps every bit that the routing tests, so the next pass takes
                        // the same kind of route.
                        mask = mask & 0xd324f2cf;
                        y = next;
                        // The constant evaluates to 1, so scanning goes on while next < limit.
                        // Example: limit 4 allows y to reach 3, and next = 4 ends the scan.
                        if (next <= limit - (0xffff9011 ^ 0xffff9010)) {
                            break;
                        }
                        // Marks the scan as done. The outer loop then sees the 0x80 bit and
                        // returns.
                        finished = 1;
                        continue outer;
                    }
                }
            }
        }
    }
}
