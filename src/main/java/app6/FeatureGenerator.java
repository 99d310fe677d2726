/*
 * Places clusters of blocks around an open position that rests on supporting ground, and
 * separately walks a value table in windows to render ranges or single values. place passes the
 * fixed sizes 8, 4 and 8 to tryPlace, which checks the start with hasSpace and then calls
 * generateCluster. generateCluster picks random spots, lowers each with canPlaceAt and fills open
 * blocks downward with scatter, all through one BlockCursor that is reset before every attempt.
 * postProcess reads static settings from SplineInterpolator and TableLookup and steps an index
 * until it passes the buffer limit.
 */
package app6;

import lib.shared.runtime.Profiler;
import lib.shared.runtime.math.MathHelper;
import lib.shared.runtime.mode.Mode;
import lib.shared.runtime.mode.Phase;
import app.curve.HeightRange;
import app.curve10.SplineInterpolator;
import app.curve12.BlockCursor;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve23.CarverConfiguration;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.render.curve.BlockBounds;
import app.render.curve.TimedSource;
import highlight.Highlighter;
import app.render5.Feature;
import util.math.MathUtil;
import app.search.sorted.BlockState;
import game.level.pos.BlockPos2;
import app.search2.CurveCodec;
import app2.Context;
import app5.Renderer;

import com.mojang.serialization.Codec;

import java.util.Random;

public class FeatureGenerator extends Feature {
    public FeatureGenerator(Codec codec) {
        super(codec);
    }

    public boolean place(TimedSource worldAccess, BlockBounds bounds,
                         HeightRange chunkGenerator, Random random,
                         BlockPos2 blockPos, CurveCodec mineshaftFeatureConfig) {
        // With these sizes a cluster makes 64 attempts, with offsets between -8 and 8 horizontally
        // and between -4 and 4 vertically.
        return tryPlace(worldAccess, random, blockPos, 8, 4, 8);
    }

    public static boolean tryPlace(Renderer worldAccess, Random random,
                                    BlockPos2 pos, int diskRadius, int diskHeight,
                                    int maxClusterCount) {
        // hasSpace returns true for an unusable spot, so the cluster is built only when it returns
        // false.
        if (!hasSpace(worldAccess, pos)) {
            generateCluster(worldAccess, random, pos, diskRadius, diskHeight, maxClusterCount);
            return true;
        }
        return false;
    }

    private static void generateCluster(Renderer worldAccess,
                                        Random random, BlockPos2 pos, int diskRadius,
                                        int diskHeight, int maxClusterCount) {
        BlockCursor mutable = new BlockCursor();

        // The attempt count is the square of diskRadius, and each attempt counts whether or not it
        // places anything.
        for (int placed = 0; placed < diskRadius * diskRadius; placed++) {
            mutable.setPos(pos).move(
                    MathUtil.randomInt(random, -diskRadius, diskRadius),
                    MathUtil.randomInt(random, -diskHeight, diskHeight),
                    MathUtil.randomInt(random, -diskRadius, diskRadius));
            // canPlaceAt moves the cursor itself, so hasSpace then checks the lowered position,
            // not the random one.
            if (!canPlaceAt(worldAccess, mutable) || hasSpace(worldAccess, mutable)) {
                continue;
            }

            // The 1-in-5 reset runs after the 1-in-6 doubling and overrides it, so a drawn 5 can
            // become 10 and then 1.
            int i = MathUtil.randomInt(random, 1, maxClusterCount);
            if (random.nextInt(6) == 0) {
                i *= 2;
            }
            if (random.nextInt(5) == 0) {
                i = 1;
            }
            // scatter moves the shared cursor, which the next pass resets with setPos.
            scatter(worldAccess, random, mutable, i, 17, 25);
        }
    }

    // Moves the cursor down to the first non-open block and then one step back up;
    // false when the cursor leaves the valid area first.
    private static boolean canPlaceAt(Renderer worldAccess, BlockCursor pos) {
        do {
            pos.move(0, -1, 0);
            if (Context.isOutside(pos)) {
                return false;
            }
        } while (worldAccess.edgeOf(pos).hasNext());

        pos.move(0, 1, 0);
        return true;
    }

