/*
 * Acts as an empty, inert world element. Queries by position return the empty state, the empty
 * segment default and light level 0, with no bounds and no cursor. Placement, entity hooks,
 * updates and collection calls change nothing, and isSolid and accepts both answer true. Every
 * instance is built over one static panel array, filled with Panels.DEFAULT. The only real work is
 * in apply, which walks TableLookup.values in windows and reports each window to Sampler; a
 * constant flags value steers that walk through a small state machine.
 */
package app5;

import core.engine.base.sampling.Mode;
import core.engine.base.sampling.Phase;
import core.engine.base.util.MathUtil;
import core.engine.base.Profiler;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import app.curve.Element2;
import app.geometry.shape.Shape;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import render.view.Views;
import app2.Context;
import app.cache.loader.BasePanel;
import app3.Entity;
import app3.search.Cursor8;
import filter.Filter3;
import app.curve11.Clock;
import app.curve13.Point2;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import math.BoundingBox;
import math.Sampler;

import app6.Flag;
import app6.animation.curve.Bounds7;

import app.render6.Defaults;
import panels.common.Panels;

public class BlockStateSelector extends Element2 {

    private static String[] names;
    /**
     * Built once in the static initializer with length Views.SIZE and handed to each new
     * instance's Views, so every selector starts from the same array object.
     */
    private static final BasePanel[] VIEWS;
    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                // Every slot starts out holding the default panel.
                VIEWS = Clock.newArray(new BasePanel[Views.SIZE],
                        array -> {
                    while (true) {
                        if (14 != 0) {
                            if (2 == 0) {
                                outer: while (true) {
                                    System.out.println("#0");
                                    if (2 != 0) {
                                        middle: while (true) {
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
                                                            continue middle;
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
                            Arrays.fill(array, Panels.DEFAULT);
                            return;
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * Passes context and point straight to the superclass along with a Views over the shared VIEWS
     * array. The selector keeps no fields of its own, so nothing else needs setting up.
     */
    public BlockStateSelector(Context context, Point2 point) {
        super(context, point, new Views(VIEWS));
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return;
            }
        }
    }

    /**
     * Ignores pos and returns a state from Flag.EMPTY.create() for every position, so a read after
     * placeState still sees the empty state.
     */
    @Override
    public BlockState getState(Vector3 pos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return Flag.EMPTY.create();
            }
        }
    }

    /**
     * Returns null for every position, state and force flag and stores nothing, so callers must
     * handle the null the annotation allows.
     */
    @Override
    @Nullable
    public BlockState placeState(Vector3 pos, BlockState state, boolean force) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return null;
            }
        }
    }

    /**
     * Returns the default of SegmentKind.EMPTY whatever pos is.
     */
    @Override
    public Defaults getDefaultBlock(Vector3 pos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return SegmentKind.EMPTY.getDefault();
            }
        }
    }

    /**
     * Always null, so callers relying on bounds must treat this element as having none.
     */
    @Override
    @Nullable
    public Bounds7 getBounds() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return null;
            }
        }
    }

    /**
     * The expression is 0 for every pos: each bit of 0x1a5c is also set in 0x5a5c, so masking with
     * the complement clears all of them.
     */
    @Override
    public int getLightLevel(Vector3 pos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return ~0x5a5c & 0x1a5c;
            }
        }
    }

    /**
     * Entering entities get no reaction; the entity is not read.
     */
    @Override
    public void onEnter(Entity entity) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return;
            }
        }
    }

    /**
     * Leaving entities get no reaction either, matching onEnter.
     */
    @Override
    public void onExit(Entity entity) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return;
            }
        }
    }

    /**
     * Neither the entity nor index is used; stepping onto this element has no effect.
     */
    @Override
    public void onStep(Entity entity, int index) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return;
            }
        }
    }

    /**
     * Returns null for every position and filter, so there is never a cursor for update to receive
     * from this element.
     */
    @Override
    @Nullable
    public Cursor8 getCursor(Vector3 pos, Filter3 filter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return null;
            }
        }
    }

    /**
     * Leaves the cursor untouched.
     */
    @Override
    public void update(Cursor8 cursor) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return;
            }
        }
    }

    /**
     * Leaves both pos and cursor untouched, like the one-argument update.
     */
    @Override
    public void update(Vector3 pos, Cursor8 cursor) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return;
            }
        }
    }

    /**
     * Nothing is stored per position, so clearing has nothing to remove.
     */
    @Override
    public void clear(Vector3 pos) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return;
            }
        }
    }

    /**
     * No state exists to reset; the call returns at once.
     */
    @Override
    public void reset() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return;
            }
        }
    }

    /**
     * Adds nothing to list and never calls predicate, so list comes back exactly as it was passed
     * in.
     */
    @Override
    public void collect(Entity entity, BoundingBox box, List<Entity> list, Predicate<? super Entity> predicate) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return;
            }
        }
    }

    /**
     * Same as the entity-based collect: list is left unchanged and predicate is never invoked,
     * whatever class c is.
     */
    @Override
    public <T extends Entity> void collect(Class<? extends T> c, BoundingBox box, List<T> list, Predicate<? super T> predicate) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return;
            }
        }
    }

    /**
     * 0xc09 & 0x62d1 is 0x1, so this returns true.
     */
    @Override
    public boolean isSolid() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return (0xc09 & 0x62d1) != 0;
            }
        }
    }

    /**
     * 0x6101 & 0x20f is 0x1, so this returns true for every x and y.
     */
    @Override
    public boolean accepts(int x, int y) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return (0x6101 & 0x20f) != 0;
            }
        }
    }

    /**
     * Returns the shared Shape.DEFAULT rather than a shape of its own.
     */
    @Override
    public Shape getShape() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                return Shape.DEFAULT;
            }
        }
    }

    /**
     * With Sampler.scale at zero this only calls Sampler.update(this, task) and returns. Otherwise
     * it scans TableLookup.values in rounds. Each round starts at origin, finds a window end last
     * and a value, may report them to Sampler, then moves origin on. The method returns once
     * origin passes limit - 1.
     */
    @Override
    public void apply(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                                                continue middle;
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
                // 0x4e59c241 & 0x5b6d6edf is 0x4a494241, with bits 0x40000000, 0x8000000,
                // 0x2000000, 0x400000, 0x80000, 0x10000, 0x4000, 0x200, 0x40 and 0x1 set. Every
                // later test reads one of these bits or one that is clear here, so this start
                // value fixes how each test comes out.
                int flags = 0x4e59c241 & 0x5b6d6edf;
                int done;
                // A nonzero scale leaves done at 0 so the scan runs. A zero scale skips the scan:
                // Sampler gets the element and task in one call, and done = 1 makes the pass loop
                // return at once.
                if (Sampler.scale != 0.0) {
                    done = 0;
                } else {
                    Sampler.update(this, task);
                    done = 1;
                }
                // pass only ends by return. done gets set either before the scan (zero scale) or
                // when origin runs past the table range, and both cases lead to the return below.
                pass: while (true) {
                    if (done != 0) {
                        // Bit 0x80000 is set at the start and no mask applied on the reachable
                        // routes clears it, so a set done ends in return here.
                        if ((flags & 0x80000) == 0) {
                            flags &= 0xa5454c4b;
                            done = 0;
                            continue;
                        }
                        return;
                    }
                    // The start value lacks bit 0x20000000, so the scan setup runs on the first
                    // visit with done at 0.
                    if ((flags & 0x20000000) == 0) {
                        // The mask drops 0x2000000 and 0x400000, leaving flags = 0x48094241.
                        flags &= 0x488ffbff;
                        // Every bit of 0x8f0 is also in 0x4bf4, so origin starts at 0.
                        int origin = 0x8f0 & ~0x4bf4;
                        // limit bounds every read of TableLookup.values below; rounds only start
                        // at origins up to limit - 1.
                        int limit = RenderTask.getBufferLimit();
                        // The index expression is 0, so mean is the first table entry. It stays
                        // fixed for the whole scan and is the threshold for the run search and the
                        // PARTIAL check.
                        double mean = TableLookup.values[0x4331 & ~0x43b3];
                        // Called once per nonzero-scale call, before the first round.
                        Profiler.begin();
                        while (true) {
                            // Reset each round. It stays 0.0 only in NONE mode when the window end
                            // is not below limit, and that round then goes to state 0 without
                            // reporting.
                            double sigma = 0.0;
                            int index;
                            double value;
                            int last;
                            // In any mode but NONE the window is a run that extends from origin
                            // while the next entry is below mean. In NONE mode the window has a
                            // fixed width taken from the scale.
                            if (Sampler.mode != Phase.NONE) {
                                // On the traced route masked is 0x08094241, the running flags
                                // without bit 0x40000000.
                                int masked = flags & 0xae4d6b57;
                                // sigma is mean lowered by a thousandth of the scale: for mean 5.0
                                // and scale 200.0 it is 4.8.
                                sigma = mean - Sampler.scale * 0.001;
                                index = origin;
                                while (true) {
                                    // Both right-hand constants are 1, so the loop stops at limit
                                    // - 1 or at the first index whose successor is not below mean.
                                    // With values 5, 3, 2, 7, limit 4 and origin 0, mean is 5:
                                    // entries 3 and 2 pass, 7 stops the loop, and last = 2. The
                                    // limit - 1 bound keeps index + 1 inside the range.
                                    if (index >= limit - (0xffff8106 ^ 0xffff8107)
                                            || !(TableLookup.values[index + (0x99 & 0x4305)] < mean)) {
                                        // The mask leaves flags at 0x08094241. value starts as
                                        // mean, and last marks where the run ended.
                                        flags = masked & 0xca1dee49;
                                        value = mean;
                                        last = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // The subtracted constant is 1, so index = origin + max(floor, 1)
                                // - 1. With MathUtil.floor giving 3 and origin 0, index is 2, a
                                // window of three entries. The max keeps at least one entry when
                                // the scale is below 1, which makes index equal origin.
                                index = Math.max(MathUtil.floor(Sampler.scale), 1) + origin - (0x755 & 0x1001);
                                // value starts as the window's first entry. sigma becomes the last
                                // entry only if index < limit; otherwise it keeps 0.0.
                                double first = TableLookup.values[origin];
                                value = first;
                                last = index;
                                if (index < limit) {
                                    sigma = TableLookup.values[index];
                                    last = index;
                                    value = first;
                                }
                            }
                            // Each pass through dispatch handles one round: choose a first state,
                            // run the states, compute next, then either start the next round or
                            // finish the scan.
                            dispatch: while (true) {
                                int state;
                                // With the traced flags, bit 0x4000 is set and bits 8, 0x100,
                                // 0x800000, 0x20000000, 2 and 0x1000 are clear. That leads
                                // straight to the branch below that looks at last and the
                                // interpolation.
                                if ((flags & 0x4000) != 0) {
                                    if ((flags & 8) != 0) {
                                        flags &= 0x987f4e8c;
                                        state = 7;
                                    } else if ((flags & 0x7fffffff) != 0) {
                                        if ((flags & 0x800000) == 0) {
                                            if ((flags & 0x100) != 0) {
                                                flags &= 0xdbefa732;
                                                state = 4;
                                            } else if ((flags & 0x20000000) == 0) {
                                                if ((flags & 0x20000000) != 0) {
                                                    flags &= 0xd54da366;
                                                    state = 2;
                                                } else if ((flags & 2) != 0) {
                                                    flags &= 0xf6aaf9d6;
                                                    state = 1;
                                                } else if ((flags & 0x1000) == 0) {
                                                    // The mask leaves flags as they were. A window whose
                                                    // end reached limit goes to state 0, which reports
                                                    // nothing. Otherwise LEFT keeps value as is in state
                                                    // 3, and any other interpolation passes through
                                                    // state 1.
                                                    flags &= 0x6e5fcaff;
                                                    if (last >= limit) {
                                                        state = 0;
                                                    } else if (Sampler.interpolation != Mode.LEFT) {
                                                        state = 1;
                                                    } else {
                                                        state = 3;
                                                    }
                                                } else {
                                                    state = 0;
                                                }
                                            } else {
                                                state = 3;
                                            }
                                        } else {
                                            state = 5;
                                        }
                                    } else {
                                        state = 6;
                                    }
                                } else {
                                    state = 8;
                                }
                                // Origin of the following round, set either in state 8 or after
                                // the switch.
                                int next;
                                // Each case either moves to another state with continue or breaks
                                // out of the switch after doing the round's work. After a break
                                // the code below the switch picks next.
                                step: while (true) {
                                    switch (state) {
                                        // Reached when the window end is at or past limit. With
                                        // the traced flags only the branch guarded by 0x4000
                                        // applies: it drops bit 0x40, sets index to 0 and breaks
                                        // without calling Sampler.
                                        case 0:
                                            if ((flags & 0x800000) != 0) {
                                                flags &= 0x4af274c;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40000) != 0) {
                                                flags &= 0x2d25026d;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x40000) == 0) {
                                                if ((flags & 8) != 0) {
                                                    flags &= 0x823b5753;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x200) == 0) {
                                                    flags &= 0xa804a6ed;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x80000) == 0) {
                                                    flags &= 0xab3a3a04;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 8) == 0) {
                                                    if ((flags & 0x800000) == 0) {
                                                        if ((flags & 0x4000) != 0) {
                                                            flags &= 0x2f1bf7ad;
                                                            // Every bit of 0x5561 is in 0x5761, so index becomes
                                                            // 0. Outside NONE mode, the code after the switch
                                                            // then moves origin on by one entry.
                                                            index = ~0x5761 & 0x5561;
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        // Bits 0x80000, 0x200, 0x8000000 and 0x4000 are set and
                                        // 0x800000 and 0x1000 are clear, so this state reaches the
                                        // interpolation test below after a mask that leaves flags
                                        // at 0x08094241.
                                        case 1:
                                            if ((flags & 0x800000) != 0) {
                                                flags &= 0x547bda92;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x80000) != 0) {
                                                if ((flags & 0x1000) == 0) {
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0xb0112eb3;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200) == 0) {
                                                        flags &= 0xe4359ee6;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x8000000) == 0) {
                                                        flags &= 0x26af6084;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x80000) == 0) {
                                                        flags &= 0x7dcce6ba;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x80000) != 0) {
                                                        if ((flags & 0x4000) == 0) {
                                                            flags &= 0xaf4455ce;
                                                            continue dispatch;
                                                        }
                                                        flags &= 0x298f6fd5;
                                                        // Interpolations other than RIGHT go on to state 2
                                                        // for averaging; RIGHT takes sigma as the value and
                                                        // skips the average.
                                                        if (Sampler.interpolation != Mode.RIGHT) {
                                                            state = 2;
                                                            continue;
                                                        }
                                                        // In NONE mode sigma is the window's last entry; in
                                                        // other modes it is mean minus a thousandth of the
                                                        // scale.
                                                        value = sigma;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // Reached only from state 1. With bit 0x10000 set, 0x200
                                        // and 0x8000000 set and 0x100 clear, the branch that
                                        // averages sigma and value applies.
                                        case 2:
                                            if ((flags & 0x10000) == 0) {
                                                flags &= 0x53c900c3;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 2) == 0) {
                                                if ((flags & 0x800000) == 0) {
                                                    if ((flags & 0x20000000) != 0) {
                                                        flags &= 0x7fe4d328;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000) != 0) {
                                                        if ((flags & 0x4000) != 0) {
                                                            if ((flags & 0x200) != 0) {
                                                                if ((flags & 0x8000000) == 0) {
                                                                    flags &= 0x2b7dbd45;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x100) == 0) {
                                                                    flags &= 0x90dd757;
                                                                    // Midpoint of the two ends: in NONE mode with 4.0 at
                                                                    // origin and 8.0 at index, value becomes 6.0. In
                                                                    // other modes it lies halfway between mean and
                                                                    // sigma.
                                                                    value = 0.5 * (sigma + value);
                                                                    state = 3;
                                                                    continue;
                                                                }
                                                                continue dispatch;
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
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // Decides whether the round reports a run or a single
                                        // step. The traced flags reach the deepest branch, whose
                                        // mask leaves them unchanged.
                                        case 3:
                                            if ((flags & 0x1000) == 0) {
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x800000) == 0) {
                                                        if ((flags & 0x100) != 0) {
                                                            flags &= 0x8e545b64;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        if ((flags & 0x4000) == 0) {
                                                            flags &= 0x3ed98a8f;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x100) == 0) {
                                                            if ((flags & 0x800000) == 0) {
                                                                if ((flags & 2) == 0) {
                                                                    if ((flags & 0x800000) == 0) {
                                                                        flags &= 0xbecb73e5;
                                                                        // Only in PARTIAL mode, and only when the entry at
                                                                        // origin is itself below mean, does the round take
                                                                        // the run route with index = 1. Every other case
                                                                        // goes to state 4, which sets index to 0.
                                                                        if (Sampler.mode != Phase.PARTIAL
                                                                                || !(TableLookup.values[origin]
                                                                                < mean)) {
                                                                            state = 4;
                                                                            continue;
                                                                        }
                                                                        // 0x20a1 ^ 0x20a0 is 1, a nonzero index that state 5
                                                                        // and the code after the switch read as the run
                                                                        // case.
                                                                        index = 0x20a1 ^ 0x20a0;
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
                                        // Bits 0x8000000, 0x80000 and 1 are set and 8 and 0x100
                                        // are clear, so this state reaches the assignment below.
                                        case 4:
                                            if ((flags & 8) != 0) {
                                                flags &= 0x41edc018;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0x6d100c8b;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 8) == 0) {
                                                if ((flags & 0x8000000) != 0) {
                                                    if ((flags & 8) != 0) {
                                                        flags &= 0x4756da97;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x80000) != 0) {
                                                        if ((flags & 1) != 0) {
                                                            if ((flags & 0x100) != 0) {
                                                                flags &= 0x55dd87fd;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x7fffffff) == 0) {
                                                                flags &= 0x1f8d68c8;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0xc879cb5b;
                                                            // ~x & x is 0 for any x, so index is 0, and outside
                                                            // NONE mode the round advances origin by one entry.
                                                            index = ~0x244d & 0x244d;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        // Bits 0x100 is clear and 1, 0x8000000 and 0x200 are set,
                                        // so only the last test here decides: state 6 reports the
                                        // whole window, state 7 reports value alone.
                                        case 5:
                                            if ((flags & 0x100) != 0) {
                                                flags &= 0x9e5fca9b;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 1) == 0) {
                                                flags &= 0xe1ece549;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x100) != 0) {
                                                flags &= 0x84b286dc;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x8000000) == 0) {
                                                flags &= 0x13a25284;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 1) == 0) {
                                                flags &= 0x2f560202;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 1) == 0) {
                                                flags &= 0x13f9c30a;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x100) != 0) {
                                                flags &= 0xccb9e27f;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 0x200) != 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    flags &= 0x586ffe5b;
                                                    // NONE mode and the PARTIAL run case (index 1)
                                                    // report origin and last together. Other modes with
                                                    // index 0 report only the value.
                                                    if (Sampler.mode == Phase.NONE || index != 0) {
                                                        state = 6;
                                                        continue;
                                                    }
                                                    state = 7;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            state = 0;
                                            continue;
                                        // Reached with bits 0x10000, 0x4000 and 1 set and 8,
                                        // 0x100, 0x1000 and 0x20000000 clear, so it goes straight
                                        // to the report below.
                                        case 6:
                                            if ((flags & 0x20000000) != 0) {
                                                flags &= 0x2a147316;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x100) != 0) {
                                                flags &= 0x67e987c;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x10000) != 0) {
                                                if ((flags & 0x10000) != 0) {
                                                    if ((flags & 8) == 0) {
                                                        if ((flags & 0x4000) == 0) {
                                                            flags &= 0x5d83f4c2;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x1000) != 0) {
                                                            flags &= 0xc74cc9c1;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x20000000) == 0) {
                                                            if ((flags & 1) != 0) {
                                                                flags &= 0xab0df3c7;
                                                                // Reports the round's value with the window bounds.
                                                                // For 5, 3, 2, 7 in PARTIAL mode, the round at
                                                                // origin 1 has 3 below 5 and runs to last = 2, so it
                                                                // passes origin 1 and last 2.
                                                                Sampler.update(task, value, origin, last);
                                                                break;
                                                            }
                                                            continue dispatch;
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
                                        // Reached only from state 5 with index 0 outside NONE
                                        // mode.
                                        case 7:
                                            if ((flags & 0x20000000) == 0) {
                                                if ((flags & 0x100) == 0) {
                                                    if ((flags & 0x10000) != 0) {
                                                        if ((flags & 0x100) != 0) {
                                                            flags &= 0xcb845840;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0xf6330a4d;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 8) == 0) {
                                                            if ((flags & 0x800000) == 0) {
                                                                if ((flags & 0x7fffffff) == 0) {
                                                                    flags &= 0x1684d207;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x200) == 0) {
                                                                    flags &= 0x62f9cacd;
                                                                    continue dispatch;
                                                                }
                                                                flags &= 0x5f0f52d7;
                                                                // Reports to RenderTask.current() rather than to the
                                                                // task argument, passing the value with 0.0 and no
                                                                // window bounds.
                                                                Sampler.update(RenderTask.current(), value, 0.0);
                                                                break;
                                                            }
                                                            state = 1;
                                                            continue;
                                                        }
                                                        state = 2;
                                                        continue;
                                                    }
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // State 8 is reached after a report in NONE mode or after
                                        // a PARTIAL run. With the traced flags it reaches the
                                        // assignment below.
                                        default:
                                            if ((flags & 0x100) != 0) {
                                                flags &= 0x4c84b564;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x4000) == 0) {
                                                flags &= 0x35daef2;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 2) == 0) {
                                                if ((flags & 0x200) != 0) {
                                                    if ((flags & 0x8000000) != 0) {
                                                        if ((flags & 0x20000000) != 0) {
                                                            flags &= 0x56f2b11c;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x7fffffff) != 0) {
                                                            if ((flags & 0x100) == 0) {
                                                                if ((flags & 0x80000) == 0) {
                                                                    flags &= 0x192fb94f;
                                                                    continue dispatch;
                                                                }
                                                                flags &= 0xedfb6e7f;
                                                                // The constant is 1, so the next round starts just
                                                                // past the window end. A NONE window from 0 to 2 and
                                                                // a PARTIAL run ending at 2 both move origin to 3.
                                                                next = last + (0xffffa240 ^ 0xffffa241);
                                                                break step;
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
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                    }
                                    // Reached after a switch break. The NONE mode returns to state
                                    // 8. Otherwise next is origin + 1, one entry on.
                                    if (Sampler.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    next = origin + 1;
                                    // index 0 (from state 0 or state 4) ends step here with next =
                                    // origin + 1. index 1 from a PARTIAL run goes through state 8
                                    // instead, which sets next to last + 1.
                                    if (index == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                // The mask keeps every tested bit, so the next round dispatches on
                                // the same flags as this one.
                                flags &= 0x2dcb73ff;
                                origin = next;
                                // The constant is 1. An origin up to limit - 1 starts another
                                // round through the outer loop with the same mean. Past that, done
                                // is set and the pass loop returns; with limit 4, next = 4 ends
                                // the scan.
                                if (next <= limit - (0x4209 ^ 0x4208)) {
                                    break;
                                }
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
