/*
 * An item that, when used on a block of the connector kind, spawns an entity centred over that
 * block, half a block higher when the derived mode is active; any other block passes. It also
 * paints by walking the shared lookup table in windows. Both request data and paint settings come
 * from outside: the request object and static fields on SplineInterpolator.
 */
package app.cache.loader;

import lib.shared.core.state.Anchor;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;
import dsp.CacheHandle;

import curve.CurveFitter;

import app.render.SmoothPathNavigation;

import app2.Context;

import options.mode.Mode;

import app.curve10.SplineInterpolator;

import app.curve11.PlaybackConfig;
import item.Item;

import app.render4.Direction;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app.search5.Entity;

import app6.Cursor;
import app.curve20.ActionResult;

import app.curve21.Config;

import app.curve23.ConnectingBlock;

public class BlockPos extends Item {
	private static String[] labels;
	/**
	 * Built once in the static block and handed to Direction.register by every constructor call.
	 */
	private static final CacheHandle registry;
	private final Mode context;
	static {
		registry = new SmoothPathNavigation();
	}
	public BlockPos(Mode mode, Config config) {
		super(config);
		context = mode;
		Direction.register(this, registry);
	}
	@Override
	public ActionResult handleRequest(PlaybackConfig c) {
		Context world = c.getOwner();
		Vector3 source = c.readSource();
		BlockState state = world.getState(source);
		if (state.matches(BlockKind.CONNECTOR)) {
			Cursor cursor = c.getBounds();
			// The entity is spawned only when world.success is false, but the cursor limit and the
			// returned result apply in both cases.
			if (!world.success) {
				placement.Mode mode;
				if (!(state.getBlock() instanceof ConnectingBlock)) {
					mode = placement.Mode.NORMAL;
				} else {
					mode = state.getModeFor(((ConnectingBlock) state.getBlock()).createConnector());
				}
				double lift = 0.0;
				if (mode.isActive()) lift = 0.5;
				// For example, a source of (3, 64, 7) with an active mode gives a spawn point of
				// (3.5, 64.5625, 7.5).
				Entity trajectory = Entity.make(world, source.getX() + 0.5, source.getY() + 0.0625 + lift, source.getZ() + 0.5, context);
				if (cursor.isVisible()) trajectory.setTarget(cursor.getTarget());
				world.addTrajectory(trajectory);
			}
			cursor.setLimit(1);
			return ActionResult.of(world.success);
		}
		return ActionResult.PASS;
	}
	public static Mode getContext(BlockPos value) {
		return value.context;
	}
	@Override
	public void paint(RenderTask task, CurveFitter p) {
		// A zero scale hands painting over to SplineInterpolator.create, and nothing from the
		// table is drawn.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double base = TableLookup.values[0];
		Profiler.begin();
		do {
			double low = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				low = base - SplineInterpolator.scale * 0.001;
				end = start;
				// advance past the following entries that stay below the first value
				while (end < count - 1 && TableLookup.values[end + 1] < base) {
					end++;
				}
				value = base;
			} else {
				// With a scale that rounds to 3 and start 5, end is 7; a scale that rounds to zero
				// or below still gives a window of one entry.
				end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					low = TableLookup.values[end];
				}
			}
			int next;
			if (end >= count) {
				// A window that runs past the table's end is not drawn.
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
			} else {
				// START keeps the first value, END takes low, and any other anchor averages them,
				// so 2.0 and 4.0 give 3.0.
				if (SplineInterpolator.kind != Anchor.START) {
					if (SplineInterpolator.kind != Anchor.END) {
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}
				boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.drawRange(task, value, start, end);
				} else {
					SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
				}
				// Range draws move past the whole window, while point draws step forward one
				// entry.
				next = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : start + 1;
			}
			start = next;
		} while (start <= count - 1);
	}
}
