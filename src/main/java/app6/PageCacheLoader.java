/*
 * Keeps a running count of the items taken through a ChunkCursor-based page cursor and gives that
 * count to the stack whenever release runs. getPage and advance add to the count. select and
 * advance both end in release, which applies the count to the stack with the stored entity and its
 * world and then sets it back to zero, so each apply sees only what was taken since the previous
 * release. When the world is not remote and the cursor's cache is an AbstractFurnaceTile, release
 * also has that tile award its used recipes to the entity. computeCurve is separate from the page
 * logic: it walks TableLookup.values forward in segments from index 0 and sends a value for each
 * segment to SplineInterpolator through interpolate or interpolateAt, guided by the interpolator's
 * static tolerance, mode and kind.
 */
package app6;

import engine.shared.core.Profiler;
import engine.shared.core.flow.Mode;
import engine.shared.core.flow.Phase;
import engine.shared.core.math.MathUtil;

import app.curve3.AbstractFurnaceTile;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;

import app.curve15.RenderTask;

import app.curve17.ItemStore;

/**
 * Cursor state such as hasMore, currentPage and the cache field comes from ChunkCursor; the only
 * state this class adds is the entity and the running count of taken items.
 */
public class PageCacheLoader extends ChunkCursor {
    private static String[] strings;
    /**
     * Entity passed to every stack.apply and recipe award in release. The constructor sets it
     * once, and the entity parameter of select does not replace it.
     */
    private final Entity entity;
    /**
     * Items taken since the last release. It starts at zero as an int field default, grows in
     * getPage and advance, and is set back to zero at the end of release, so two takes with no
     * release between them add together.
     */
    private int removedCount;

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
     * Passes the store, index and coordinates to ChunkCursor unchanged and keeps the entity for
     * later release calls.
     */
    public PageCacheLoader(Entity entity, ItemStore store, int index, int x, int y) {
        super(store, index, x, y);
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
                // A final field must be assigned exactly once before the constructor returns, so
                // the entity is stored here and not in any later method.
                this.entity = entity;
                return;
            }
        }
    }

    /**
     * The stack argument is not read, and no cursor state is consulted either.
     */
    @Override
    public boolean hasEntry(ItemStack stack) {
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
                // Gives false for every call: a constant ANDed with its own complement has no bit
                // set, so the result is 0 and the comparison with zero fails.
                return (~0xd46 & 0xd46) != 0;
            }
        }
    }

    /**
     * Counts how much of the current page this request takes, then lets ChunkCursor build the
     * returned stack.
     */
    @Override
    public ItemStack getPage(int count) {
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
                int r = 0xa65118f7 & 0xf60d937e;
                // The hasMore check keeps currentPage from being read when the cursor has nothing
                // left; in that case the count stays as it is.
                if (this.hasMore()) {
                    // Counts at most what the page still holds. A count of 64 with 10 remaining
                    // adds 10, and a count of 3 with 10 remaining adds 3. This runs before
                    // super.getPage so that it reads remaining as it stood before this call took
                    // anything.
                    this.removedCount += Math.min(count, this.currentPage().remaining());
                }

                r &= 0xaf86e5fe;
                // The stack comes from the parent unchanged. This override only adds to the count,
                // which the next release hands to a stack.
                return super.getPage(count);
            }
        }
    }

    /**
     * Settles the count on the incoming stack first and only then lets the parent select. The
     * entity parameter goes only to super.select, while release uses the entity stored at
     * construction. The method returns the same stack object it was given and discards whatever
     * the parent returns.
     */
    @Override
    public ItemStack select(Entity entity, ItemStack stack) {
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
                // Calling release before super.select means apply sees the count built up before
                // this selection, and the count is already zero when the parent acts.
                this.release(stack);
                super.select(entity, stack);
                return stack;
            }
        }
    }

    /**
     * Adds the given amount to the count and settles it at once. For example, 10 counted by an
     * earlier getPage plus an amount of 5 gives apply a count of 15, and afterwards the count is
     * 0. Nothing here checks the sign of amount, so a negative amount lowers the count passed to
     * apply.
     */
    @Override
    public void advance(ItemStack stack, int amount) {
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
                this.removedCount += amount;
                // release must come after the addition, because it reads the count and then clears
                // it.
                this.release(stack);
                return;
            }
        }
    }

    /**
     * Hands the count to the stack and then empties it. The stored entity must be non-null and
     * have a world, because both are dereferenced before any check.
     */
    @Override
    public void release(ItemStack stack) {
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
                int r = 0x1eb601eb & 0x7f54f0a5;
                // Passes the world, the entity and the number of items taken since the last
                // release. The count is 0 when nothing was taken in between.
                stack.apply(this.entity.world, this.entity, this.removedCount);
                // Recipes are awarded only on the non-remote side and only when the parent's cache
                // field holds an AbstractFurnaceTile; any other cache gets just the apply call.
                if (!this.entity.world.isRemote && this.cache instanceof AbstractFurnaceTile) {
                    ((AbstractFurnaceTile) this.cache).awardUsedRecipes(this.entity);
                }

                r &= 0x5edae2a3;
                // A constant ANDed with its own complement is 0, so this resets the count and the
                // next release starts counting from nothing.
                this.removedCount = ~0x515c & 0x515c;
                return;
            }
        }
    }

    // Scans the lookup table for the range around the interpolator's tolerance and passes it on.
    @Override
    public void computeCurve(RenderTask task, CurveFitter2 fitter) {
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
                // flags starts as the AND of two constants, 0x65281eb2. Each branch below tests
                // single bits of it, and every mask applied on the branches that are reached keeps
                // those tested bits unchanged. So the path through the method depends on
                // SplineInterpolator's tolerance, mode and kind, on where each segment ends, and
                // on the contents of TableLookup.values.
                int flags = 0x67295ef7 & 0x7d2c3eb2;
                int done;
                // A tolerance of exactly 0.0 skips the table walk: create is called with this
                // loader and the task, done is set, and the pass loop returns on its first check
                // because bit 0x200 of flags is set. Any other tolerance, including a negative
                // one, leads into the walk.
                if (SplineInterpolator.tolerance != 0.0) {
                    done = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    done = 1;
                }
                // The loop comes back here with done set once the segment walk passes the end of
                // the table. The same 0x200 test then returns, so the walk always ends through
                // this return.
                pass: while (true) {
                    if (done != 0) {
                        if ((flags & 0x200) != 0) {
                            return;
                        }
                        done = 0;
                        continue;
                    }
                    // flags is non-zero here, so the walk always starts. The mask on the next line
                    // leaves flags at 0x642816b0.
                    if ((flags & 0x7fffffff) != 0) {
                        flags &= 0xeeeb77fc;
                        // start is 0: every bit of 0x3c49 is also in 0x3c4b, so its complement
                        // clears them all. Each segment begins at start, and start only grows.
                        int start = ~0x3c4b & 0x3c49;
                        // limit bounds every scan, and a start past limit - 1 ends the walk. A
                        // limit of 0 or less makes the first segment end at or past limit, so
                        // nothing is interpolated.
                        int limit = RenderTask.getBufferLimit();
                        // The index expression is 0, so target is values[0]. It stays fixed for
                        // the whole call, so every segment is compared with the table's first
                        // entry.
                        double target = TableLookup.values[~0x1823 & 0x1823];
                        // Profiler.mark is called once per call, before the first segment, not
                        // once per segment.
                        Profiler.mark();
                        // Each pass of this loop handles one segment beginning at start. Every
                        // segment moves start to start + 1 or end + 1, and end is never below
                        // start, so the walk always moves forward and ends once start passes limit
                        // - 1.
                        while (true) {
                            double next = 0.0;
                            int index;
                            double value;
                            int end;
                            // With any mode other than NONE, a segment is the run of entries below
                            // target found by a scan. With NONE, a segment has a fixed length
                            // taken from the tolerance. For example, with NONE, tolerance 2.5,
                            // limit 10 and a kind other than SURFACE or OCEAN_FLOOR, the segments
                            // are 0-1, 2-3, 4-5, 6-7 and 8-9, each sent to interpolate with the
                            // mean of its two end entries, and start 10 then ends the walk.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int narrowed = flags & 0xfdeb9ffd;
                                // next lies below target by a thousandth of the tolerance:
                                // tolerance 2.0 and target 5.0 give 4.998. It only matters when
                                // kind is not SURFACE.
                                next = target - SplineInterpolator.tolerance * 0.001;
                                index = start;
                                while (true) {
                                    // The scan moves index forward while the following entry is
                                    // below target (0x4c9 & 0x111 is 1, so values[index + 1] is
                                    // read) and stops at limit - 1 at the latest, which keeps
                                    // index + 1 inside limit. With values 5, 3, 4, 6 and start 0,
                                    // the entries 3 and 4 are below 5 and 6 is not, so end is 2.
                                    // If values[start + 1] is not below target, the segment is the
                                    // single entry at start.
                                    if (index >= limit - (0x4054 ^ 0x4055)
                                            || !(TableLookup.values[index + (0x4c9 & 0x111)]
                                            < target)) {
                                        // The new flags value is 0x64281690. It differs from
                                        // before only in bit 0x20, which no test reads.
                                        flags = narrowed & 0xf67e1f90;
                                        // In this mode the segment value starts as target itself;
                                        // step 1 or 2 may lower it toward next.
                                        value = target;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // The segment covers floor(tolerance) entries from start (0xd2 ^
                                // 0xd3 is 1), and end is the last of them. max keeps end from
                                // falling below start when the floor is 1 or less. Tolerance 2.5
                                // at start 4 gives end 5, and tolerance 0.5 gives end 4, a
                                // one-entry segment.
                                index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0xd2 ^ 0xd3));
                                // value is the segment's first entry. next is read only when end
                                // is inside limit and otherwise stays 0.0. A segment whose end
                                // reaches limit goes to step 0 and is never averaged or
                                // interpolated.
                                double first = TableLookup.values[start];
                                value = first;
                                end = index;
                                if (index < limit) {
                                    next = TableLookup.values[index];
                                    end = index;
                                    value = first;
                                }
                            }
                            // With the flag bits set above, this chain chooses among only three
                            // first steps: step 0 when end is at or past limit, step 1 when kind
                            // is not SURFACE, and step 3 when kind is SURFACE, which keeps the
                            // unadjusted value.
                            choose: while (true) {
                                int step;
                                if ((flags & 8) != 0) {
                                    flags &= 0xf73b98c3;
                                    step = 8;
                                } else if ((flags & 0x4000000) == 0) {
                                    flags &= 0x2c8172e0;
                                    step = 7;
                                } else if ((flags & 0x80) != 0) {
                                    if ((flags & 8) != 0) {
                                        flags &= 0xbdabca55;
                                        step = 5;
                                    } else if ((flags & 0x80) == 0) {
                                        flags &= 0xf12b57c8;
                                        step = 4;
                                    } else if ((flags & 0x80000) != 0) {
                                        if ((flags & 0x400) != 0) {
                                            if ((flags & 0x100000) == 0) {
                                                if ((flags & 0x400) == 0) {
                                                    flags &= 0x1c67a5d6;
                                                    step = 0;
                                                } else {
                                                    flags &= 0x7c3d5fbd;
                                                    // A segment that reaches limit goes to step 0, which
                                                    // interpolates nothing. In NONE mode this also ends
                                                    // the walk, because start then jumps past end.
                                                    if (end >= limit) {
                                                        step = 0;
                                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        step = 1;
                                                    } else {
                                                        step = 3;
                                                    }
                                                }
                                            } else {
                                                step = 1;
                                            }
                                        } else {
                                            step = 2;
                                        }
                                    } else {
                                        step = 3;
                                    }
                                } else {
                                    step = 6;
                                }
                                int nextStart;
                                run: while (true) {
                                    // Each case sets the next step and continues. With the flags
                                    // in use, the reached moves are these: 0 clears index and
                                    // leaves the switch; 1 goes to 2, or for OCEAN_FLOOR sets
                                    // value to next and goes to 3; 2 averages and goes to 3; 3
                                    // goes to 5 with index 1 when mode is ACTIVE and values[start]
                                    // is below target, and to 4 otherwise; 4 clears index and goes
                                    // to 5; 5 goes to 6 when mode is NONE or index is non-zero,
                                    // and to 7 otherwise; 6 and 7 interpolate and leave the
                                    // switch; 8 moves start past end.
                                    switch (step) {
                                        case 0:
                                            if ((flags & 0x10) != 0) {
                                                if ((flags & 0x1000) == 0) {
                                                    flags &= 0xbc95549b;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x1000) != 0) {
                                                    if ((flags & 0x200000) != 0) {
                                                        if ((flags & 0x40000000) != 0) {
                                                            if ((flags & 0x40000000) != 0) {
                                                                if ((flags & 0x8000) == 0) {
                                                                    if ((flags & 0x4000000) == 0) {
                                                                        flags &= 0xe12eea5b;
                                                                        step = 1;
                                                                        continue;
                                                                    }
                                                                    if ((flags & 0x10) != 0) {
                                                                        flags &= 0xedea1fd9;
                                                                        // 0x498c ANDed with its complement is 0. With mode
                                                                        // other than NONE, this zero index ends the run with
                                                                        // start moved on by one, so the rest of the scanned
                                                                        // range is scanned again from the next entry.
                                                                        index = ~0x498c & 0x498c;
                                                                        break;
                                                                    }
                                                                    continue choose;
                                                                }
                                                                step = 2;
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
                                        case 1:
                                            if ((flags & 0x1000) != 0) {
                                                if ((flags & 0x10) != 0) {
                                                    if ((flags & 0x200000) != 0) {
                                                        if ((flags & 0x20000000) != 0) {
                                                            if ((flags & 0x10) != 0) {
                                                                if ((flags & 0x400000) != 0) {
                                                                    flags &= 0xe02d6871;
                                                                    step = 3;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x8000) != 0) {
                                                                    flags &= 0xd67fd225;
                                                                    step = 2;
                                                                    continue;
                                                                }
                                                                if ((flags & 8) != 0) {
                                                                    flags &= 0x3afe0d35;
                                                                    step = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x80000) != 0) {
                                                                    flags &= 0xf6bbfe92;
                                                                    // OCEAN_FLOOR replaces the segment value with the
                                                                    // lowered value next. Any other kind that is not
                                                                    // SURFACE gets the average of the two in step 2.
                                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                        step = 2;
                                                                        continue;
                                                                    }
                                                                    value = next;
                                                                    step = 3;
                                                                    continue;
                                                                }
                                                                continue choose;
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
                                            }
                                            step = 8;
                                            continue;
                                        case 2:
                                            if ((flags & 0x400000) == 0) {
                                                if ((flags & 0x10) == 0) {
                                                    flags &= 0xe6869bc9;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x80) != 0) {
                                                    if ((flags & 0x40000000) != 0) {
                                                        if ((flags & 0x10) != 0) {
                                                            if ((flags & 0x400) == 0) {
                                                                flags &= 0x1ed18d9b;
                                                                step = 3;
                                                                continue;
                                                            }
                                                            if ((flags & 0x80) == 0) {
                                                                flags &= 0xb229617c;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 8) != 0) {
                                                                flags &= 0xdb9b5712;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x1000) == 0) {
                                                                flags &= 0x6adb2967;
                                                                continue choose;
                                                            }
                                                            flags &= 0xecfc5794;
                                                            // Averages next with the current value. In ACTIVE
                                                            // mode with target 5.0 and tolerance 2.0 this gives
                                                            // 0.5 * (4.998 + 5.0) = 4.999. In NONE mode it is
                                                            // the mean of the segment's first and last entries,
                                                            // e.g. 2.0 and 4.0 give 3.0.
                                                            value = 0.5 * (next + value);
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
                                        case 3:
                                            if ((flags & 0x40000000) == 0) {
                                                flags &= 0x91b2f593;
                                                step = 8;
                                                continue;
                                            }
                                            if ((flags & 0x80) == 0) {
                                                flags &= 0x25dc3078;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flags & 0x200) != 0) {
                                                if ((flags & 0x10) != 0) {
                                                    if ((flags & 0x8000) == 0) {
                                                        if ((flags & 0x80000) != 0) {
                                                            if ((flags & 0x200) != 0) {
                                                                if ((flags & 0x4000000) == 0) {
                                                                    flags &= 0x65655686;
                                                                    step = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x7fffffff) == 0) {
                                                                    flags &= 0xb1786950;
                                                                    continue choose;
                                                                }
                                                                flags &= 0x7cfd9f91;
                                                                // Only ACTIVE mode with a first entry strictly below
                                                                // target marks the segment for the ranged
                                                                // interpolate call, by setting index to 1 (0x2103 &
                                                                // 0x31 is 1). Any other mode, or a first entry equal
                                                                // to or above target, goes through step 4, which
                                                                // clears index. With values 5, 3, 4, 6, the segment
                                                                // at start 0 fails the test because 5 is not below
                                                                // 5, while the segment at start 1 passes because 3
                                                                // is.
                                                                if (SplineInterpolator.mode != Phase.ACTIVE
                                                                        || !(TableLookup.values[start]
                                                                        < target)) {
                                                                    step = 4;
                                                                    continue;
                                                                }
                                                                index = 0x2103 & 0x31;
                                                                step = 5;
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
                                                step = 5;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        case 4:
                                            if ((flags & 0x40000000) == 0) {
                                                flags &= 0xd6af8842;
                                                step = 8;
                                                continue;
                                            }
                                            if ((flags & 0x20000000) == 0) {
                                                flags &= 0x55b8d981;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flags & 0x80000) == 0) {
                                                flags &= 0x11e99896;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 8) != 0) {
                                                flags &= 0x64e1fdd2;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flags & 0x100000) == 0) {
                                                if ((flags & 0x80) != 0) {
                                                    if ((flags & 0x400) == 0) {
                                                        flags &= 0xa156609;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000000) != 0) {
                                                        if ((flags & 0x80000) == 0) {
                                                            flags &= 0x2380cd85;
                                                            continue choose;
                                                        }
                                                        flags &= ~0x148823;
                                                        // Every bit of 0x6271 is also in 0x7ef5, so the
                                                        // expression is 0 and index is cleared.
                                                        index = 0x6271 & ~0x7ef5;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        case 5:
                                            if ((flags & 0x10) == 0) {
                                                flags &= 0x52511725;
                                                step = 8;
                                                continue;
                                            }
                                            if ((flags & 0x400) == 0) {
                                                flags &= 0x2b26447b;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flags & 0x400) == 0) {
                                                flags &= 0xa6ee28ab;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 0x400000) != 0) {
                                                flags &= 0xb2207f72;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 0x8000) != 0) {
                                                flags &= 0xee72049a;
                                                step = 3;
                                                continue;
                                            }
                                            if ((flags & 0x10) != 0) {
                                                if ((flags & 8) != 0) {
                                                    flags &= 0x5bf9b2b1;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x400000) == 0) {
                                                    if ((flags & 0x400) != 0) {
                                                        flags &= 0xfef876df;
                                                        // In NONE mode a segment always goes to the ranged
                                                        // interpolate call. In other modes a cleared index
                                                        // sends it to the single-value call in step 7
                                                        // instead.
                                                        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                            step = 6;
                                                            continue;
                                                        }
                                                        step = 7;
                                                        continue;
                                                    }
                                                    continue choose;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 2;
                                            continue;
                                        case 6:
                                            if ((flags & 0x20000000) != 0) {
                                                if ((flags & 0x40000000) != 0) {
                                                    if ((flags & 0x100000) == 0) {
                                                        if ((flags & 0x8000) == 0) {
                                                            if ((flags & 0x10) != 0) {
                                                                if ((flags & 0x8000) == 0) {
                                                                    if ((flags & 0x400) != 0) {
                                                                        if ((flags & 0x20000000) == 0) {
                                                                            flags &= 0xbf67616b;
                                                                            step = 0;
                                                                            continue;
                                                                        }
                                                                        if ((flags & 0x40000000) != 0) {
                                                                            flags &= 0x6c6ddffc;
                                                                            // Sends the segment's value with its start and end
                                                                            // indices to the interpolation tied to the task.
                                                                            // Here index is 1 or mode is NONE, so the run then
                                                                            // passes through step 8 and the next segment starts
                                                                            // just after end. For example, the segment 1 to 2 is
                                                                            // followed by one at 3.
                                                                            SplineInterpolator.interpolate(task,
                                                                                    value, start, end);
                                                                            break;
                                                                        }
                                                                        continue choose;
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
                                            if ((flags & 0x100000) != 0) {
                                                flags &= 0xe611e326;
                                                step = 8;
                                                continue;
                                            }
                                            if ((flags & 0x10) == 0) {
                                                flags &= 0x436607b0;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 0x80000) != 0) {
                                                if ((flags & 0x200000) != 0) {
                                                    if ((flags & 0x4000000) != 0) {
                                                        if ((flags & 0x400) != 0) {
                                                            if ((flags & 0x200) == 0) {
                                                                flags &= 0x94c7c84f;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 0x10) == 0) {
                                                                flags &= 0x7c0a8bad;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x80000) != 0) {
                                                                flags &= 0xef3a36f2;
                                                                // Passes only the value, with 0.0, against the
                                                                // RenderTask buffer instead of the task and gives no
                                                                // index range. Index is 0 on this path, so start
                                                                // then moves on by a single entry, and the following
                                                                // segment rescans from there.
                                                                SplineInterpolator.interpolateAt(RenderTask.getBuffer(),
                                                                        value, 0.0);
                                                                break;
                                                            }
                                                            continue choose;
                                                        }
                                                        step = 2;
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
                                        default:
                                            if ((flags & 0x80) == 0) {
                                                flags &= 0xd9035c9f;
                                                step = 7;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x1000) == 0) {
                                                    flags &= 0x292ede8f;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x200000) != 0) {
                                                        if ((flags & 0x20000000) == 0) {
                                                            flags &= 0x52af7fb7;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x400) != 0) {
                                                            if ((flags & 0x8000) != 0) {
                                                                flags &= 0x1a94ccd3;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x400) != 0) {
                                                                flags &= 0xe7bd3ed1;
                                                                // 0x5203 & 0x515 is 1, so the next segment begins
                                                                // just after end: with end 5 it begins at 6. In NONE
                                                                // mode this is the only way a segment ends.
                                                                nextStart = end + (0x5203 & 0x515);
                                                                break run;
                                                            }
                                                            continue choose;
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
                                            step = 6;
                                            continue;
                                    }
                                    // NONE mode never advances start by one; after step 0 or step
                                    // 6 it always goes through step 8 and jumps past end.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        step = 8;
                                        continue;
                                    }
                                    nextStart = start + 1;
                                    // Only a zero index ends the run with the start moved on by
                                    // one. Any other index loops through step 8 again.
                                    if (index == 0) {
                                        break;
                                    }
                                    step = 8;
                                }
                                // Like the masks above, this one keeps every flag bit the chain
                                // tests, so the next segment is routed by the same rules.
                                flags &= 0xe5bedf95;
                                start = nextStart;
                                // 0x111 & 0x4a41 is 1, so another segment runs while start is at
                                // most limit - 1. With limit 10, a start of 9 gives one more
                                // segment, and a start of 10 ends the walk.
                                if (nextStart <= limit - (0x111 & 0x4a41)) {
                                    break;
                                }
                                // Hands control back to the pass loop, whose 0x200 test then
                                // returns from the method.
                                done = 1;
                                continue pass;
                            }
                        }
                    }
                    done = 1;
                }
            }
        }
    }
}