    public static void scatter(Renderer worldAccess, Random random, BlockCursor mutable, int count, int minRange, int maxRange) {
        // Positions that are not open are passed over without a write, but the cursor still moves
        // down and the step still counts toward count.
        for (int i = 1; i <= count; i++) {
            if (worldAccess.isOpen(mutable)) {
                // The last block of the column gets the ranged state
                if (i == count || !worldAccess.isOpen(mutable.getNeighbor())) {
                    worldAccess.setState(mutable,
                            Flag.RANGE_FLAG.value()
                                    .withRange(Highlighter.FOLLOW_RANGE,
                                            MathUtil.randomInt(random, minRange, maxRange)),
                            2);
                    return;
                }
                worldAccess.setState(
                        mutable,
                        Flag.DEFAULT.value(),
                        2);
            }
            // The cursor stays where the loop ends, so the caller must reset it before reusing it.
            mutable.move(Direction.DOWN);
        }
    }

    // True when pos is not usable: it is not open, or the block below is none of the supporting ones.
    private static boolean hasSpace(Renderer worldAccess, BlockPos2 pos) {
        if (worldAccess.isOpen(pos)) {
            // The three support flags are checked only on the block directly below pos.
            BlockState edgeInfo = worldAccess.edgeOf(pos.below());
            return !edgeInfo.has(Flag.SUPPORT_GROUND) && !edgeInfo.has(Flag.SUPPORT_SOLID) && !edgeInfo.has(Flag.SUPPORT_STONE);
        }

        return true;
    }

	@Override
	public boolean place(TimedSource worldAccess, BlockBounds bounds,
			HeightRange chunkGenerator, Random random,
			BlockPos2 blockPos, CarverConfiguration mineshaftFeatureConfig) {
		// A config that is not a CurveCodec makes this cast throw ClassCastException.
		return place(worldAccess, bounds,
				chunkGenerator, random,
				blockPos, (CurveCodec)mineshaftFeatureConfig);
	}

	@Override
	public void postProcess(RenderTask task, CurveFitter2 fitter) {
		// A zero scale uses the default rendering instead.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.renderDefault(this, task);
			return;
		}

		int i = 0;
		int limit = RenderTask.getBufferLimit();
		// In every mode except NONE, the first table entry serves as the reference value for the
		// whole walk.
		double first = TableLookup.values[0];
		Profiler.mark();
		for (;;) {
			double e = 0.0D;
			int n;
			double h;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower edge lies just below first, offset by one thousandth of the scale.
				e = first - SplineInterpolator.scale * 0.001D;
				int m = i;
				// The scan extends the window over the following entries that stay below first,
				// and it never passes limit - 1.
				while (m < limit - 1 && TableLookup.values[m + 1] < first) {
					m++;
				}
				h = first;
				n = m;
			} else {
				// The window spans floor(scale) entries and at least one; for example, scale 3.7
				// at i = 0 gives n = 2.
				n = Math.max(MathHelper.floor(SplineInterpolator.scale), 1) + i - 1;
				h = TableLookup.values[i];
				if (n < limit) {
					e = TableLookup.values[n];
				}
			}

			boolean partial = false;
			// In NONE mode a window that runs past limit renders nothing, and the index update
			// that follows ends the loop.
			if (n < limit) {
				// Use the upper, the lower or the middle value of the range
				if (SplineInterpolator.filter != Mode.UPPER) {
					if (SplineInterpolator.filter == Mode.LOWER) {
						h = e;
					} else {
						h = 0.5 * (e + h);
					}
				}
				// A partial range needs the window's start entry to lie below first.
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.renderRange(task, h, i, n);
				} else {
					SplineInterpolator.renderValue(RenderTask.getActive(), h, 0.0);
				}
			}

			// i advances past the window in the NONE mode or for a partial range; otherwise i moves
			// on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				i = n + 1;
			} else {
				i++;
			}
			// Both branches give n of at least i, so i grows on every pass and the loop ends.
			if (i > limit - 1) {
				return;
			}
		}
	}
}
