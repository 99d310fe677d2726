package app.curve4;

import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.math.MathUtil;
import base.common.core.Profiler;

import java.util.List;

import app.TypeDescriptor;
import app.layout.Settings;
import app.layout.ValueHolder;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.CurveRenderer4;

import app.curve15.RenderTask;
import app.search3.CompoundTag;

import app.curve19.PacketCodec;

import app.curve20.Chunk;
import app.animation.curve.Quads;

import app.render5.Timeline2;

/**
 * Transform chunk to Quad layout
 *
 */
public class QuadBaker implements ThrowingAction {
	/**
	 * Current buffer
	 */
	public final CurveRenderer4 region;

	static private String[] names;

	/**
	 * Initialize
	 *
	 * @param buffer Current buffer
	 */
	public QuadBaker(CurveRenderer4 buffer) {
		this.region = buffer;
	}

	/**
	 * Perform operation
	 */
	@Override
	public void perform(Settings context) throws Exception {
		ValueHolder reporter = context.getRegistry().get(ValueHolder.class);
		Timeline2 timeline = context.createTimeline(new PacketCodec(reporter));
		List<CompoundTag> items = timeline.getItems();

		// For each chunk...
		for (int i = 0; i < timeline.getTracks().length; i++) {

			// Get chunk
			Chunk chunk = timeline.getTracks()[i];

			// Write to buffer
			if (chunk != null) {
				for (int y = 0; y < 0 + 16; y++) {
					for (int z = 0; z < 0 + 16; z++) {
						for (int x = 0; x < 0 + 16; x++) {
							int voxel = chunk.getVoxel(x, y, z);

							// Append to buffer
							if (Quads.isVisible(voxel)) {
								// World position is the voxel offset plus the chunk's 16-voxel
								// cell. The track index picks the y cell, so track 2 with y=3
								// gives 35.
								CompoundTag quad = Quads.create(x + timeline.getPosition() * 16, y + i * 16, z + timeline.getDuration() * 16, voxel);
								items.add(quad);
							}
						}
					}
				}
			}
		}

		// Commit into context
		context.put(TypeDescriptor.holderDArray, timeline.getItems().toArray(new CompoundTag[0]));
	}

	/**
	 * Compute ambient occlusion levels for a render task
	 *
	 * @param task   Render task
	 * @param fitter Callback, not used here
	 */
	public void computeAmbientOcclusion(RenderTask task, CurveFitter2 fitter) {

		// Without a tolerance the task is only reported
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.report(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double darkLevel = 0.0;
			int next;
			double level;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The dark level sits a thousandth of the tolerance below the base level, so a
				// tolerance of 50 gives first - 0.05.
				darkLevel = first - SplineInterpolator.tolerance * 0.001;

				// Skip entries below the base level
				next = start;
				// Stopping at count - 1 keeps next + 1 a valid index.
				while (next < count - 1 && TableLookup.values[next + 1] < first) {
					next++;
				}
				level = first;
				end = next;
			} else {
				// Fixed step taken from the tolerance
				next = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				level = TableLookup.values[start];
				end = next;
				if (next < count) {
					darkLevel = TableLookup.values[next];
				}
			}

			boolean advance;
			// The range runs past the table, and only Phase.NONE moves on from it.
			if (end >= count) {
				advance = SplineInterpolator.mode == Phase.NONE;
			} else {
				// Blend the level depending on the kind
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						level = 0.5 * (darkLevel + level);
					} else {
						level = darkLevel;
					}
				}
				boolean found = SplineInterpolator.mode == Phase.FULL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || found) {
					SplineInterpolator.reportRange(task, level, start, end);
				} else {
					SplineInterpolator.reportLevel(RenderTask.isEnabled(), level, 0.0);
				}
				advance = SplineInterpolator.mode == Phase.NONE || found;
			}

			// Continue after the processed range; otherwise start moves on by one entry
			start = advance ? end + 1 : start + 1;
			// Returns once the start passes the last entry.
			if (start > count - 1) {
				return;
			}
		}
	}
}
