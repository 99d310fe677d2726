/*
 * Places an item entity next to the context position and walks a shared table of values to pass
 * chosen values or ranges on for output. prepare reads the world, position and facing value from
 * the render context, spawns an item at the offset point, plays a drop sound there and takes one
 * from the cursor. traverse reads the static tolerance, mode and kind of SplineInterpolator and
 * the static TableLookup.values array, and hands each picked value or index range to
 * SplineInterpolator.
 */
package app2;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.cache.loader.Entity;

import app3.RenderContext2;

import app.curve10.SplineInterpolator;
import app.curve10.ItemEntity;

import app.curve12.ParticleSpawner;

import app.render2.Settings;

import app.render4.Direction;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app6.Cursor;
import app6.animation.curve.PageItem;

public final class ItemPathNavigator extends ParticleSpawner {

    private static String[] labels;

    /**
     * The entity is added to the world before the sound is played, because the sound takes its
     * coordinates from the spawned item. The same cursor object is returned after shrinking it.
     */
    @Override
    public Cursor prepare(RenderContext2 context, Cursor cursor) {
        Context world = context.getWorld();

        Vector3 point = context.getPosition() //
                .offset(context.getState() //
                .getValue(Direction.FACING));

        // Adding 0.5 to x and z centres the item in the offset cell while y is kept as is; for
        // example, point (3, 5, -2) gives (3.5, 5, -1.5).
        ItemEntity item = new ItemEntity( //
                world, //
                point.getX() + 0.5, //
                point.getY(), //
                point.getZ() + 0.5, //
                (PageItem) null);
        world.addEntity(item);

        world.playSound((Entity) null, //
                item.getPosX(), //
                item.getPosY(), //
                item.getPosZ(), //
                SoundEvent.DROP, //
                Settings.DEFAULT, //
                1.0F, //
                1.0F);

        cursor.shrink(1);
        return cursor;
    }

    /**
     * Each pass picks a window [index, k] and a value from it, then either emits the whole range
     * or a single value, and advances index.
     */
    @Override
    public void traverse(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk and hands the task to SplineInterpolator.create
        // instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int size = RenderTask.getBufferLimit();
        // TableLookup.values must hold at least one entry, or this read throws
        // ArrayIndexOutOfBoundsException.
        double first = TableLookup.values[0];
        Profiler.begin();

        do {
            double bound = 0.0;
            double value;
            int k;

            if (SplineInterpolator.mode != Phase.COUNT) {
                // bound lies tolerance thousandths below the first entry; a tolerance of 500 gives
                // first minus 0.5.
                bound = first - SplineInterpolator.tolerance * 0.001;
                // advance while the next entry stays below the first value
                k = index;
                while (k < size - 1 && TableLookup.values[k + 1] < first) ++k;
                value = first;
            } else {
                // In count mode the window spans tolerance entries, with at least one. A tolerance
                // of 3 at index 4 gives k = 6 and bound = values[6].
                k = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (k < size) bound = TableLookup.values[k];
            }

            boolean below = false;
            // Once k reaches size, a count window would run past the table, so nothing is emitted
            // for it.
            if (k < size) {
                // Mode.START keeps the start value, Mode.END takes bound, and any other kind takes
                // the midpoint. For a start value of 2.0 and a bound of 4.0 the midpoint is 3.0.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        value = bound;
                    } else {
                        value = 0.5 * (bound + value);
                    }
                }

                below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[index] < first;

                if (SplineInterpolator.mode == Phase.COUNT || below) {
                    SplineInterpolator.emitRange(task, value, index, k);
                } else {
                    SplineInterpolator.emitValue(task.getTarget(), value, 0.0);
                }
            }

            // move on when a range was emitted or the count mode is active; otherwise index moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.COUNT || below) {
                // A handled range moves index past it; otherwise index moves on by one entry.
                index = k + 1;
            } else {
                ++index;
            }
        } while (index <= size - 1);
    }

    static {

        // This runs once when the class loads. Since 14 != 0 holds and 2 == 0 fails, control goes
        // straight to the break that leaves the loop.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {

                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0)
                                    break;
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0)
                                                continue middle;
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0)
                                                        break outer;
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
}
