/*
 * Checks whether an entity may go for a target cell stored in its action registry and moves it
 * there; separately, it turns a table of sampled values into drawn ranges or levels. isValidTarget
 * and hasReachableTarget read TARGET_CELL, LAST_TIME and the PRIMARY channel from the entity's
 * registry. tryUpdatePath moves the entity to that cell, first passing the registry to
 * PageSyncTask when a SCANNED entry exists. onStart and tryUpdatePath share nextUpdate: when
 * onStart clears an existing path, path updates are held off until n passes that start time plus
 * 40. fillFrom reads static settings in SplineInterpolator and the static TableLookup.values
 * array, not instance state.
 */
package app.search4;

import core.engine.base.Profiler;
import core.engine.base.state.Mode;
import core.engine.base.state.Phase;
import core.engine.base.math.MathUtil;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.PageSyncTask;

import app3.Option;

import app.curve10.SplineInterpolator;
import app.curve10.ChannelKind;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

import app.render5.ActionRegistry;
import app.render5.RefreshableCache;

import app.curve23.CellPos;

/**
 * A RefreshableCache over entities whose only instance state is nextUpdate, so one instance keeps
 * one shared update gate for every entity it is called with.
 */
public class FollowTargetGoal extends RefreshableCache<Entity> {
    private static String[] tags;
    /**
     * Threshold that tryUpdatePath compares its n against; it starts at 0 and only onStart changes
     * it, to n + 40. tryUpdatePath never raises it, so once n passes it, every later call updates.
     */
    private long nextUpdate;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    } else {
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Registers default values for the two registry keys this goal reads, the target cell and the
     * last time.
     */
    public FollowTargetGoal() {
        // TARGET_CELL maps to DefaultValues.DEFAULT_CELL and LAST_TIME to
        // DefaultValues.DEFAULT_TIME; ImmutableMap.of keeps this pairing fixed, and it rejects
        // null keys or values.
        super(ImmutableMap.of(Key.TARGET_CELL, DefaultValues.DEFAULT_CELL, Key.LAST_TIME, DefaultValues.DEFAULT_TIME));
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    } else {
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Returns true only when every check passes: the entity is present, its target cell lies in
     * the level's dimension, no cooldown is running, the cell is within 2.0 of the entity, the
     * block there is SOLID and its ENABLED option is off. Any failed check returns false at once.
     */
    @Override
    public boolean isValidTarget(Context level, Entity entity) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    } else {
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                // A removed entity is rejected before its registry is read.
                if (!entity.isRemoved()) {
                    ActionRegistry<?> modules = entity.getActions();
                    // find returns an Optional, and get throws NoSuchElementException when it is
                    // empty, so callers must ensure TARGET_CELL is set before this point.
                    CellPos cell = modules.find(Key.TARGET_CELL).get();
                    // Dimensions are compared with ==, so the check holds only when both calls
                    // return the same value or the same instance.
                    if (level.getDimension() == cell.getDimension()) {
                        Optional<Long> lastTime = modules.find(Key.LAST_TIME);
                        if (lastTime.isPresent()) {
                            // Elapsed time since the stored LAST_TIME. If no LAST_TIME is stored,
                            // the cooldown check is skipped.
                            long time = level.getTime() - lastTime.get();
                            // Both bounds are strict. With lastTime 500, a level time of 560 gives
                            // 60 and rejects the target. A time of 600 gives 100, and a time of
                            // 500 gives 0; both pass on to the block checks. A negative difference
                            // also passes.
                            if (time > 0L && time < 100L) {
                                return false;
                            }
                        }
                        // The block state is fetched only after the cheaper registry and time
                        // checks have passed.
                        BlockState state = level.getBlockState(cell.getPos());
                        // Rejects when the cell is out of the 2.0 range, the block is not SOLID,
                        // or the ENABLED option is set. True therefore needs all three: near,
                        // solid and not enabled.
                        if (!cell.getPos().isWithin(entity.getPos(), 2.0D) || !state.getBlock().isKind(BlockKind.SOLID) || state.getValue(Option.ENABLED)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
    }

    /**
     * Reports a reachable target when a TARGET_CELL is stored, the entity has the PRIMARY channel,
     * it sits more than 0.4 above the target's Y, and the target is within 1.14 of it. The n2
     * argument plays no part.
     */
    @Override
    public boolean hasReachableTarget(Context level, Entity entity, long n2) {
        Optional<CellPos> target = entity.getActions().find(Key.TARGET_CELL);
        if (target.isPresent()) {
            Vector3 pos = target.get().getPos();
            // The height test is strict. For a target at Y 64.0, an entity at 64.4 fails and one
            // at 64.41 passes. A missing PRIMARY channel fails regardless of position.
            if (!entity.getActions().has(ChannelKind.PRIMARY) || !(entity.getY() > pos.getY() + 0.4D) || !pos.isWithin(entity.getPos(), 1.14D)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Moves the entity to its target cell only when n has passed nextUpdate. After onStart at n =
     * 100 sets nextUpdate to 140, calls with n up to 140 do nothing and the first move happens at
     * 141.
     */
    @Override
    public void tryUpdatePath(Context level, Entity entity, long n) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    } else {
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                // Strictly greater, so a call with n equal to nextUpdate is still skipped.
                if (n > this.nextUpdate) {
                    // The SCANNED value itself is not used; its presence alone decides whether
                    // PageSyncTask.processPages runs.
                    entity.getActions().find(Key.SCANNED).ifPresent(set -> {
                        while (true) {
                            if (14 != 0) {
                                if (2 == 0) {
                                    while (true) {
                                        System.out.println("#0");
                                        if (2 != 0) {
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
                                                                break;
                                                            }
                                                            while (true) {
                                                                System.out.println("#4");
                                                                if (2 != 0) {
                                                                    System.out.println("#5");
                                                                    if (2 != 0) {
                                                                        break;
                                                                    } else {
                                                                        continue;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                                // Called with an empty list and 0, together with the entity and
                                // its registry; this happens before the move below, so processing
                                // sees the entity at its old position.
                                PageSyncTask.processPages(level, ImmutableList.of(), 0, entity, entity.getActions());
                                return;
                            }
                        }
                    });
                    // As in isValidTarget, get throws if TARGET_CELL is absent; here the entity is
                    // moved to the cell's position, not to the cell object.
                    entity.moveTo(entity.getActions().find(Key.TARGET_CELL).get().getPos());
                }
                return;
            }
        }
    }

    /**
     * Returns false for every n, so this goal never reports itself expired.
     */
    @Override
    public boolean isExpired(long n) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    } else {
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                return false;
            }
        }
    }

    /**
     * Drops any path the entity already has and delays the next tryUpdatePath move by 40 past n.
     */
    @Override
    public void onStart(Context level, Entity entity, long n) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    } else {
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                // When the entity has no path, nextUpdate keeps its earlier value, so a fresh
                // start does not hold off updates.
                if (entity.hasPath()) {
                    entity.clearPath();
                    // Example: a start at n = 1000 with a path present sets nextUpdate to 1040,
                    // and tryUpdatePath acts again from n = 1041.
                    this.nextUpdate = n + 40L;
                }
                return;
            }
        }
    }

    /**
     * Walks TableLookup.values from index 0 up to the buffer limit minus one and draws each
     * stretch either as a range over indices or as a single level. The draw depends on
     * SplineInterpolator.tolerance, mode and sampling, and all values are compared against the
     * first table entry.
     */
    @Override
    public void fillFrom(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    } else {
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                // A tolerance of exactly zero hands the whole job to SplineInterpolator.create,
                // and no table entries are read.
                if (SplineInterpolator.tolerance == 0.0D) {
                    SplineInterpolator.create(this, task);
                    return;
                }
                int start = 0;
                // Entries at or beyond limit are never drawn.
                int limit = RenderTask.getBufferLimit();
                // values[0] is read even when limit is zero or less. The do-while still runs once
                // in that case, but the last < limit test keeps it from drawing.
                double first = TableLookup.values[0];
                Profiler.begin();
                // Each pass picks a window [start, last] and a value, draws when last is inside
                // the buffer, then moves start forward.
                do {
                    double lower = 0.0D;
                    int last;
                    double value;
                    // Outside NONE mode, the window grows from start over following entries that
                    // stay below first, and the value is always based on first.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        // The tolerance is scaled by 0.001, so a tolerance of 5 with first = 10
                        // gives lower = 9.995. Neither lower nor value depends on start here, so
                        // every level drawn in this branch uses the same number.
                        lower = first - SplineInterpolator.tolerance * 0.001D;
                        last = start;
                        // advance while the following entries stay below the first value
                        while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                            last++;
                        }
                        // value is reset to first on every pass, so sampling below never builds on
                        // the previous pass.
                        value = first;
                    } else {
                        // In NONE mode the window is MathUtil.ceil(tolerance) entries long, at
                        // least 1. If that ceil gives 3 and start is 4, last is 6.
                        last = Math.max(MathUtil.ceil(SplineInterpolator.tolerance), 1) + start - 1;
                        value = TableLookup.values[start];
                        // When the window runs past the buffer, lower stays 0.0, and the draw
                        // below is skipped anyway.
                        if (last < limit) {
                            lower = TableLookup.values[last];
                        }
                    }
                    boolean stepped = false;
                    // In NONE mode a trailing window that does not fit is dropped. With limit 5
                    // and a window of 3, indices 0 to 2 are drawn, and 3 and 4 are not.
                    if (last < limit) {
                        // FIRST keeps value, LAST uses lower, and any other sampling takes the
                        // midpoint of the two.
                        if (SplineInterpolator.sampling != Mode.FIRST) {
                            if (SplineInterpolator.sampling != Mode.LAST) {
                                // Example: value 10 and lower 6 give 8. In the tolerance-5 case
                                // above, value 10 and lower 9.995 give 9.9975.
                                value = 0.5D * (lower + value);
                            } else {
                                value = lower;
                            }
                        }
                        // On the first pass start is 0 and values[0] equals first, so stepped is
                        // false there and FULL mode opens with a level, not a range.
                        stepped = SplineInterpolator.mode == Phase.FULL && TableLookup.values[start] < first;
                        // Ranges are drawn for every NONE window and for FULL-mode steps. All
                        // other passes draw one level, on RenderTask.current() rather than the
                        // task passed in.
                        if (SplineInterpolator.mode == Phase.NONE || stepped) {
                            SplineInterpolator.drawRange(task, value, start, last);
                        } else {
                            // Outside NONE mode the scanned last index is used only when stepped,
                            // so these level draws ignore how far the scan went.
                            SplineInterpolator.drawLevel(RenderTask.current(), value, 0.0D);
                        }
                    }
                    // start advances in NONE mode or after a step. Otherwise start moves on by
                    // one entry.
                    if (SplineInterpolator.mode == Phase.NONE || stepped) {
                        start = last + 1;
                    } else {
                        start++;
                    }
                } while (start <= limit - 1);
                // The loop ends once start passes limit - 1. In NONE mode start jumps by whole
                // windows; otherwise every index from 0 gets its own pass.
                return;
            }
        }
    }
}
