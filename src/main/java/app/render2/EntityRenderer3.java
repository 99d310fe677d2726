/*
 * Defines an abstract block whose state holds a facing (DEFAULT_KEY) and a flag (DEFAULT_OPTIONS),
 * which start as NORTH and false. A server-side tryAdd hands off to the subclass's insertEntry,
 * and placement copies the facing from the place context. When the block is replaced,
 * transferEntry works on an AbstractFurnaceTile found at the position. Rotation and mirroring both
 * derive from the stored facing. layoutChildren walks TableLookup.values using the shared static
 * tolerance, phase and mode of SplineInterpolator.
 */
package app.render2;

import engine.playback.core.Profiler;
import engine.playback.core.math.MathUtil;
import engine.playback.core.state.Mode;
import engine.playback.core.state.Phase;

import app.curve3.AbstractFurnaceTile;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.Mirror;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import app.search.ParticleSpawner;
import app.search.TextStyle;

import app2.Context;
import app2.loader.decoder.Actor;

import app.search2.BlockReader;
import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.render3.BlockFilter;

import app.curve14.Paragraph;

import app.text.layout.Vector3;
import app.text.layout.CurveSampler8;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search5.Dispatcher;
import app.curve17.AbstractLayoutEngine;

import app.curve18.Direction;

import app.sampling.OptionSet;

import app6.Cursor;
import app.curve20.ActionResult;
import app.animation.curve.Block;
import app.item.action.living.Entity;

import app.render5.Vec3;

import app.render6.BlockPlaceContext;
import app.render6.Kind;

import app.render7.LayoutResult;

public abstract class EntityRenderer3 extends AbstractLayoutEngine {
	/**
	 * Holds the facing; the constructor gives it Direction.NORTH, and rotation and mirroring read
	 * it back.
	 */
	public static final OptionSet DEFAULT_KEY = CurveSampler8.DEFAULT;
	/**
	 * Boolean property, false in the default state.
	 */
	public static final BlockFilter DEFAULT_OPTIONS = BlockStateProperties.EMPTY;

	public EntityRenderer3(TextStyle properties) {
		super(properties);
		this.setDefaultState(this.defaultStates.getDefaultState().with(DEFAULT_KEY, Direction.NORTH)
				.with(DEFAULT_OPTIONS, false));
	}

	@Override
	public ActionResult tryAdd(BlockState state, Context world, Vector3 pos, Actor actor, BlockReader reader,
			Paragraph paragraph) {
		// insertEntry runs only off the client side; the client side gets FAIL without any change.
		if (!world.isClientSide) {
			this.insertEntry(world, pos, actor);
			return ActionResult.SUCCESS;
		}
		return ActionResult.FAIL;
	}

	public abstract void insertEntry(Context world, Vector3 pos, Actor actor);

	@Override
	public BlockState createQuery(BlockPlaceContext context) {
		// Only the facing comes from the context; DEFAULT_OPTIONS keeps its default value.
		return this.defaultState().with(DEFAULT_KEY, context.resolveNext().getValue());
	}

	@Override
	public void notifyListener(Context world, Vector3 pos, BlockState state, Entity entity, Cursor cursor) {
		// With a valid cursor, its item is copied into the tile only if the tile is an
		// AbstractFurnaceTile; other tiles are left alone.
		if (cursor.isValid()) {
			BlockEntity blockEntity = world.getBlockEntity(pos);
			if (blockEntity instanceof AbstractFurnaceTile) {
				((AbstractFurnaceTile) blockEntity).setStack(cursor.getItem());
			}
		}
	}

	@Override
	public void transferEntry(BlockState state, Context world, Vector3 pos, BlockState newState, boolean question) {
		// A change that keeps the same block skips the tile work and the super call entirely.
		if (!state.matches(newState.getBlock())) {
			BlockEntity blockEntity = world.getBlockEntity(pos);
			if (blockEntity instanceof AbstractFurnaceTile) {
				ParticleSpawner.spawnAt(world, pos, (AbstractFurnaceTile) blockEntity);
				((AbstractFurnaceTile) blockEntity).getRecipesToAward(world, Vec3.fromPos(pos));
				world.registerEntity(pos, this);
			}
			super.transferEntry(state, world, pos, newState, question);
		}
	}

	@Override
	public boolean isCacheable(BlockState state) {
		return true;
	}

	@Override
	public int sizeOf(BlockState state, Context world, Vector3 pos) {
		// The result depends entirely on how Dispatcher measures the block entity at pos.
		return Dispatcher.measureEntity(world.getBlockEntity(pos));
	}

	@Override
	public LayoutResult measure(BlockState state) {
		return LayoutResult.NONE;
	}

	@Override
	public BlockState unwrapValue(BlockState state, Kind mirror) {
		// Rotating the facing through Kind leaves the flag unchanged.
		return state.with(DEFAULT_KEY, mirror.rotate(state.get(DEFAULT_KEY)));
	}

	@Override
	public BlockState rebind(BlockState state, Mirror mirror) {
		return state.withMirror(mirror.getMirror(state.get(DEFAULT_KEY)));
	}

	@Override
	public void registerAll(StateBuilder<Block, BlockState> builder) {
		// Both properties must be registered here, because the constructor and placement set them
		// with with.
		builder.add(new PropertyDefinition[] { DEFAULT_KEY, DEFAULT_OPTIONS });
	}

	@Override
	public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to process, and the sampling loop never runs.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.process(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		// The base value is the first table entry, so the table must not be empty.
		double first = TableLookup.values[0];
		Profiler.push();
		while (true) {
			double previous = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.STEP) {
				// Sets previous just below the base value; for example, first 2.0 with tolerance
				// 50 gives 1.95.
				previous = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				// Skip the samples that still lie before the base value.
				while (index < count - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// The window is at least one entry wide; for example, a width of 3 with start 4
				// gives index 6.
				index = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < count) {
					previous = TableLookup.values[index];
				}
			}
			boolean advance = false;
			// When the window runs past the table, nothing is emitted, but start still advances.
			if (end < count) {
				if (SplineInterpolator.mode != Mode.CURRENT) {
					if (SplineInterpolator.mode != Mode.PREVIOUS) {
						// A mode other than CURRENT or PREVIOUS takes the midpoint; for example,
						// 1.95 and 2.0 give 1.975.
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				advance = SplineInterpolator.phase == Phase.CATCH_UP && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.STEP || advance) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					// Otherwise a single value is sent to the render target, with 0.0 as its
					// second argument.
					SplineInterpolator.emitValue(RenderTask.getTarget(), value, 0.0);
				}
			}
			// A STEP phase, or a CATCH_UP pass whose first sample lies below the base value,
			// moves start past the emitted range. Otherwise start moves on by one entry.
			int next = SplineInterpolator.phase == Phase.STEP || advance ? end + 1 : start + 1;
			start = next;
			// The loop ends once start passes the last index; if count is one or less, that
			// happens after the first pass.
			if (next > count - 1) {
				return;
			}
		}
	}
}
