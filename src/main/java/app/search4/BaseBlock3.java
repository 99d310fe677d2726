/*
 * Defines an abstract block that forms a chain of same-kind blocks along this.indexer ending at a
 * source block, plus a pass that splits a shared value table into runs. findOwnerOf walks that
 * chain and is shared by isEligible and fillChunks, so both defer to the source at the chain's far
 * end. tick destroys a cell that cannot survive, while updateShape only queues it through the
 * level's layers. search reads TableLookup.values and SplineInterpolator's static settings, groups
 * entries into runs and emits a value for each.
 */
package app.search4;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.util.MathUtil;

import java.util.Optional;
import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import render2.Highlighter;

import app.aim.ChunkPlanner;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve16.Context;
import app5.SegmentKind;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app6.Cursor;

import app.animation.curve.Block;

import app7.PathNavigator;

public abstract class BaseBlock3 extends AbstractRangeSearch implements ChunkPlanner {

	public BaseBlock3(TextStyle props, Direction direction, VoxelShape shape, boolean scheduleTicks) {
		super(props, direction, shape, scheduleTicks);
	}

	@Override
	public void tick(BlockState state, Context level, Vector3 pos, Random random) {
		if (!state.canSurvive(level, pos)) {
			level.destroyBlock(pos, true);
		}

	}

	@Override
	public BlockState updateShape(BlockState stateA, Direction facing, BlockState stateB, Renderer level, Vector3 posA, Vector3 posB) {
		// Only a change on the side opposite this.indexer is rechecked for survival, and the cell
		// is queued through addAt with 1 rather than removed here.
		if (facing == this.indexer.getOpposite() && !stateA.canSurvive(level, posA)) {
			level.getLayers().addAt(posA, this, 1);
		}

		Highlighter source = this.getSource();
		// If the neighbour in this.indexer is neither this block nor the source, the normal update
		// is skipped and source.findRandomPos supplies the returned state.
		if (facing == this.indexer) {
			Block neighborBlock = stateB.getBlock();
			if (neighborBlock != this && neighborBlock != source) {
				return source.findRandomPos(level);
			}
		}

		// When reversed is set, a SOLID segment is also registered at posA before the superclass
		// handles the shape.
		if (this.reversed) {
			level.getSprites().addAt(posA, SegmentKind.SOLID, SegmentKind.SOLID.forRenderer(level));
		}

		return super.updateShape(stateA, facing, stateB, level, posA, posB);
	}

	@Override
	public Cursor getRenderLayer(SegmentSolver cache, Vector3 pos, BlockState state) {
		return new Cursor(this.getSource());
	}

	@Override
	public boolean isEligible(SegmentSolver cache, Vector3 pos, BlockState state, boolean emittingPower) {
		// With no owner found, lit stays false.
		Optional<Vector3> owner = this.findOwnerOf(cache, pos, state);
		boolean lit = false;
		if (owner.isPresent()) {
			// Lit only when the owner exists and the source can stand at the cell one step beyond
			// the owner in this.indexer.
			if (this.getSource().canStandAt(cache.edgeOf(owner.get().offset(this.indexer)))) {
				lit = true;
			}
		}

		return lit;
	}

	@Override
	public boolean checkRandom(app2.Context level, Random random, Vector3 pos, BlockState state) {
		return true;
	}

	@Override
	public void fillChunks(Context level, Random random, Vector3 pos, BlockState state) {
		// The owner position always holds the source block, since findOwnerOf only returns a
		// position whose block equals getSource(), so the cast targets that block and the fill
		// acts on the source rather than on this cell.
		Optional<Vector3> owner = this.findOwnerOf(level, pos, state);
		if (owner.isPresent()) {
			BlockState ownerState = level.edgeOf(owner.get());
			((Highlighter)ownerState.getBlock()).fillChunks(level, random, owner.get(), ownerState);
		}

	}

	/**
	 * Example: if the cell one step along is our kind and the cell two steps along is the source,
	 * the source's position is returned; a chain ending in any other block gives empty.
	 */
	private Optional<Vector3> findOwnerOf(SegmentSolver cache, Vector3 ourPos, BlockState ourState) {
		Block block;
		// Walks along this.indexer past every block of our own kind; the loop stops at the first
		// block that differs, and neighborPos is left pointing at it.
		Vector3 neighborPos;
		for(neighborPos = ourPos.offset(this.indexer); (block = cache.edgeOf(neighborPos).getBlock()) == ourState.getBlock(); neighborPos = neighborPos.offset(this.indexer)) {
		}

		Optional newPos;
		if (block == this.getSource()) {
			newPos = Optional.of(neighborPos);
		} else {
			newPos = Optional.empty();
		}

		return newPos;
	}

	@Override
	public boolean isReplaceable(BlockState state, PathNavigator bounds) {
		boolean ret = super.isReplaceable(state, bounds);
		// Refuses replacement by the item of this block's own source, even where the superclass
		// allows it.
		return ret && bounds.getBounds().getIndex() != this.getSource().asItem();
	}

	@Override
	public Block getEnd() {
		return this;
	}

	@Override
	public void search(RenderTask task, CurveFitter2 fitter) {
		// Zero tolerance bypasses the run pass and hands the whole task to
		// SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		do {
			double next = 0.0;
			double value;
			int end;
			// In non-NONE modes a run grows from start while later entries stay below first, and
			// next is first lowered by tolerance / 1000.
			if (SplineInterpolator.mode != Phase.NONE) {
				next = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the run while the following entries stay below the first value
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}

				value = first;
			} else {
				// In NONE mode each run has length floor(tolerance), at least 1; e.g. tolerance
				// 3.7 and start 6 give end 8, value = values[6], and next = values[8] when 8 <
				// limit.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}

			boolean below = false;
			if (end < limit) {
				// SURFACE keeps value, OCEAN_FLOOR takes next, and other kinds average the two, so
				// 2.0 and 4.0 give 3.0.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						value = next;
					} else {
						value = 0.5 * (next + value);
					}
				}

				// A whole run is emitted only in NONE mode or when SPLIT finds values[start] below
				// first; otherwise emitValue sends a single value.
				below = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// After a whole run the scan jumps past end; otherwise it advances one entry, so later
			// runs start inside earlier ones.
			if (SplineInterpolator.mode == Phase.NONE || below) {
				start = end + 1;
			} else {
				++start;
			}
		} while (start <= limit - 1);
	}
}
