/*
 * A block with a 16 by 12 by 16 box that is never a full cube and returns an empty render layer.
 * On the client it puts smoke above a random point of its top. On the server it moves a grounded
 * entity that overlaps its collision shape into the other of two contexts. The layout pass walks
 * the shared value table in ranges and hands each range, or single entries, to the interpolator.
 */
package app.search2;

import external.shared.core.Profiler;
import external.shared.core.modes.Mode;
import external.shared.core.modes.Phase;
import external.shared.core.util.MathUtil;

import java.util.Random;

import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.SortedRangeSearch;
import app.search.TextStyle;

import context.Context;
import context.cache.loader.Resolver;

import app.Entity;
import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve11.ResourceKey;

import app.curve14.ParticleType;

import app4.Partition.RenderTask;
import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;

import app.curve17.AbstractLayoutEngine;
import engine.server.ServerContext;

import solver.SegmentSolver;

import app6.Cursor;
import app.animation.curve.Block;

import app.curve21.Operators;

public class CacheBlock extends AbstractLayoutEngine {
	private static String[] tags;

	/**
	 * Full width and depth, but only 12 of 16 units high.
	 */
	public static final VoxelShape boundingBox = Block.box(0.0D, 0.0D, 0.0D, 16.0D, 12.0D, 16.0D);

	public CacheBlock(TextStyle style) {
		super(style);
	}

	@Override
	public BlockEntity resolve(SegmentSolver solver) {
		return new SortedRangeSearch();
	}

	@Override
	public VoxelShape getSelectedBoundingBox(BlockState state, SegmentSolver solver, Vector3 pos, Resolver resolver) {
		return boundingBox;
	}

	@Override
	public void onBlockHarvested(BlockState state, Context context, Vector3 pos, Entity entity) {
		// The entity position is shifted into block-local coordinates by subtracting pos before it
		// is tested against the collision shape.
		if (context instanceof ServerContext && !entity.isRemoved() && !entity.isSpectator() && entity.isOnGround()
				&& ShapeOps.covers(ShapeOps.ofBox(entity.getPosition().add(-pos.getX(), -pos.getY(), -pos.getZ())),
				state.getCollisionShape(context, pos), Operators.AND)) {
			// switch between the two dimensions
			ResourceKey destination = context.getDimension() != Context.NONE ? Context.NONE : Context.DEFAULT;
			ServerContext target = ((ServerContext) context).getRegistry().get(destination);
			// If the registry has no context for the destination, the entity stays where it is.
			if (target == null) {
				return;
			}
			entity.teleportTo(target);
		}
	}

	@Override
	public void animateTick(BlockState state, Context context, Vector3 pos, Random random) {
		// x and z fall anywhere in the block's cell, and y stays fixed at 0.8 above its base.
		double x = pos.getX() + random.nextDouble();
		double y = pos.getY() + 0.8D;
		double z = pos.getZ() + random.nextDouble();
		context.addParticle(ParticleType.SMOKE, x, y, z, 0.0D, 0.0D, 0.0D);
	}

	@Override
	public Cursor getRenderLayer(SegmentSolver solver, Vector3 pos, BlockState state) {
		return Cursor.EMPTY;
	}

	@Override
	public boolean isFullCube(BlockState state, AbstractNavigation navigation) {
		return false;
	}

	@Override
	public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
		// A zero scale calls create instead of walking the table.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// The threshold stays fixed to the first table value for the whole walk.
		double threshold = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lower = 0.0D;
			int end;
			double depth;
			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, threshold 2.0 and scale 500 give a lower bound of 1.5.
				lower = threshold - SplineInterpolator.scale * 0.001D;
				end = start;
				// extend the range over the following entries that stay below the threshold
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
					end++;
				}
				depth = threshold;
			} else {
				// The range spans floor(scale) entries, at least one; scale 3.7 from start 4 ends
				// at 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				depth = TableLookup.values[start];
				// Past the table's end, lower stays 0.
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}
			boolean ranged = false;
			if (end < limit) {
				// UPPER keeps depth, LOWER takes lower, and any other kind averages them; lower
				// 1.5 and depth 2.0 give 1.75.
				if (SplineInterpolator.kind != Mode.UPPER) {
					if (SplineInterpolator.kind != Mode.LOWER) {
						depth = 0.5D * (lower + depth);
					} else {
						depth = lower;
					}
				}
				ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.renderRange(task, depth, start, end);
				} else {
					SplineInterpolator.renderAt(task.getBuffer(), depth, 0.0D);
				}
			}
			// the start moves past the range once it was handled as a whole; otherwise start moves
			// on by one entry
			int next = SplineInterpolator.mode == Phase.NONE || ranged ? end + 1 : start + 1;
			// With limit 1 the loop ends after its first pass.
			if (next > limit - 1) {
				return;
			}
			start = next;
		}
	}
}
