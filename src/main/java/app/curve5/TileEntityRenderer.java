/*
 * Renders a block-bound model in two parts and runs a table-walking layout step. renderAt reads
 * the block's facing and a Registry query from the render context, then builds a transform on the
 * PathBuilder between pushCopy and popToStash. It draws the model's main part, then lowers and
 * spins a second part by the context's bob value; drawItem casts its entity and forwards to
 * renderAt. layoutText either hands the task to SplineInterpolator.create when the shared
 * tolerance is zero, or walks TableLookup.values from index 0 towards RenderTask.getBufferLimit(),
 * emitting at most one sample or range per pass. The model given to the constructor is the only
 * instance field declared here.
 */
package app.curve5;

import engine.base.core.Profiler;
import engine.base.core.modes.Mode;
import engine.base.core.modes.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.render.BlockGetter;

import app.curve8.RenderContext;
import app.curve8.Style2;

import app.search2.Registry;
import app.search2.Brush;
import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.curve11.Query;

import app.curve13.Axis;

import app.curve14.CreatureModel;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.Direction;

import app.curve20.ResultSource;
import app.animation.curve.ResourceLocation;

import app7.PathBuilder;

import app.render7.AbstractLayout;

import app.render4.Node;

/**
 * Extends AbstractLayout: the constructor forwards the resource location to super and keeps the
 * model, drawItem and renderAt share one drawing path, and layoutText overrides the base layout
 * hook using only static state from SplineInterpolator, TableLookup and RenderTask.
 */
public class TileEntityRenderer extends AbstractLayout {
    /**
     * Model drawn by renderAt: its getRenderer() part is drawn first with the block transform,
     * then its getFallback() part after the bob offset and spin. Because the field is final it is
     * set once in the constructor and shared by every draw of this renderer.
     */
    private final CreatureModel<?> context2;
    private static String[] labels;

