/*
 * A seven-by-seven room piece for a structure. createSpawner builds a bounding box from a world
 * position and facing, and returns null when isValid rejects the box or a session already holds
 * it. populate carves openings on three sides. tryPlace lays a floor, fills the interior, raises
 * corner pillars and decorated wall bands, then calls settleColumn under the footprint. carve is
 * separate from building: it walks Samples.values in spans chosen by SplineInterpolator's static
 * scale, mode and blendMode, and reports each span.
 */
package app.render4;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;

import java.util.List;
import java.util.Random;

import app.curve.HeightRange;
import world.structure.piece.Region3;

import dsp.Samples;

import app.curve5.CurveFitter2;

import app.curve8.ItemSearcher;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve14.SlotLayout;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.render6.AbstractSession;

public class ItemSpawner extends Region3 {

	public ItemSpawner(int id, BlockSetter bounds, Direction facing) {
		super(SearchConfig.KIND, id);
		applyMode(facing);
		this.bounds = bounds;
	}

	/**
	 * Passes the parent Config to the superclass; bounds and facing are not set here.
	 */
	public ItemSpawner(Brush def, Config parent) {
		super(SearchConfig.KIND, parent);
	}

	@Override
	public void populate(AbstractSession session, List<AbstractSession> sessions, Random random) {
		// Every call casts the session to ItemSearcher, so populate throws ClassCastException for
		// any other session type.
		carveColumns((ItemSearcher) session, sessions, random, 2, 0, false);
		carveRows((ItemSearcher) session, sessions, random, 0, 2, false);
		carveLayer((ItemSearcher) session, sessions, random, 0, 2, false);
	}

	/** Another name for createSpawner. */
	public static ItemSpawner create(List<AbstractSession> sessions, int wx, int ty, int wz, Direction facing, int id) {
		return createSpawner(sessions, wx, ty, wz, facing, id);
	}

	public static ItemSpawner createSpawner(List<AbstractSession> sessions,
			int wx, int ty, int wz, Direction facing, int id) {
		BlockSetter bounds = BlockSetter.build(wx, ty, wz, -2, 0, 0, 7, 9, 7, facing);
		// A null result means no piece was made, so callers must check it before adding the piece.
		if (!isValid(bounds)
					|| AbstractSession.findByBounds(sessions, bounds) != null
		) {
			return null;
		}
		return new ItemSpawner(id, bounds, facing);
	}

	@Override
	public boolean tryPlace(TimedSource source, BlockBounds size, HeightRange range, Random rng, BlockSetter bounds, Point2 parentOffset, Vector3 pos) {
		carveRegion(source, bounds, 0, 0, 0, 6, 1, 6, Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		// The Cache fill covers y 2 to 7 across the whole footprint, so it must come before the
		// pillar and band calls, which overwrite parts of it.
		carveRegion(source, bounds, 0, 2, 0, 6, 7, 6, Flag.Cache.get(),
									 Flag.Cache.get(), false);
		// The next eight calls form four L-shaped corner pillars from y 2 to 6: two cells along x
		// on a z edge and two along z on an x edge.
		carveRegion(source, bounds, 0, 2, 0, 1, 6, 0,
									 Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		carveRegion(source, bounds, 0, 2, 6, 1, 6, 6,
									 Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		carveRegion(source, bounds, 5, 2, 0, 6, 6, 0,
									 Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		carveRegion(source, bounds, 5, 2, 6, 6, 6, 6,
									 Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		carveRegion(source, bounds, 0, 2, 0, 0, 6, 1,
									 Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		carveRegion(source, bounds, 0, 2, 5, 0, 6, 6,
									 Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		carveRegion(source, bounds, 6, 2, 0, 6, 6, 1,
									 Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		carveRegion(source, bounds, 6, 2, 5, 6, 6, 6,
									 Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		// section goes on the z = 0 and z = 6 walls and accent on the x = 0 and x = 6 walls, each
		// as the row at y 5 under a DEFAULT row at y 6.
		BlockState section = Flag.ALT.get()
												 .with(SlotLayout.SLOT_A, true)
												 .with(SlotLayout.SLOT_B, true);
		BlockState accent = Flag.ALT.get()
												 .with(SlotLayout.SLOT_C, true)
												 .with(SlotLayout.SLOT_D, true);
		carveRegion(source, bounds, 2, 6, 0, 4, 6, 0, Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		carveRegion(source, bounds, 2, 5, 0, 4, 5, 0,
									 section, section, false);
		carveRegion(source, bounds, 2, 6, 6, 4, 6, 6,
									 Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		carveRegion(source, bounds, 2, 5, 6, 4, 5, 6,
									 section, section, false);
		carveRegion(source, bounds, 0, 6, 2, 0, 6, 4,
									 Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		carveRegion(source, bounds, 0, 5, 2, 0, 5, 4,
									 accent, accent, false);
		carveRegion(source, bounds, 6, 6, 2, 6, 6, 4,
									 Flag.DEFAULT.get(),
									 Flag.DEFAULT.get(), false);
		carveRegion(source, bounds, 6, 5, 2, 6, 5, 4,
									 accent, accent, false);
		// Calls settleColumn at y -1 for each of the 49 x,z positions of the 7 by 7 footprint.
		for (int yy_row = 0; yy_row <= 6; yy_row++) {
			for (int yy_col = 0; yy_col <= 6; yy_col++) {
				settleColumn(source, Flag.DEFAULT.get(),
																		yy_row, -1,
																		yy_col, bounds);
			}
		}
		// Placement cannot fail here; the result is always true.
		return true;
	}

	@Override
	public void carve(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands building to SplineInterpolator.create, and the sampling loop is
		// skipped.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getSampleCount();
		double origin = Samples.values[0];
		Profiler.begin();
		// The loop body runs at least once; when count is 0, last is never below count, so nothing
		// is reported.
		do {
			double target = 0.0;
			int last;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// With scale 5, the target is origin minus 0.005.
				target = origin - SplineInterpolator.scale * 0.001;
				// extend the span over the following samples that lie below the first one
				last = start;
				while (last < count - 1 && Samples.values[last + 1] < origin) {
					last++;
				}
				value = origin;
			} else {
				// Fixed window of at least one sample: scale 3 and start 0 give last 2. When last
				// reaches count, target stays 0.0 and the span is not reported.
				last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				value = Samples.values[start];
				if (last < count) {
					target = Samples.values[last];
				}
			}
			boolean ahead = false;
			if (last < count) {
				// FIRST keeps value, LAST takes target, any other mode takes the midpoint, so
				// value 2 and target 4 give 3.
				if (SplineInterpolator.blendMode != Mode.FIRST) {
					if (SplineInterpolator.blendMode != Mode.LAST) {
						value = 0.5 * (target + value);
					} else {
						value = target;
					}
				}
				// ahead holds only in DEFAULT mode when the span's first sample is below the fixed
				// origin at values[0].
				ahead = SplineInterpolator.mode == Phase.DEFAULT && Samples.values[start] < origin;
				if (SplineInterpolator.mode == Phase.NONE || ahead) {
					SplineInterpolator.report(task, value, start, last);
				} else {
					// Other cases report the single value with 0.0 and no sample range.
					SplineInterpolator.reportTo(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// move past the span when it was reported with its range, otherwise on by one entry
			start = SplineInterpolator.mode == Phase.NONE || ahead ? last + 1 : start + 1;
		} while (start <= count - 1);
	}

}
