/*
 * Drives an entity's navigation and fills a render task from a shared table of values. checkReady
 * lets the parent class decide readiness only when the level says the entity's position is not
 * loaded. createPath builds a ChunkMath origin from the entity's position, asks PathFinder for the
 * nearest target and turns that target into a point through Curves.locate. computeRange reads
 * global state held in Interpolator and TableLookup, so what it emits depends on the step, mode
 * and anchor those classes hold at the moment it is called.
 */
package app.curve15;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.ChunkMath;

import app.curve8.PathFinder;
import app.curve8.PathNavigator;

import app.search2.PathfindingEntity;

import app.curve10.Interpolator;

import app.curve16.Context;

import app.render5.Vec3;

/**
 * Declares no instance fields of its own; the overridden methods reach the entity and its level
 * through the inherited theWorld field.
 */
public class ProgressTrack extends PathNavigator {
    private static String[] names;

    static {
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
                break;
            }
        }
    }

    /**
     * Passes the caller's speed and enabled flag to the parent with a fixed 10 as the third
     * argument; the body adds no state.
     */
    public ProgressTrack(PathfindingEntity entity, double speed, boolean enabled) {
        super(entity, speed, 10, enabled);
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
                break;
            }
        }
    }

    @Override
    public boolean checkReady() {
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
                int guard = 0xf32ab741 & 0xbfbaa3c1;
                int ready;
                // The check runs opposite to what the name suggests: only when isLoaded returns
                // false is the parent's own readiness test consulted, and a loaded position yields
                // false without calling it. The cast to Context throws ClassCastException if the
                // level is of another type.
                if (!((Context) this.theWorld.level).isLoaded(this.theWorld.getPosition())) {
                    guard &= 0xf93aa26b;
                    ready = super.checkReady() ? 1 : 0;
                } else {
                    ready = 0;
                }

                guard &= 0xfd5cabf5;
                // ready holds 1 or 0, so an unloaded position whose parent test passes gives 1 and
                // the method returns true.
                return ready != 0;
            }
        }
    }

    @Override
    @Nullable
    public Vec3 createPath() {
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
                int guard = 0xd58d7659 & 0xdf87440a;
                // The level is cast to Context before any search, so a level of another type fails
                // here with a ClassCastException.
                Context context = (Context) this.theWorld.level;
                ChunkMath origin = ChunkMath.fromVec(this.theWorld.getPosition());
                // nearest receives the level, the origin and a fixed search argument; its result
                // is compared with origin by reference just below.
                ChunkMath target = PathFinder.nearest(context, origin, 0x1242 & 0xd07);
                Vec3 result;
                // This is identity, not equals: only the very same ChunkMath instance that was
                // passed in counts as no target, and then the method returns null, which the
                // Nullable annotation tells callers to expect.
                if (target == origin) {
                    guard &= 0xe18d4539;
                    result = null;
                } else {
                    // The target's inflated box becomes a Vec3 that is handed to Curves.locate
                    // with the entity and the fixed arguments 10 and 7; whatever locate returns is
                    // passed straight back.
                    result = Curves.locate(this.theWorld, 10, 7, Vec3.fromBox(target.inflate()));
                }
                return result;
            }
        }
    }

    @Override
    public void computeRange(RenderTask task, CurveFitter2 fitter) {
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
                // A zero step means no table walk: the whole task goes to Interpolator.emit in one
                // call and the method returns before the profiler is started.
                if (Interpolator.step == 0.0D) {
                    Interpolator.emit(this, task);
                    return;
                }

                // start is the first table index of the current window and count caps the walk at
                // the render task's buffer limit; first stays fixed at table entry 0 for the whole
                // call.
                int start = 0;
                int count = RenderTask.getBufferLimit();
                double first = TableLookup.values[0];
                Profiler.start();
                while (true) {
                    double low = 0.0D;
                    int index;
                    double value;
                    int end;
                    // Outside NONE mode each window begins at the fixed first value, and low sits
                    // a thousandth of the step below it; with first 10.0 and step 50.0, low is
                    // 9.95.
                    if (Interpolator.mode != Phase.NONE) {
                        low = first - Interpolator.step * 0.001D;
                        index = start;
                        // Skip ahead while the next entry is still below the first value
                        while (index < count - 1 && TableLookup.values[index + 1] < first) {
                            index++;
                        }
                        value = first;
                        end = index;
                    } else {
                        // In NONE mode the window spans step entries, at least one: with step 3.0
                        // and start 0, index is 2, value is entry 0 and low is entry 2. If the
                        // window runs past the buffer limit, low stays 0.0.
                        index = Math.max(MathUtil.toInt(Interpolator.step), 1) + start - 1;
                        value = TableLookup.values[start];
                        end = index;
                        if (index < count) {
                            low = TableLookup.values[index];
                        }
                    }

                    int next;
                    // A window that reaches the buffer limit emits nothing. In NONE mode next
                    // becomes end + 1, which is past count - 1, so the loop returns. In the other
                    // modes end can only reach count when count is zero or less, and next = start
                    // is then also past count - 1.
                    if (end >= count) {
                        next = Interpolator.mode == Phase.NONE ? end + 1 : start;
                    } else {
                        // Pick the upper value, the lower value or their midpoint
                        if (Interpolator.anchor != Mode.START) {
                            // START keeps value, END takes low, and any other anchor averages the
                            // two: value 2.0 and low 1.0 give 1.5, and with the NONE-mode example
                            // above the midpoint of entries 0 and 2 is emitted.
                            if (Interpolator.anchor != Mode.END) {
                                value = 0.5D * (low + value);
                            } else {
                                value = low;
                            }
                        }

                        // below can only be true in ACTIVE mode, when the window's starting entry
                        // is smaller than the first table value; every other mode outside NONE
                        // leaves it false.
                        boolean below = Interpolator.mode == Phase.ACTIVE
                                && TableLookup.values[start] < first;
                        // Every other case takes the else branch, which emits only the value
                        // together with the task's enabled flag and a 0.0 argument, with no index
                        // bounds.
                        if (Interpolator.mode == Phase.NONE || below) {
                            // These windows are emitted with their index bounds and consumed
                            // whole, so the next window starts right after end; with the 0 to 2
                            // window above, next is 3.
                            Interpolator.emit(task, value, start, end);
                            next = end + 1;
                        } else {
                            // The next pass starts one entry later.
                            Interpolator.emit(RenderTask.isEnabled(), value, 0.0D);
                            next = start + 1;
                        }
                    }

                    // count - 1 is the last valid index, so the walk stops once the next window
                    // would begin past it. In both emitting branches next is greater than start,
                    // because end is never below start, so each pass that emits moves the walk
                    // forward and the loop ends.
                    if (next > count - 1) {
                        return;
                    }
                    start = next;
                }
            }
        }
    }
}