    static {
        // 14 != 0 holds, so the loop body runs on the first pass and the break below ends it;
        // class setup finishes without assigning labels.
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
     * Passes location to AbstractLayout and keeps model for every later draw. model must be
     * non-null for rendering to work, since renderAt calls getRenderer() and getFallback() on it
     * without a check.
     */
    public TileEntityRenderer(CreatureModel<?> model, ResourceLocation location) {
        super(location);
        // 14 != 0 holds on the first pass, so control goes straight to the assignment and return
        // below and the loop never repeats.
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
                // Assigned on the only path out of the constructor, which a final field needs
                // before the return.
                context2 = model;
                return;
            }
        }
    }

    /**
     * Draws both model parts for one block at partialTick. Orientation comes from the block's
     * FACING value when the context has a level, the vertex buffer comes from a Registry query
     * chosen by the context's BlockGetter key, and every transform step is made between pushCopy
     * and popToStash.
     */
    public void renderAt(RenderContext context, float partialTick, PathBuilder path, ResultSource source, int light, int overlay) {
        // As in the constructor, 14 != 0 holds on the first pass, so control runs straight to the
        // rendering steps and leaves through the return at the end.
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
                int bits = 0x44f413b6 & 0xf7fe72b6;
                // Orientation follows the block's facing when the block is placed in a level
                Direction direction = Direction.DEFAULT;
                // When hasLevel() is false no block state is read at all and direction stays
                // DEFAULT.
                if (context.hasLevel()) {
                    BlockState state = context.getLevel().getBlockState(context.getBlockPos());
                    // Only blocks of type Node have FACING read from their state; any other block
                    // at that position leaves direction as DEFAULT.
                    if (state.getBlock() instanceof Node) {
                        direction = state.getValue(Node.FACING);
                    }
                }
                int bits2 = bits & 0x14bf4137;
                // The getter's key picks which Registry entry supplies the buffer; a null getter
                // selects Registry.defaultValue instead.
                BlockGetter getter = context.getBlockGetter();
                Query query;
                if (getter != null) {
                    bits2 &= 0xe1f6e276;
                    // Whatever Registry.entries returns for this key becomes the query whose
                    // buildBuffer call produces the buffer below.
                    query = Registry.entries.get(getter.getKey());
                } else {
                    query = Registry.defaultValue;
                }
                // Saves a copy of the current transform; every translate, scale and rotation that
                // follows is undone by popToStash at the end, so these two calls must stay paired
                // around the drawing.
                path.pushCopy();
                // Moves the origin half a unit along each axis before the scale and facing
                // rotation are added, so the order of these three steps matters.
                path.translate(0.5, 0.5, 0.5);
                // 0.9995 shrinks each axis by 0.0005 of its size; a model edge of 1.0 unit becomes
                // 0.9995 units.
                final float scaleValue = 0.9995F;
                path.scale(scaleValue, scaleValue, scaleValue);
                // Turns the model to the chosen direction; in the DEFAULT case this uses whatever
                // rotation Direction.DEFAULT reports.
                path.applyTransform(direction.getRotation());
                // Negates Y and Z while keeping X; inverting two axes together is a half-turn
                // about X rather than a mirror, so faces keep their winding.
                path.scale(1.0F, -1.0F, -1.0F);
                // Comes after the flip, so the flip already applies when this one-unit shift along
                // Y is added.
                path.translate(0.0, -1.0, 0.0);
                // Builds one buffer from source with Style2::convert as the conversion function;
                // both draw calls below write through this same buffer.
                Brush buffer = query.buildBuffer(source, Style2::convert);
                // Main part, drawn with the full block transform and the caller's light and
                // overlay values unchanged.
                this.context2.getRenderer().draw(path, buffer, light, overlay);
                // The second part is lowered and rotated according to the bob value
                path.translate(0.0, -context.getBob(partialTick) * 0.5F, 0.0);
                // The spin is 270 degrees times bob about Y: a bob of 0.5 gives 135 degrees, and a
                // bob of 0 leaves the part unturned.
                path.applyTransform(Axis.Y.rotationDegrees(270.0F * context.getBob(partialTick)));
                // The fallback part gets every transform above plus the bob offset and spin, so it
                // moves relative to the main part drawn just before.
                this.context2.getFallback().draw(path, buffer, light, overlay);
                // Restores the transform saved by pushCopy, so whatever the caller draws next
                // starts from its own state.
                path.popToStash();
                return;
            }
        }
    }

    /**
     * Entry point for a BlockEntity: the entity is cast to RenderContext and all drawing is done
     * by renderAt. The entity must also be a RenderContext, or the cast throws ClassCastException
     * before anything is drawn.
     */
    @Override
    public void drawItem(BlockEntity entity, float partialTick, PathBuilder path, ResultSource source, int light, int overlay) {
        // 14 != 0 holds, so the first pass goes straight to the delegation and return.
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
                // Every argument other than the entity is passed on unchanged, so light and
                // overlay reach both draw calls as given.
                renderAt((RenderContext) entity, partialTick, path, source, light, overlay);
                return;
            }
        }
    }

    /**
     * Layout hook driven by SplineInterpolator's static settings and TableLookup.values. A zero
     * tolerance hands the task to SplineInterpolator.create and returns at once; otherwise the
     * method walks the table from index 0 towards RenderTask.getBufferLimit(), and on each pass
     * picks a value cur and reports it through emitSample or emitRange, or emits nothing when pos
     * is already at or past end.
     */
    @Override
    public void layoutText(RenderTask task, CurveFitter2 curveFitter) {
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
                // flags starts as 0x48110a47. On every route taken, each mask keeps bits
                // 0x40000000, 0x8000000, 0x200, 0x40, 0x4 and 0x1 set, and AND can never set
                // 0x2000000, 0x1000000, 0x2000, 0x80 or 0x20000, which start clear; so the state
                // switch below always takes the same routes, chosen only by pos, end, idx, mode
                // and kind.
                int flags = 0x68119a6f & 0xcd336fc7;
                int running;
                // A nonzero tolerance selects the table walk; a tolerance of exactly 0.0 instead
                // calls create and sets running, so the retry loop returns on its first test.
                if (SplineInterpolator.tolerance != 0.0) {
                    running = 0;
                } else {
                    // Receives this renderer and the task; no table walk follows on this path.
                    SplineInterpolator.create(this, task);
                    running = 1;
                }
                // running decides between returning and walking the table; continue retry after a
                // finished walk reaches the return, because bit 0x2000000 of flags is clear.
                retry:
                while (true) {
                    if (running != 0) {
                        // Bit 0x2000000 is clear in every flags value that reaches here
                        // (0x48110a47 at first, 0x48000245 after a walk), so this branch is
                        // skipped and the method returns.
                        if ((flags & 0x2000000) != 0) {
                            flags &= 0xe2249e10;
                            running = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x40 is set, so a nonzero tolerance always reaches the walk; the mask
                    // 0x69db0b57 leaves 0x48110a47 unchanged.
                    if ((flags & 0x40) != 0) {
                        flags &= 0x69db0b57;
                        // ~x & x is 0 for any x, so the walk begins at index 0.
                        int start = ~0x6d15 & 0x6d15;
                        // end bounds pos; the walk stops once start passes end - 1.
                        int end = RenderTask.getBufferLimit();
                        // 0x139c & ~0x139e is 0 because every bit of 0x139c is also in 0x139e, so
                        // limit is values[0]. It is read once and stays fixed for the whole walk
                        // while start moves on.
                        double limit = TableLookup.values[0x139c & ~0x139e];
                        // Called once per walk, before the first pass, not once per pass.
                        Profiler.mark();
                        // One pass per start value; a pass ends either by leaving body to start
                        // again at the new start, or by continue retry once start has run past end
                        // - 1.
                        while (true) {
                            // prev is reset on every pass; the NONE branch below leaves it at 0.0
                            // when idx is not below end.
                            double prev = 0.0;
                            int idx;
                            double cur;
                            int pos;
                            // Locate the sample position in the lookup table
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // saved is 0x48110245 on the first pass, and after the scan flags
                                // becomes saved & 0x5c3cf665 = 0x48100245; later passes keep
                                // 0x48000245. Each keeps every bit the state switch tests.
                                int saved = flags & 0x6efd02cd;
                                // prev sits below limit by a thousandth of the tolerance: with
                                // limit 5.0 and tolerance 2.0 it is 4.998.
                                prev = limit - SplineInterpolator.tolerance * 0.001;
                                idx = start;
                                // Scans forward from start while the next entry is still below
                                // limit; for values {5, 1, 2, 7, 9}, limit 5 and start 0, the scan
                                // reads 1 and 2, stops on 7 and leaves pos = 2.
                                while (true) {
                                    // 0x28d & 0x1911 and 0x7001 & 0x9c3 are both 1, so the stop
                                    // test is idx >= end - 1 or values[idx + 1] not below limit
                                    // (which includes NaN). The bound check comes first, so
                                    // values[idx + 1] is read only while idx + 1 < end.
                                    if (idx >= end - (0x28d & 0x1911) || !(TableLookup.values[idx + (0x7001 & 0x9c3)] < limit)) {
                                        flags = saved & 0x5c3cf665;
                                        // cur takes limit itself, and pos is where the scan
                                        // stopped, which is never below start.
                                        cur = limit;
                                        pos = idx;
                                        break;
                                    }
                                    idx++;
                                }
                            } else {
                                // (0x6024 ^ 0x6025) is 1, so idx is floor(tolerance) + start - 1,
                                // raised to start if smaller: if MathUtil.floor returns 2 and
                                // start is 4, idx is 5; a floor of 0 gives start itself.
                                idx = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x6024 ^ 0x6025));
                                // In this branch cur is values[start] and pos is idx, both set
                                // whether or not idx is inside the table.
                                double sample = TableLookup.values[start];
                                cur = sample;
                                pos = idx;
                                // prev is read from the table only when idx is below end;
                                // otherwise it keeps the 0.0 set at the top of the pass.
                                if (idx < end) {
                                    prev = TableLookup.values[idx];
                                    pos = idx;
                                    cur = sample;
                                }
                            }
                            // Holds one decision for the current pass: the first state is picked
                            // from flags, then the dispatch loop steps through states until result
                            // is set.
                            body:
                            while (true) {
                                int next;
                                int result;
                                // For the flags in play, bits 0x40000000, 0x1, 0x8000000, 0x40 and
                                // 0x4 are set and 0x20000 and 0x1000000 are clear, so these nested
                                // tests always lead to the branch holding the pos check.
                                if ((flags & 0x40000000) != 0) {
                                    if ((flags & 1) == 0) {
                                        flags &= 0x58c96be2;
                                        next = 7;
                                    } else if ((flags & 0x20000) == 0) {
                                        if ((flags & 0x20000) == 0) {
                                            if ((flags & 0x8000000) != 0) {
                                                if ((flags & 0x1000000) == 0) {
                                                    if ((flags & 0x40) != 0) {
                                                        if ((flags & 4) == 0) {
                                                            flags &= 0xc8a14bea;
                                                            next = 1;
                                                        } else if ((flags & 0x40) != 0) {
                                                            // The mask gives 0x48000245, or 0x48010247 on a
                                                            // first pass in mode NONE. The start state is 0 when
                                                            // pos is at or past end, 1 for any kind but SURFACE,
                                                            // and 3 for SURFACE, which skips the cur adjustments
                                                            // made in states 1 and 2.
                                                            flags &= 0x48a382ef;
                                                            if (pos >= end) {
                                                                next = 0;
                                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                                next = 1;
                                                            } else {
                                                                next = 3;
                                                            }
                                                        } else {
                                                            next = 0;
                                                        }
                                                    } else {
                                                        next = 2;
                                                    }
                                                } else {
                                                    next = 3;
                                                }
                                            } else {
                                                next = 4;
                                            }
                                        } else {
                                            next = 5;
                                        }
                                    } else {
                                        next = 6;
                                    }
                                } else {
                                    next = 8;
                                }
                                // Moves between numbered states by setting next and continuing; a
                                // plain break inside the switch leaves only the switch, while
                                // break dispatch leaves with result set.
                                dispatch:
                                while (true) {
                                    switch (next) {
                                        // Reached when pos >= end. For the flags in play every
                                        // test falls through to the last branch, which sets idx to
                                        // 0 and leaves the switch without emitting anything.
                                        case 0:
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0x9e8f0e11;
                                                next = 8;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x2a4f7093;
                                                    next = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x8ae59724;
                                                    next = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x2000000) == 0) {
                                                    if ((flags & 0x2000000) == 0) {
                                                        if ((flags & 4) == 0) {
                                                            flags &= 0xf1de9bee;
                                                            next = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x1000000) != 0) {
                                                            flags &= 0xa3a9dc4a;
                                                            next = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 4) != 0) {
                                                            flags &= 0xfdf92b7d;
                                                            // 0x5249 & ~0x565d is 0. With idx 0 the code after
                                                            // the switch ends with result = start + 1 when mode
                                                            // is not NONE; with mode NONE it goes on to the
                                                            // default state, which sets result = pos + 1.
                                                            idx = 0x5249 & ~0x565d;
                                                            break;
                                                        }
                                                        continue body;
                                                    }
                                                    next = 3;
                                                    continue;
                                                }
                                                next = 4;
                                                continue;
                                            }
                                            next = 7;
                                            continue;
                                        // Adjusts cur before reporting. For the flags in play
                                        // control reaches the kind test at the end: OCEAN_FLOOR
                                        // replaces cur with prev and goes to state 3, and any
                                        // other kind goes to state 2.
                                        case 1:
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0x1720d029;
                                                next = 8;
                                                continue;
                                            }
                                            if ((flags & 4) != 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x61f100d1;
                                                    next = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x80) != 0) {
                                                    flags &= 0xe9915b86;
                                                    next = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x40000000) != 0) {
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0xde29b0a4;
                                                        next = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 4) == 0) {
                                                        flags &= 0x14025fd2;
                                                        next = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0x4c63e8d9;
                                                        next = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000000) != 0) {
                                                        flags &= 0xed5ab6d5;
                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                            next = 2;
                                                            continue;
                                                        }
                                                        // With mode not NONE prev is limit minus tolerance *
                                                        // 0.001, e.g. 4.998; with mode NONE it is
                                                        // values[idx], or 0.0 when idx is not below end.
                                                        cur = prev;
                                                        next = 3;
                                                        continue;
                                                    }
                                                    continue body;
                                                }
                                                next = 4;
                                                continue;
                                            }
                                            next = 7;
                                            continue;
                                        // Entered from state 1 for every kind but OCEAN_FLOOR; for
                                        // the flags in play it falls through to the midpoint step
                                        // and moves to state 3.
                                        case 2:
                                            if ((flags & 0x1000000) == 0) {
                                                if ((flags & 0x1000000) != 0) {
                                                    flags &= 0x8594c21b;
                                                    next = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x8000000) != 0) {
                                                    if ((flags & 0x8000000) == 0) {
                                                        flags &= 0x6bf036b5;
                                                        next = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000000) != 0) {
                                                        flags &= 0xad53aaf9;
                                                        next = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40) == 0) {
                                                        flags &= 0xfed9e079;
                                                        next = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000) == 0) {
                                                        if ((flags & 0x40000000) != 0) {
                                                            if ((flags & 0x8000000) == 0) {
                                                                flags &= 0xbeb72d13;
                                                                continue body;
                                                            }
                                                            flags &= 0x798dd2fd;
                                                            // Averages prev and cur: prev 4.998 and cur 5.0 give
                                                            // 4.999.
                                                            cur = 0.5 * (prev + cur);
                                                            next = 3;
                                                            continue;
                                                        }
                                                        next = 0;
                                                        continue;
                                                    }
                                                    next = 1;
                                                    continue;
                                                }
                                                next = 6;
                                                continue;
                                            }
                                            next = 8;
                                            continue;
                                        // Sets how idx looks before state 5 picks which emit call
                                        // runs; for the flags in play the earlier bit tests all
                                        // fall through to the mode test.
                                        case 3:
                                            if ((flags & 0x2000) != 0) {
                                                flags &= 0x1de32a80;
                                                next = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40) == 0) {
                                                flags &= 0x15f026a1;
                                                next = 7;
                                                continue;
                                            }
                                            if ((flags & 0x80000) == 0) {
                                                if ((flags & 0x40000000) == 0) {
                                                    flags &= 0x3bc9c6a5;
                                                    next = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x8000000) != 0) {
                                                    if ((flags & 1) == 0) {
                                                        flags &= 0xed5d8f93;
                                                        next = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200) == 0) {
                                                        flags &= 0x2b94aee4;
                                                        next = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x80000) == 0) {
                                                        if ((flags & 0x2000000) != 0) {
                                                            flags &= 0xc9f95a43;
                                                            continue body;
                                                        }
                                                        flags &= 0xe85aeb77;
                                                        // Only PARTIAL mode with values[start] below limit
                                                        // goes to state 5 with idx = 1 (0x548 ^ 0x549);
                                                        // every other case, including NaN in values[start],
                                                        // goes to state 4.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < limit)) {
                                                            next = 4;
                                                            continue;
                                                        }
                                                        idx = 0x548 ^ 0x549;
                                                        next = 5;
                                                        continue;
                                                    }
                                                    next = 0;
                                                    continue;
                                                }
                                                next = 4;
                                                continue;
                                            }
                                            next = 6;
                                            continue;
                                        // For the flags in play this state sets idx to 0 (0x764 &
                                        // ~0xf64 is 0, since every bit of 0x764 is in 0xf64) and
                                        // moves to state 5.
                                        case 4:
                                            if ((flags & 0x8000000) == 0) {
                                                flags &= 0x5a2c1a48;
                                                next = 8;
                                                continue;
                                            }
                                            if ((flags & 0x200) == 0) {
                                                flags &= 0x23420aaf;
                                                next = 7;
                                                continue;
                                            }
                                            if ((flags & 0x2000) != 0) {
                                                flags &= 0x48c5e548;
                                                next = 6;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) == 0) {
                                                if ((flags & 0x40000000) == 0) {
                                                    flags &= 0xade731a;
                                                    next = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x40000000) == 0) {
                                                    flags &= 0x3b53d45f;
                                                    next = 2;
                                                    continue;
                                                }
                                                if ((flags & 1) != 0) {
                                                    if ((flags & 0x8000000) == 0) {
                                                        flags &= 0x3727d9f8;
                                                        next = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        flags &= 0x4f20b26f;
                                                        idx = 0x764 & ~0xf64;
                                                        next = 5;
                                                        continue;
                                                    }
                                                    continue body;
                                                }
                                                next = 1;
                                                continue;
                                            }
                                            next = 5;
                                            continue;
                                        // Routes to a reporting state: mode NONE or a nonzero idx
                                        // goes to state 6, otherwise state 7. So mode NONE always
                                        // ends in emitSample, and emitRange is reached only when
                                        // mode is not NONE and state 4 has cleared idx.
                                        case 5:
                                            if ((flags & 0x8000000) != 0) {
                                                if ((flags & 4) == 0) {
                                                    flags &= 0x5b437e39;
                                                    next = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x20000) != 0) {
                                                    flags &= 0xee7c34bd;
                                                    next = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x20000) == 0) {
                                                    if ((flags & 0x4000) == 0) {
                                                        if ((flags & 0x200) == 0) {
                                                            flags &= 0x2fffa181;
                                                            next = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x2000000) != 0) {
                                                            flags &= 0xc5bb0f1d;
                                                            next = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x20000) == 0) {
                                                            if ((flags & 0x80000) != 0) {
                                                                flags &= 0xd5ffacd4;
                                                                continue body;
                                                            }
                                                            flags &= 0x4ab4dfdd;
                                                            if (SplineInterpolator.mode == Phase.NONE || idx != 0) {
                                                                next = 6;
                                                                continue;
                                                            }
                                                            next = 7;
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
                                            next = 8;
                                            continue;
                                        case 6:
                                            if ((flags & 0x2000000) != 0) {
                                                flags &= 0x74b33d8c;
                                                next = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40000000) == 0) {
                                                flags &= 0x700e72ef;
                                                next = 7;
                                                continue;
                                            }
                                            if ((flags & 0x80000) == 0) {
                                                if ((flags & 0x80) == 0) {
                                                    if ((flags & 0x40000000) == 0) {
                                                        flags &= 0xe235073;
                                                        next = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20000) == 0) {
                                                        if ((flags & 0x200) != 0) {
                                                            if ((flags & 0x2000000) == 0) {
                                                                if ((flags & 0x1000000) != 0) {
                                                                    flags &= 0x3d2d0b9e;
                                                                    continue body;
                                                                }
                                                                flags &= 0x6af51a45;
                                                                // Reports cur with the current start and pos. After
                                                                // the switch either mode is NONE or idx is nonzero,
                                                                // so control passes through the default state and
                                                                // result becomes pos + 1.
                                                                SplineInterpolator.emitSample(task, cur, start, pos);
                                                                break;
                                                            }
                                                            next = 0;
                                                            continue;
                                                        }
                                                        next = 1;
                                                        continue;
                                                    }
                                                    next = 2;
                                                    continue;
                                                }
                                                next = 4;
                                                continue;
                                            }
                                            next = 5;
                                            continue;
                                        // Reached only with idx 0 and mode not NONE; after
                                        // emitRange, the code following the switch sets result =
                                        // start + 1 and leaves dispatch.
                                        case 7:
                                            if ((flags & 0x80) == 0) {
                                                if ((flags & 0x1000000) == 0) {
                                                    if ((flags & 0x2000) != 0) {
                                                        flags &= 0xcd96bad9;
                                                        next = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20000) == 0) {
                                                        if ((flags & 0x7fffffff) != 0) {
                                                            if ((flags & 0x40) != 0) {
                                                                if ((flags & 0x80) == 0) {
                                                                    if ((flags & 0x2000000) == 0) {
                                                                        if ((flags & 4) != 0) {
                                                                            flags &= 0xddc1afdf;
                                                                            // Passes RenderTask.isEnabled(), cur and a fixed
                                                                            // 0.0; unlike emitSample, no start or pos index goes
                                                                            // along.
                                                                            SplineInterpolator.emitRange(RenderTask.isEnabled(), cur, 0.0);
                                                                            break;
                                                                        }
                                                                        continue body;
                                                                    }
                                                                    next = 0;
                                                                    continue;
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
                                                    next = 4;
                                                    continue;
                                                }
                                                next = 6;
                                                continue;
                                            }
                                            next = 8;
                                            continue;
                                        // State 8 and any other value: for the flags in play every
                                        // test falls through to the last branch, which ends
                                        // dispatch with result = pos + 1.
                                        default:
                                            if ((flags & 0x2000) == 0) {
                                                if ((flags & 4) == 0) {
                                                    flags &= 0x758fe625;
                                                    next = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x40000000) == 0) {
                                                        flags &= 0x12a81d8a;
                                                        next = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40) == 0) {
                                                        flags &= 0x43f8db3f;
                                                        next = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000) == 0) {
                                                        if ((flags & 4) == 0) {
                                                            flags &= 0x4f79bfa2;
                                                            next = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40) != 0) {
                                                            if ((flags & 0x7fffffff) != 0) {
                                                                flags &= 0xeddeeaed;
                                                                // 0xffffb010 ^ 0xffffb011 is 1. pos is at least
                                                                // start on both scan branches, so result always lies
                                                                // past the current start and the walk moves ahead by
                                                                // at least one index per pass, which guarantees it
                                                                // ends.
                                                                result = pos + (0xffffb010 ^ 0xffffb011);
                                                                break dispatch;
                                                            }
                                                            continue body;
                                                        }
                                                        next = 0;
                                                        continue;
                                                    }
                                                    next = 2;
                                                    continue;
                                                }
                                                next = 5;
                                                continue;
                                            }
                                            next = 7;
                                            continue;
                                    }
                                    // With mode NONE, states 0 and 6 go on into the default state,
                                    // so their result is pos + 1 rather than start + 1.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        next = 8;
                                        continue;
                                    }
                                    // When mode is not NONE, result falls back to start + 1. The inner
                                    // loop ends here only if idx is 0.
                                    result = start + 1;
                                    if (idx == 0) {
                                        break;
                                    }
                                    // A nonzero idx with a mode other than NONE also defers to the
                                    // default state, so start + 1 is replaced by pos + 1.
                                    next = 8;
                                }
                                // 0x5bccf367 leaves 0x48000245 as it is, so the next pass routes
                                // through the states the same way.
                                flags &= 0x5bccf367;
                                start = result;
                                // 0x85 & 0xc21 is 1, so another pass runs while result <= end - 1;
                                // with end 5, a result of 4 starts one more pass and a result of 5
                                // ends the walk.
                                if (result <= end - (0x85 & 0xc21)) {
                                    break;
                                }
                                // Marks the walk done; the retry loop then tests bit 0x2000000,
                                // finds it clear and returns.
                                running = 1;
                                continue retry;
                            }
                        }
                    }
                    running = 1;
                }
            }
        }
    }
}
