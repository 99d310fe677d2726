/*
 * Extends AbstractChestedHorse with hooks that return fixed SoundEvent constants, a
 * breeding-partner test, offspring creation and a sampling pass that builds SplineInterpolator
 * objects. maybeSpawn, reset2, getAnchor and maybeTriggerEvent call the parent's version first and
 * drop its result; findChild has no parent call. isSameKind and createChild both give RootNode a
 * special role: the first accepts it as a partner, the second picks the child's EntityType by it.
 * moveTowards reads the static settings SplineInterpolator.tolerance, mode and sampleMode, the
 * shared array TableLookup.values and RenderTask's buffer limit. It walks that array in passes,
 * and each pass picks a window and a value and hands them to one of the SplineInterpolator.create
 * overloads.
 */
package app.sampling;

import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import javax.annotation.Nullable;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve8.RootNode;

import app.curve9.AbstractEntityGroup;
import app2.Context;

import app.curve10.SplineInterpolator;

import curve11.SoundEvent2;

import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.SoundEvent;
import app.search.sorted.MobEntity;

import app.search5.AbstractChestedHorse;

import app6.BreedableAnimal;

/**
 * Adds no instance fields of its own. All behaviour comes from the overrides below, so each
 * instance's state lives in AbstractChestedHorse and its ancestors.
 */
public class TreeNode extends AbstractChestedHorse {

