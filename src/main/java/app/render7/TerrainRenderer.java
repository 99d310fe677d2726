/*
 * Plays a sound and launches a tracked vehicle when a mesh is built, then walks the shared lookup
 * table in steps. Each step's value and index range come from the static mode, value mode and
 * tolerance settings of SplineInterpolator. The step's results are handed back to
 * SplineInterpolator.
 */
package app.render7;

import common.core.util.state.Mode;
import common.core.util.state.Phase;
import common.core.util.math.MathUtil;
import common.core.util.Profiler;

import app.ValueHolder;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;
import app.cache.loader.Event;

import app2.Context;

import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.curve11.Population;

import app.render2.Settings;

import app.aim.TrackedVehicle;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app6.Cursor;

import app.curve21.Config;

public class TerrainRenderer extends Population {
	public TerrainRenderer(final Config config) {
		super(config);
	}

	@Override
	public ValueHolder<Cursor> buildMesh(Context context, Entity entity, BlockReader reader) {
		Cursor vehicle = entity.lookupVehicle(reader);

		// The pitch falls between about 0.333 and 0.5. A random draw of 0 gives 0.4 / 0.8 = 0.5,
		// and a draw near 1 gives 0.4 / 1.2.
		context.playSound((Entity) null, entity.getX(), entity.getY(), entity.getZ(), SoundEvent.DEFAULT_SOUND, Settings.SOURCE, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));

		// The vehicle is only spawned when the context is not client side, but the sound and
		// listener steps run on both sides.
		if (!context.clientSide) {
			TrackedVehicle vehicleEntity = new TrackedVehicle(context, entity);
			vehicleEntity.setCursor(vehicle);
			vehicleEntity.launch(entity, entity.yaw, entity.pitch, 0.0F, 1.5F, 1.0F);
			context.spawn(vehicleEntity);
		}

		entity.addListener(Event.LISTENER.wrap(this));

		// The cursor's index is set to 1 only while the entity's tracker is not ready.
		if (!entity.tracker.ready) {
			vehicle.setIndex(1);
		}

		return ValueHolder.ofFlagged(vehicle, context.hasChanged());
	}

	@Override
	public void walkPath(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to create and skips the table walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int startIndex = 0;
		int endIndex = RenderTask.getBufferLimit();
		// The reference value stays fixed at the first table entry for the whole walk.
		double first = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double altValue = 0.0;
			int index;
			double value;

			if (SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is scaled by 0.001 here: a tolerance of 5 gives altValue = first -
				// 0.005.
				altValue = first - SplineInterpolator.tolerance * 0.001;
				index = startIndex;
				// Advance while the next table entry is still below the first value
				while (index < endIndex - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
			} else {
				// With a tolerance of 3 and a start of 4, the index is 6, covering entries 4 to 6.
				// The max keeps the index at or above startIndex when toInt gives 0 or less.
				index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + startIndex - 1;
				value = TableLookup.values[startIndex];
				if (index < endIndex) {
					altValue = TableLookup.values[index];
				}
			}

			int nextIndex;
			if (index >= endIndex) {
				nextIndex = SplineInterpolator.mode == Phase.NONE ? index + 1 : startIndex;
			} else {
				// Keep the start value, take the alternative one or use their midpoint
				if (SplineInterpolator.valueMode != Mode.START) {
					if (SplineInterpolator.valueMode == Mode.END) {
						value = altValue;
					} else {
						value = 0.5 * (altValue + value);
					}
				}

				// Ranges are only applied in FORWARD mode while the start entry is still below the
				// first value.
				boolean advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[startIndex] < first;

				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.applyRange(task, value, startIndex, index);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}

				if (SplineInterpolator.mode == Phase.NONE || advance) {
					nextIndex = index + 1;
				} else {
					nextIndex = startIndex + 1;
				}
			}

			// Each pass moves startIndex forward by at least one. The walk ends once startIndex
			// passes the last buffer position.
			startIndex = nextIndex;
			if (startIndex > endIndex - 1) {
				return;
			}
		}
	}
}