    private static String[] labels;
    static {
        // The condition 14 != 0 is true, so the body runs once and the break at its end leaves the
        // loop. Class initialisation therefore finishes on the first pass without assigning
        // anything.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            to9:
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
                                                continue to9;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
     * Hands the entity type and world straight to AbstractChestedHorse. The loop after the super
     * call leaves through its return on the first pass, so construction does nothing beyond the
     * parent constructor.
     */
    public TreeNode(EntityType<? extends TreeNode> type, Context world) {
        super(type, world);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            to9:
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
                                                continue to9;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                return;
            }
        }
    }

    /**
     * Calls the parent's maybeSpawn so its side effects still happen, then replaces the parent's
     * answer with SoundEvent.SPAWN.
     */
    @Override
    public SoundEvent2 maybeSpawn() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            to9:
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
                                                continue to9;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // The value returned by super.maybeSpawn() is discarded. Callers see SPAWN no
                // matter what the parent would have returned.
                super.maybeSpawn();
                return SoundEvent.SPAWN;
            }
        }
    }

    /**
     * Same shape as maybeSpawn: the parent's reset2 runs for its side effects, and RESET is
     * returned in place of its result.
     */
    @Override
    public SoundEvent2 reset2() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            to9:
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
                                                continue to9;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // Runs the parent's reset2 first. If that call throws, RESET is never returned and
                // the exception reaches the caller.
                super.reset2();
                return SoundEvent.RESET;
            }
        }
    }

    /**
     * Runs the parent's getAnchor and returns SoundEvent.ANCHOR, dropping whatever the parent
     * returned.
     */
    @Override
    public SoundEvent2 getAnchor() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            to9:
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
                                                continue to9;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // The parent's result is ignored, so any anchor logic in AbstractChestedHorse
                // counts here only through its side effects.
                super.getAnchor();
                return SoundEvent.ANCHOR;
            }
        }
    }

    @Override
    @Nullable
    public SoundEvent2 findChild() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            to9:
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
                                                continue to9;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // No parent call comes before this return, so none of AbstractChestedHorse's
                // findChild side effects take place for this type.
                return SoundEvent.CHILD;
            }
        }
    }

    /**
     * Passes the BlockState on to the parent's maybeTriggerEvent, then returns SoundEvent.TRIGGER
     * whatever the parent returned.
     */
    @Override
    public SoundEvent2 maybeTriggerEvent(BlockState action) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            to9:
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
                                                continue to9;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // The action goes to the parent unchanged. This override neither reads nor
                // replaces it, and it does not change the returned constant.
                super.maybeTriggerEvent(action);
                return SoundEvent.TRIGGER;
            }
        }
    }

    // True only for another TreeNode or a RootNode, when both sides can be ridden
    @Override
    public boolean isSameKind(BreedableAnimal other) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            to9:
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
                                                continue to9;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // state starts as 0xa73280d5, the AND of the two constants. Every later write to
                // state, stateA or stateB is an AND with a constant, so bits are only cleared. The
                // trace below follows those fixed values, which is why the answer depends only on
                // identity, type and canBeRidden.
                int state = 0xaf3682d5 & 0xe7baecff;
                // Comparing an instance with itself skips the whole test and falls to the final
                // return, which yields false because ~0x123a & 0x123a is 0.
                if (other != this) {
                    while (true) {
                        int stateA = 0;
                        int stateB = 0;
                        int branch;
                        // Bit 20 (0x100000) is set in 0xa73280d5 and the value is nonzero under
                        // 0x7fffffff, so the first two arms are skipped and the third runs. stateB
                        // becomes 0xa73280d5 & 0xb21233d9 = 0xa21200d1.
                        if ((state & 0x100000) == 0) {
                            stateA = state & 0x7e11be17;
                            branch = 1;
                        } else if ((state & 0x7fffffff) == 0) {
                            stateB = state & 0xc07f5e17;
                            branch = 0;
                        } else {
                            stateB = state & 0xb21233d9;
                            // A null partner also ends here: it differs from this, and instanceof
                            // is false for null. So null yields false before the cast to
                            // AbstractEntityGroup further down is reached.
                            if (!(other instanceof TreeNode)
                                    && !(other instanceof RootNode)) {
                                // ~0x4cf2 & 0x4cf2 is 0, so this returns false for any partner
                                // that is neither a TreeNode nor a RootNode.
                                return (~0x4cf2 & 0x4cf2) != 0;
                            }
                            branch = 0;
                        }
                        // The loop starts in arm 0 (branch 0) with stateB = 0xa21200d1. It can
                        // switch to arm 1 through the canBeRidden test, and each arm ends in a
                        // return for the values reached here.
                        while (true) {
                            int outcome;
                            if (branch != 0) {
                                // Reached only after the canBeRidden test fails. stateA is
                                // 0xa2120051 by then, with bit 12 and bit 30 both clear, so
                                // neither escape runs and control reaches the false outcome.
                                if ((stateA & 0x1000) != 0) {
                                    stateB = stateA & 0x83e7e410;
                                    branch = 0;
                                    continue;
                                }
                                if ((stateA & 0x40000000) != 0) {
                                    state = stateA & 0xe0e46f12;
                                    break;
                                }
                                stateA &= 0xb735cdd5;
                                // ~0x360e & 0x3406 is 0 because every bit of 0x3406 is also set in
                                // 0x360e. The arm therefore returns false when either side cannot
                                // be ridden.
                                outcome = ~0x360e & 0x3406;
                            } else {
                                // stateB is 0xa21200d1, which is nonzero under 0x7fffffff, and its
                                // bit 23 (0x800000) is clear. So neither early exit fires and the
                                // canBeRidden test decides the result.
                                if ((stateB & 0x7fffffff) == 0) {
                                    stateA = stateB & 0x20b279a4;
                                    branch = 1;
                                    continue;
                                }
                                if ((stateB & 0x800000) != 0) {
                                    state = stateB & 0x8fda806f;
                                    break;
                                }
                                // stateA becomes 0xa21200d1 & 0xa2f6a35b = 0xa2120051. That is the
                                // value the other arm tests if the canBeRidden check sends control
                                // there.
                                stateA = stateB & 0xa2f6a35b;
                                // The cast assumes the partner is an AbstractEntityGroup; if it is
                                // not, a ClassCastException is thrown. canBeRidden is asked of
                                // this entity first, and because of short-circuiting the partner
                                // is asked only when this one can be ridden.
                                if (!this.canBeRidden()
                                        || !((AbstractEntityGroup) other).canBeRidden()) {
                                    branch = 1;
                                    continue;
                                }
                                // 0xc06 ^ 0xc07 is 1, so this path returns true. It is reached
                                // only when the partner passed the type test and both sides can be
                                // ridden.
                                outcome = 0xc06 ^ 0xc07;
                            }
                            return outcome != 0;
                        }
                    }
                }
                // Reached only when other is this same instance. ~0x123a & 0x123a is 0, so an
                // entity is never its own partner.
                return (~0x123a & 0x123a) != 0;
            }
        }
    }

    // The offspring type depends on whether the partner is a RootNode
    @Override
    public MobEntity createChild(MobEntity root) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            to9:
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
                                                continue to9;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // state takes its masks on both arms of the instanceof test, but only that test,
                // not state, decides which EntityType is used below.
                int state = 0x767c814b & 0x5f7de3f7;
                EntityType<?> type;
                // A null partner fails instanceof, so it takes the LEAF branch rather than
                // throwing at this point.
                if (!(root instanceof RootNode)) {
                    state &= 0xd67e1acb;
                    type = EntityType.LEAF;
                } else {
                    type = EntityType.ROOT;
                }
                state &= 0x6e7c6b5a;
                // Config18 is passed unchanged to type.create. The result is cast to
                // AbstractEntityGroup, which throws ClassCastException if the created entity is of
                // another class.
                AbstractEntityGroup result = (AbstractEntityGroup) type.create(Config18);
                // setOffspringAttributes gets the partner and the new child before the child is
                // returned, so callers always receive the child after that step has run.
                this.setOffspringAttributes(root, result);
                return result;
            }
        }
    }

    @Override
    public void moveTowards(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    out:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            to9:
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
                                                continue to9;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break out;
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
                // state starts as 0x95cee836 & 0xe5dee852 = 0x85cee812. Every later write is an
                // AND with a constant, so bits are only cleared. Traced through the masks, state
                // settles at 0x80ca0800 or 0x80ce0800 on later passes. From the first pass on, the
                // route through the tests depends on end versus upper, sampleMode, mode and the
                // PARTIAL check, not on state.
                int state = 0x95cee836 & 0xe5dee852;
                // done set to 1 means the outer loop should finish. It is set when tolerance is
                // 0.0 and when the sampling passes run past the buffer limit.
                int done;
                // A tolerance of exactly 0.0 skips sampling entirely. The interpolator is built
                // straight from this entity and the task, and the loop is marked done.
                if (SplineInterpolator.tolerance != 0.0) {
                    done = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    done = 1;
                }
                // When done is set, bit 30 of state is clear in every state reached (0x85cee812
                // first, and a top byte of 0x80 after any pass), so the method returns straight
                // away. The clearing branch never runs.
                outer:
                while (true) {
                    if (done != 0) {
                        if ((state & 0x40000000) != 0) {
                            state &= 0xd750ad72;
                            done = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0 of 0x85cee812 is clear, so sampling starts rather than marking the
                    // loop done.
                    if ((state & 1) != 0) {
                        state &= 0x1ff0b3c4;
                        done = 1;
                        continue;
                    }
                    // state becomes 0x85cee812 & 0xe9feb9d6 = 0x81cea812 before the first pass.
                    state &= 0xe9feb9d6;
                    // start is 0: every bit of 0xe0c is also set in 0x6ecc, so the AND with its
                    // complement clears them all. Each pass then moves start forward by at least
                    // one entry.
                    int start = 0xe0c & ~0x6ecc;
                    // upper is an exclusive bound on the indices used. A pass whose window end
                    // reaches it builds no interpolator.
                    int upper = RenderTask.getBufferLimit();
                    // The index 0x40a2 & ~0x40a2 is 0, so t is values[0]. It is read once here and
                    // stays the same reference value for every pass.
                    double t = TableLookup.values[0x40a2 & ~0x40a2];
                    // Profiler.begin() runs once per call, after the tolerance check and before
                    // the first pass. When tolerance is 0.0 the method returns without reaching
                    // it.
                    Profiler.begin();
                    // Samples are read from TableLookup.values between start and the buffer limit
                    while (true) {
                        // target keeps 0.0 only when mode is NONE and the window end reaches
                        // upper. That case takes branch 0, which never reads target.
                        double target = 0.0;
                        int cursor;
                        double value;
                        int end;
                        // With any mode other than NONE, the window is grown by scanning. target
                        // is set 0.001 × tolerance below t; for example t = 2.0 and tolerance = 50
                        // give target = 1.95.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int masked = state & 0xb3ceaada;
                            target = t - SplineInterpolator.tolerance * 0.001;
                            cursor = start;
                            // 0x62a1 & 0x41 and 0xd1 ^ 0xd0 are both 1. The cursor therefore
                            // advances while it is below upper - 1 and the next entry
                            // values[cursor + 1] is below t. For values 5, 3, 4, 6 from start 0, t
                            // = 5, so the cursor stops at 2 and end = 2.
                            while (true) {
                                // The bound test comes first, so values[cursor + 1] is read only
                                // while cursor + 1 < upper. Once start <= upper - 1, end is never
                                // past upper - 1.
                                if (cursor >= upper - (0x62a1 & 0x41)
                                        || !(TableLookup.values[cursor + (0xd1 ^ 0xd0)] < t)) {
                                    // On the first pass this gives 0x81cea812 & 0xb3ceaada &
                                    // 0x9fcf5edb = 0x81ce0812. The mode-NONE arm leaves state at
                                    // 0x81cea812.
                                    state = masked & 0x9fcf5edb;
                                    // value starts as t in the scanning modes. The select logic
                                    // may keep it (sampleMode START), replace it with target (END)
                                    // or average it with target (otherwise).
                                    value = t;
                                    end = cursor;
                                    break;
                                }
                                cursor++;
                            }
                        } else {
                            // 0x139 & 0x7041 is 1, so the window is round(tolerance) entries long,
                            // ending at start + round(tolerance) - 1, and never ends before start.
                            // With start 3 and MathUtil.round giving 3, cursor is 5, covering
                            // entries 3 to 5.
                            cursor = Math.max(start, MathUtil.round(SplineInterpolator.tolerance) + start - (0x139 & 0x7041));
                            // In mode NONE the starting value is the first entry of the window,
                            // not the fixed t used by the scanning modes.
                            double first = TableLookup.values[start];
                            value = first;
                            end = cursor;
                            // target is read only when the window end lies inside the buffer.
                            // Otherwise the pass takes branch 0 and moves past the window without
                            // building anything.
                            if (cursor < upper) {
                                target = TableLookup.values[cursor];
                                end = cursor;
                                value = first;
                            }
                        }
                        select:
                        while (true) {
                            int branch;
                            // For every state reached (0x81cea812, 0x81ce0812, 0x80ca0800,
                            // 0x80ce0800), bit 23 and bit 19 are set and bits 7, 9, 27 and 29 are
                            // clear. So this chain always ends in the innermost test, which masks
                            // state and picks branch 0, 1 or 3.
                            if ((state & 0x7fffffff) == 0) {
                                state &= 0x400d4531;
                                branch = 8;
                            } else if ((state & 0x20000000) != 0) {
                                state &= 0x17b910c2;
                                branch = 7;
                            } else if ((state & 0x800000) != 0) {
                                if ((state & 0x80000) == 0) {
                                    state &= 0xbf6b2372;
                                    branch = 5;
                                } else if ((state & 0x80) == 0) {
                                    if ((state & 0x200) == 0) {
                                        if ((state & 0x20000000) == 0) {
                                            if ((state & 0x8000000) == 0) {
                                                if ((state & 0x80000) != 0) {
                                                    state &= 0xa4ef9aa6;
                                                    // Branch 0 means the window end is at or past upper.
                                                    // In mode NONE that happens when a window runs off
                                                    // the end of the buffer. In the scanning modes it
                                                    // happens only on the first pass when upper <= 0,
                                                    // because end never passes upper - 1 once start <=
                                                    // upper - 1.
                                                    if (end >= upper) {
                                                        branch = 0;
                                                    } else if (SplineInterpolator.sampleMode != Mode.START) {
                                                        branch = 1;
                                                    } else {
                                                        branch = 3;
                                                    }
                                                } else {
                                                    branch = 0;
                                                }
                                            } else {
                                                branch = 1;
                                            }
                                        } else {
                                            branch = 2;
                                        }
                                    } else {
                                        branch = 3;
                                    }
                                } else {
                                    branch = 4;
                                }
                            } else {
                                branch = 6;
                            }
                            // nextStart is the first index of the next pass. It is set either to
                            // start + 1 after the switch or to end + 1 in the default case.
                            int nextStart;
                            // Each case re-tests state bits and jumps to another case through
                            // branch. For the state values reached here every test comes out the
                            // same way on every pass, so the route is fixed as traced in the
                            // per-case comments.
                            dispatch:
                            while (true) {
                                switch (branch) {
                                    // With bit 23 and bit 11 set and bits 9, 12, 25, 29 and 30
                                    // clear, this case reaches the innermost branch. It sets
                                    // cursor to 0 (~0x296 & 0x296) and leaves the switch without
                                    // building an interpolator.
                                    case 0:
                                        if ((state & 0x20000000) == 0) {
                                            if ((state & 0x40000000) != 0) {
                                                state &= 0x9cb670d4;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((state & 0x800000) != 0) {
                                                if ((state & 0x800) == 0) {
                                                    state &= 0x299d260a;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) != 0) {
                                                    state &= 0x68f3ba03;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 0x1000) != 0) {
                                                    state &= 0x456e41a3;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((state & 0x20000000) == 0) {
                                                    if ((state & 0x20000000) == 0) {
                                                        if ((state & 0x200) == 0) {
                                                            state &= 0xa6ee1cd6;
                                                            cursor = ~0x296 & 0x296;
                                                            break;
                                                        }
                                                        continue select;
                                                    }
                                                    branch = 1;
                                                    continue;
                                                }
                                                branch = 2;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    // For the reached states this case clears nothing that the
                                    // later tests use and arrives at the sampleMode check. END
                                    // takes target as the value and goes to branch 3; any other
                                    // mode goes to branch 2 for averaging.
                                    case 1:
                                        if ((state & 0x800000) != 0) {
                                            if ((state & 0x1000) == 0) {
                                                if ((state & 0x20000) != 0) {
                                                    if ((state & 0x7fffffff) == 0) {
                                                        state &= 0xfe0dc5ab;
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    if ((state & 0x200) != 0) {
                                                        state &= 0x6506c130;
                                                        branch = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x400000) == 0) {
                                                        state &= 0x16c3837f;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x80000) == 0) {
                                                        state &= 0xdd58c389;
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x800000) != 0) {
                                                        if ((state & 0x1000) != 0) {
                                                            state &= 0x2a83a38b;
                                                            continue select;
                                                        }
                                                        state &= 0xd8ee8b4d;
                                                        if (SplineInterpolator.sampleMode != Mode.END) {
                                                            branch = 2;
                                                            continue;
                                                        }
                                                        // In mode NONE target is values[end], the last entry
                                                        // of the window. In the scanning modes it is t -
                                                        // tolerance × 0.001.
                                                        value = target;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    branch = 0;
                                                    continue;
                                                }
                                                branch = 6;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    // Bits 9, 22 and 29 and the other bits this case tests come
                                    // out so that it reaches the averaging step. It then continues
                                    // to branch 3.
                                    case 2:
                                        if ((state & 0x7fffffff) == 0) {
                                            state &= 0x6e5d37ec;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((state & 0x200) == 0) {
                                            if ((state & 0x20000000) != 0) {
                                                state &= 0xca1d00de;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((state & 0x80000) != 0) {
                                                if ((state & 0x400000) == 0) {
                                                    state &= 0xa5183250;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) != 0) {
                                                    state &= 0xd9b4b78d;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) == 0) {
                                                    if ((state & 0x8000000) != 0) {
                                                        state &= 0x46e60946;
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x20000) == 0) {
                                                        state &= 0x6306342b;
                                                        continue select;
                                                    }
                                                    state &= 0xa7fed8c0;
                                                    // value becomes the midpoint of target and value.
                                                    // For example, target 1.95 and t = 2.0 give 1.975,
                                                    // and mode-NONE values 4.0 and 6.0 give 5.0.
                                                    value = 0.5 * (target + value);
                                                    branch = 3;
                                                    continue;
                                                }
                                                branch = 1;
                                                continue;
                                            }
                                            branch = 5;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    // For the reached states this case ends at the PARTIAL test.
                                    // Mode NONE never equals PARTIAL, so that mode always
                                    // continues to branch 4.
                                    case 3:
                                        if ((state & 0x1000) != 0) {
                                            state &= 0xf46fd45;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((state & 0x7fffffff) == 0) {
                                            state &= 0xa874f19c;
                                            branch = 7;
                                            continue;
                                        }
                                        if ((state & 0x7fffffff) == 0) {
                                            state &= 0xb1dd9a21;
                                            branch = 6;
                                            continue;
                                        }
                                        if ((state & 0x200) == 0) {
                                            if ((state & 0x40000000) == 0) {
                                                if ((state & 0x40000000) != 0) {
                                                    state &= 0x514af40f;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) != 0) {
                                                    state &= 0x2719baf0;
                                                    branch = 1;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) != 0) {
                                                    state &= 0x37f57390;
                                                    branch = 0;
                                                    continue;
                                                }
                                                if ((state & 0x8000000) == 0) {
                                                    state &= 0x93fbacf6;
                                                    // Since t is values[0], values[start] < t is false
                                                    // when start is 0. The first pass therefore always
                                                    // goes to branch 4; later passes compare
                                                    // values[start] with values[0].
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[start] < t)) {
                                                        branch = 4;
                                                        continue;
                                                    }
                                                    // 0x4405 ^ 0x4404 is 1. cursor = 1 marks that this
                                                    // pass will build from the task range and move start
                                                    // past the window.
                                                    cursor = 0x4405 ^ 0x4404;
                                                    branch = 5;
                                                    continue;
                                                }
                                                continue select;
                                            }
                                            branch = 4;
                                            continue;
                                        }
                                        branch = 5;
                                        continue;
                                    // With bits 19 and 23 set and bits 7, 25 and 29 clear, this
                                    // case reaches its innermost step. It sets cursor to 0 (0x5380
                                    // & ~0x5380) and goes to branch 5.
                                    case 4:
                                        if ((state & 0x80) != 0) {
                                            state &= 0xc2a75bb7;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((state & 0x2000000) == 0) {
                                            if ((state & 0x20000000) == 0) {
                                                if ((state & 0x80000) != 0) {
                                                    if ((state & 0x800000) != 0) {
                                                        if ((state & 0x20000000) != 0) {
                                                            state &= 0xf09f97eb;
                                                            branch = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x80000) == 0) {
                                                            state &= 0x5da042cb;
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x20000000) != 0) {
                                                            state &= 0x8f8c9536;
                                                            branch = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x80) != 0) {
                                                            state &= 0xa789269;
                                                            continue select;
                                                        }
                                                        state &= 0xbbfb0d94;
                                                        cursor = 0x5380 & ~0x5380;
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    branch = 3;
                                                    continue;
                                                }
                                                branch = 5;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    // Bit 17 is set and bits 0, 25, 27, 29 and 30 are clear in the
                                    // reached states, so this case ends at the mode/cursor test.
                                    // That test alone decides between the range-based build
                                    // (branch 6) and the current-task build (branch 7).
                                    case 5:
                                        if ((state & 0x20000) == 0) {
                                            state &= 0xcf5787ac;
                                            branch = 8;
                                            continue;
                                        }
                                        if ((state & 1) == 0) {
                                            if ((state & 0x2000000) == 0) {
                                                if ((state & 0x20000000) != 0) {
                                                    state &= 0x4e12afcc;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) == 0) {
                                                    if ((state & 0x800000) == 0) {
                                                        state &= 0xb5c17254;
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x40000000) != 0) {
                                                        state &= 0xdbc7ea90;
                                                        branch = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x40000000) != 0) {
                                                        state &= 0xb6cc8d74;
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x8000000) == 0) {
                                                        state &= 0xa0dacb4e;
                                                        // Mode NONE always takes branch 6. Scanning modes
                                                        // take it only after the PARTIAL check set cursor to
                                                        // 1, and otherwise go to branch 7.
                                                        if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                            branch = 6;
                                                            continue;
                                                        }
                                                        branch = 7;
                                                        continue;
                                                    }
                                                    continue select;
                                                }
                                                branch = 3;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                    // For the reached states the tests fall through to the
                                    // innermost step. It builds an interpolator from the task, the
                                    // chosen value and the window from start to end, then leaves
                                    // the switch.
                                    case 6:
                                        if ((state & 0x2000000) == 0) {
                                            if ((state & 0x2000000) != 0) {
                                                state &= 0xfd64b607;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((state & 0x800000) == 0) {
                                                state &= 0xd2597efc;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((state & 1) == 0) {
                                                if ((state & 0x800) == 0) {
                                                    state &= 0x919574c4;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((state & 0x80) != 0) {
                                                    state &= 0x882f80c1;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((state & 0x80000) == 0) {
                                                    state &= 0x84db8e66;
                                                    branch = 1;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) == 0) {
                                                    if ((state & 0x40000000) == 0) {
                                                        state &= 0xa4df7c3b;
                                                        // The window ends are inclusive indices into
                                                        // TableLookup.values. end is at least start and,
                                                        // when reached from a scanning mode, at most upper -
                                                        // 1.
                                                        SplineInterpolator.create(task, value, start, end);
                                                        break;
                                                    }
                                                    continue select;
                                                }
                                                branch = 0;
                                                continue;
                                            }
                                            branch = 4;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    // Reached only from a scanning mode with cursor 0. After the
                                    // build below, the code after the switch sets nextStart to
                                    // start + 1 and leaves dispatch, so the next pass starts one
                                    // entry later, not past the window.
                                    case 7:
                                        if ((state & 0x20000) != 0) {
                                            if ((state & 1) != 0) {
                                                state &= 0x5d35ed08;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((state & 0x800000) != 0) {
                                                if ((state & 0x40000000) == 0) {
                                                    if ((state & 0x1000) == 0) {
                                                        if ((state & 0x7fffffff) != 0) {
                                                            if ((state & 0x400000) == 0) {
                                                                state &= 0x922fe9c5;
                                                                branch = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x40000000) != 0) {
                                                                state &= 0xb895d1d0;
                                                                branch = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x8000000) == 0) {
                                                                state &= 0xd1cacd5e;
                                                                // This path builds the interpolator from the current
                                                                // render task with the chosen value and 0.0, not
                                                                // from the task range.
                                                                SplineInterpolator.create(RenderTask.getCurrent(),
                                                                        value, 0.0);
                                                                break;
                                                            }
                                                            continue select;
                                                        }
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    branch = 3;
                                                    continue;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 5;
                                            continue;
                                        }
                                        branch = 8;
                                        continue;
                                    // With bits 11, 17 and 19 set and bits 9, 20, 29 and 30 clear,
                                    // the default case reaches the step that ends the pass past
                                    // the window. 0xb87 & 0x401 is 1, so nextStart = end + 1.
                                    default:
                                        if ((state & 0x40000000) == 0) {
                                            if ((state & 0x800) != 0) {
                                                if ((state & 0x80000) == 0) {
                                                    state &= 0xd79f18fc;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x80000) != 0) {
                                                    if ((state & 0x20000000) == 0) {
                                                        if ((state & 0x200) != 0) {
                                                            state &= 0x6d0a43ab;
                                                            branch = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x400000) == 0) {
                                                            state &= 0x4219bbc4;
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x100000) == 0) {
                                                            if ((state & 0x20000) == 0) {
                                                                state &= 0xc43ff9ac;
                                                                continue select;
                                                            }
                                                            state &= 0x83ee6dca;
                                                            nextStart = end + (0xb87 & 0x401);
                                                            break dispatch;
                                                        }
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    branch = 3;
                                                    continue;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 6;
                                            continue;
                                        }
                                        branch = 7;
                                        continue;
                                }
                                // Mode NONE never takes the start + 1 step. Every mode-NONE pass
                                // goes through the default case, so the next window begins right
                                // after the current one.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    branch = 8;
                                    continue;
                                }
                                // In the scanning modes, cursor is 0 after branch 0 or branch 7,
                                // so the pass moves on by one entry. cursor is 1 after branch 6,
                                // so the loop goes round to the default case and nextStart becomes
                                // end + 1.
                                nextStart = start + 1;
                                // A cursor of 0 moves start on by one entry for the next pass.
                                if (cursor == 0) {
                                    break;
                                }
                                branch = 8;
                            }
                            // The mask leaves state at 0x80ca0800 or 0x80ce0800. Fed through the
                            // per-pass masks again, these take the same routes on the next pass.
                            state &= 0x81efeb45;
                            start = nextStart;
                            // 0x808 ^ 0x809 is 1, so passes continue while nextStart <= upper - 1.
                            // In mode NONE with upper 10 and a rounded tolerance of 3, windows
                            // 0–2, 3–5 and 6–8 are built. Start 9 then gives end 11 ≥ 10, so that
                            // pass builds nothing, nextStart is 12 and the method ends.
                            if (nextStart <= upper - (0x808 ^ 0x809)) {
                                break;
                            }
                            // Each pass raises start by at least one, so the passes end after at
                            // most about upper of them. Setting done makes the outer loop return
                            // on its next check.
                            done = 1;
                            continue outer;
                        }
                    }
                }
            }
        }
    }
}
