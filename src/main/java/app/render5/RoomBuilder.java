/*
 * Builds a fixed block structure inside a 13×14×13 box and splits a sample buffer into windows for
 * SplineInterpolator. create checks that the box is valid and that no session in the parent list
 * already matches it, and only then constructs the builder. tryPlace writes the structure through
 * carveRegion, visitCell and fillDown in local coordinates, and later writes overwrite earlier
 * ones. insertSorted reads the shared static SplineInterpolator.scale, mode and filter fields and
 * the Samples.values array, and changes none of them itself.
 */
package app.render5;

import lib.core.common.Profiler;
import lib.core.common.mode.Mode;
import lib.core.common.mode.Phase;
import lib.core.common.math.MathUtil;

import java.util.List;
import java.util.Random;

import app.curve.ChunkGenerator2;
import app.curve2.Placement;

import curve3.Samples;

import curve5.Bounds2;

import app.curve8.ItemSearcher;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve14.SlotLayout;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.curve15.ConnectingBlock;
import app.curve15.Brush;
import app.search.sorted.BlockState;

import app.search5.Config;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

import app6.Flag;

import app.render6.AbstractSession;

public class RoomBuilder extends Placement {

	private static String[] names;

	/**
	 * The first argument goes to the superclass together with SearchConfig.TYPE, and the direction
	 * is applied before the bounds are stored.
	 */
	public RoomBuilder(int depth, BlockSetter bounds, Direction up) {
		super(SearchConfig.TYPE, depth);
		applyMode(up);
		this.bounds = bounds;
	}

	/**
	 * Unlike the first constructor, this one calls neither applyMode nor assigns bounds.
	 */
	public RoomBuilder(Brush cell, Config depth) {
		super(SearchConfig.TYPE, depth);
	}

	@Override
	public void shuffleChildren(AbstractSession cell, List<AbstractSession> queue,
								Random random) {
		// Both calls pass 5 and true, and differ only in the second number: 3 here and 11 below.
		// The cast throws if cell is not an ItemSearcher.
		placeRow((ItemSearcher) cell, queue, random, 0x80f & 0x5385, 0x6811 ^ 0x6812, (0x2482 ^ 0x2483) != 0);
		placeRow((ItemSearcher) cell, queue, random, 0x2c25 & 0x4005, 11, (5 & 0x1cc9) != 0);
	}

	public static RoomBuilder create(List<AbstractSession> parents, int depth, int bx, int by, Direction e,
									 int w) {
		// The fixed values 13, 14, 13 match the coordinate ranges tryPlace writes: x 0..12, y up
		// to 13 and z 0..12.
		BlockSetter r = BlockSetter.of(depth, bx, by, -5, -3, 0x709 & ~0xf09, 13, 14, 13, e);
		// A null result means nothing is built, either because the box is invalid or because an
		// existing session already matches it.
		if (!isValid(r) || AbstractSession.findByBounds(parents, r) != null) {
			return null;
		}
		// w, not depth, becomes the constructor's first argument, so depth only shapes the bounds.
		return new RoomBuilder(w, r, e);
	}

	/**
	 * Every call writes through triples, and the method always returns true.
	 */
	@Override
	public boolean tryPlace(TimedSource map, BlockBounds grid, ChunkGenerator2 shaper,
							Random random, BlockSetter triples,
							Point2 pos,
							Vector3 pt) {
		// Floor slab (0,3,0)-(12,4,12).
		carveRegion(map, triples, 0x7252 & ~0x7252, 0x643 & 0xf, 0x5f40 & ~0x5fc0, 12,
				0x4022 ^ 0x4026, 12, Flag.Solid.get(), Flag.Solid.get(), (0x2692 & ~0x2e92) != 0);
		// Cache is written over the whole box from y 5 to 13 before any wall, so the walls written
		// next stay in place. Moving this call later would erase them.
		carveRegion(map, triples, ~0x367c & 0x325c, 0x407 ^ 0x402, ~0x1495 & 0x495, 12, 13, 12,
				Flag.Cache.get(), Flag.Cache.get(), (~0x52df & 0x40ce) != 0);
		// Side slabs at x 0..1 and x 11..12, from y 5 to 12.
		carveRegion(map, triples, ~0x3fae & 0x1ea2, 0x125 & 0x125d, ~0x18c8 & 0x18c8, 0xffff8601 ^ 0xffff8600, 12, 12,
				Flag.Solid.get(), Flag.Solid.get(), (~0x1be & 0x1be) != 0);
		carveRegion(map, triples, 11, 0xffff8942 ^ 0xffff8947, 0x976 & ~0xd7f, 12, 12, 12, Flag.Solid.get(),
				Flag.Solid.get(), (~0x259c & 0x259c) != 0);
		// The back row at z 11..12 comes in three pieces: x 2..4, x 8..10, and x 5..7 only from y
		// 9. Cells x 5..7, y 5..8 keep their Cache, and the front row at z 0..1 repeats this.
		carveRegion(map, triples, 0x112 & 0x14c3, 0x402f ^ 0x402a, 11, 0x1061 ^ 0x1065, 12, 12, Flag.Solid.get(),
				Flag.Solid.get(), (0x1506 & ~0x1506) != 0);
		carveRegion(map, triples, 8, 0x2805 & 0x48d, 11, 10, 12, 12, Flag.Solid.get(), Flag.Solid.get(),
				(0x1fc & ~0x25ff) != 0);
		carveRegion(map, triples, 0x29f & 0x4045, 9, 11, 7, 12, 12, Flag.Solid.get(), Flag.Solid.get(),
				(0xf41 & ~0xf41) != 0);
		carveRegion(map, triples, 0xa0 ^ 0xa2, 0x4003 ^ 0x4006, ~0x359 & 0x159, 0xffffc822 ^ 0xffffc826, 12,
				0xc9 & 0x6003, Flag.Solid.get(), Flag.Solid.get(), (~0x31dd & 0x31cd) != 0);
		carveRegion(map, triples, 8, 2 ^ 7, 0x106b & ~0x106b, 10, 12, 0x895 & 0x303, Flag.Solid.get(),
				Flag.Solid.get(), (0x7033 & ~0x7033) != 0);
		carveRegion(map, triples, 0x841 ^ 0x844, 9, ~0x661 & 0x661, 7, 12, 0x2801 & 0x109, Flag.Solid.get(),
				Flag.Solid.get(), (0x5852 & ~0x5853) != 0);
		// Ceiling slab (2,11,2)-(10,12,10).
		carveRegion(map, triples, 0x1009 ^ 0x100b, 11, 0xffff8004 ^ 0xffff8006, 10, 12, 10, Flag.Solid.get(),
				Flag.Solid.get(), (~0x67e4 & 0x64e0) != 0);
		// v1 sets LEFT and RIGHT and h1 sets UP and DOWN; h2 is h1 plus LEFT and h3 is h1 plus
		// RIGHT.
		BlockState v1 = ((BlockState) Flag.Empty.get()
				.with(SlotLayout.LEFT, (0x8c5 & 0x531) != 0)).with(SlotLayout.RIGHT, (0x5181 & 0x221) != 0);
		BlockState h1 = ((BlockState) Flag.Empty.get()
				.with(SlotLayout.UP, (0x2411 & 0x4021) != 0)).with(SlotLayout.DOWN, (0x20c5 & 0x4f01) != 0);
		BlockState h2 = h1.with(SlotLayout.LEFT, (0x2800 ^ 0x2801) != 0);
		BlockState h3 = h1.with(SlotLayout.RIGHT, (0x20b & 0x465) != 0);
		// walls along the outer edges, every second column
		for (int xm = 0x1041 & 0x2833; xm <= 11; xm += 2) {
			// xm runs 1, 3, 5, 7, 9, 11. v1 goes at y 10..11 on the z 0 and z 12 edges, and h1 on
			// the x 0 and x 12 edges.
			carveRegion(map, triples, xm, 10, ~0x4835 & 0x4835, xm, 11, ~0x12d9 & 0x1299, v1, v1,
					(0x4d03 & ~0x4d13) != 0);
			carveRegion(map, triples, xm, 10, 12, xm, 11, 12, v1, v1, (0xea9 & ~0x7ea9) != 0);
			carveRegion(map, triples, ~0x4ae3 & 0xae3, 10, xm, ~0x298c & 0x2988, 11, xm, h1, h1,
					(~0x4dbc & 0x4934) != 0);
			carveRegion(map, triples, 12, 10, xm, 12, 11, xm, h1, h1, (~0x1dfc & 0x14ac) != 0);
			visitCell(map, Flag.Solid.get(), xm, 13, 0x21b4 & ~0x21b4, triples);
			visitCell(map, Flag.Solid.get(), xm, 13, 12, triples);
			visitCell(map, Flag.Solid.get(), 0x6410 & ~0x6410, 13, xm, triples);
			visitCell(map, Flag.Solid.get(), 12, 13, xm, triples);
			// Even cells between the Solid posts on y 13 take v1 or h1, so xm 5 writes v1 at
			// (6,13,0). They are skipped at xm 11 because xm+1 is the corner 12, which is set
			// after the loop.
			if (xm != 11) {
				visitCell(map, v1, xm + (0x1651 & 0x4183), 13, ~0x40cd & 0xcd, triples);
				visitCell(map, v1, xm + (0xffff9801 ^ 0xffff9800), 13, 12, triples);
				visitCell(map, h1, 0x4c54 & ~0x4c56, 13, xm + (0x24a1 & 0x803), triples);
				visitCell(map, h1, 12, 13, xm + (0x131 & 0x401), triples);
			}
		}
		// The corners combine two slots: (0,13,0) UP+RIGHT, (0,13,12) DOWN+RIGHT, (12,13,12)
		// DOWN+LEFT and (12,13,0) UP+LEFT.
		visitCell(map, ((BlockState) Flag.Empty.get().with(SlotLayout.UP, (0x61 & 0x1891) != 0))
				.with(SlotLayout.RIGHT, (0x1400 ^ 0x1401) != 0), ~0x5bca & 0xaca, 13, ~0x4e5a & 0x465a, triples);
		visitCell(map, ((BlockState) Flag.Empty.get().with(SlotLayout.DOWN, (0xffff8c20 ^ 0xffff8c21) != 0))
				.with(SlotLayout.RIGHT, (0x1a80 ^ 0x1a81) != 0), 0x5321 & ~0x5b39, 13, 12, triples);
		visitCell(map, ((BlockState) Flag.Empty.get().with(SlotLayout.DOWN, (0x44c1 & 0x122b) != 0))
				.with(SlotLayout.LEFT, (0x60a1 & 0x1a03) != 0), 12, 13, 12, triples);
		visitCell(map, ((BlockState) Flag.Empty.get().with(SlotLayout.UP, (0x2001 ^ 0x2000) != 0))
				.with(SlotLayout.LEFT, (0x245 ^ 0x244) != 0), 12, 13, 0x62a1 & ~0x62a1, triples);
		// zt runs 3, 5, 7, 9, putting h2 at x 1 and h3 at x 11 over y 7..8.
		for (int zt = 0x2f & 0x5803; zt <= 9; zt += 2) {
			carveRegion(map, triples, 0x100d ^ 0x100c, 7, zt, 0xc49 & 0x23, 8, zt, h2,
					h2, (~0x3333 & 0x1323) != 0);
			carveRegion(map, triples, 11, 7, zt, 11, 8, zt, h3, h3, (0x294a & ~0x294f) != 0);
		}
		BlockState stairs = Flag.Stairs.get().with(ConnectingBlock.stateKey, Direction.WEST);
		// rising staircase with the supports beneath each step
		for (int step = ~0xef & 0xee; step <= 6; step++) {
			// Step n lies at z 4+n with its stair row at x 5..7, y 5+n. For example, step 3 gives
			// y 8, z 7.
			int z = step + (0x4003 ^ 0x4007);
			for (int x = 0x2815 & 0x11a5; x <= 7; x++) {
				visitCell(map, stairs, x, (0x315 & 0x4845) + step, z, triples);
			}
			// For z 5..8 the Solid support fills y 5 up to step+4, right under the step. For z
			// 9..10 it starts at y 8, so step 6 fills y 8..10. Step 0 needs none because it rests
			// on the floor top at y 4.
			if (z >= (0x10a ^ 0x10f) && z <= 8) {
				carveRegion(map, triples, 0x2ca ^ 0x2cf, 0x405 & 0x1267, z, 7, step + (0x4308 ^ 0x430c), z,
						Flag.Solid.get(), Flag.Solid.get(), (0x6450 & ~0x64d0) != 0);
			} else if (z >= 9 && z <= 10) {
				carveRegion(map, triples, 0x20d & 0x4a5, 8, z, 7, step + (0x402d & 0x1246), z,
						Flag.Solid.get(), Flag.Solid.get(), (~0x130e & 0x120e) != 0);
			}
			// Four Cache cells above each step from step 1 on give headroom. Step 5 at z 9 clears
			// y 11..14, cutting through the ceiling slab.
			if (step >= (0x232 ^ 0x233)) {
				carveRegion(map, triples, 0xa41 ^ 0xa44, 6 + step, z, 7, 9 + step, z,
						Flag.Cache.get(), Flag.Cache.get(), (~0x669a & 0x6698) != 0);
			}
		}
		// Top stair row at (5..7,12,11).
		for (int x = 0x205 & 0x2105; x <= 7; x++) {
			visitCell(map, stairs, x, 12, 11, triples);
		}
		carveRegion(map, triples, 0x1405 ^ 0x1400, 6, 7, 0xc05 & 0x3085, 7, 7, h3, h3,
				(0x6903 & ~0x6983) != 0);
		carveRegion(map, triples, 7, 6, 7, 7, 7, 7, h2, h2, (0x1f30 & ~0x1f30) != 0);
		// Clears (5..7,13,12) in the top edge written by the loop above.
		carveRegion(map, triples, 0xc ^ 9, 13, 12, 7, 13, 12, Flag.Cache.get(), Flag.Cache.get(),
				(0x61c1 & ~0x77e1) != 0);
		// Single-layer pieces on y 5, such as Solid (2,5,2)-(3,5,3) and (2,5,4)-(2,5,8).
		carveRegion(map, triples, 0xffff8801 ^ 0xffff8803, 0x1464 ^ 0x1461, 0x592e & 0x2602, 0x46b & 0x2a03,
				0x247 & 0x7515, 0xffffa0c2 ^ 0xffffa0c1, Flag.Solid.get(), Flag.Solid.get(),
				(~0x3161 & 0x1161) != 0);
		carveRegion(map, triples, 0x692 & 0x1102, 0x25 & 0x2315, 9, 0x3007 & 0x4093, 0x805 & 0x42c5, 10,
				Flag.Solid.get(), Flag.Solid.get(), (0x4acb & ~0x6acf) != 0);
		carveRegion(map, triples, 0x1200 ^ 0x1202, 0xe25 & 0x1047,
				0xffff8082 ^ 0xffff8086, 0x4106 & 0x3802, 0x872 ^ 0x877, 8,
				Flag.Solid.get(), Flag.Solid.get(), (~0x16a & 0x16a) != 0);
		carveRegion(map, triples, 9, 0x487 & 0x292d, 0x429e & 0x542, 10, 0xcd ^ 0xc8,
				0xffff8080 ^ 0xffff8083, Flag.Solid.get(), Flag.Solid.get(),
				(0x134b & ~0x534b) != 0);
		carveRegion(map, triples, 9, 0x2408 ^ 0x240d, 9, 10, 0xffffc113 ^ 0xffffc116, 10,
				Flag.Solid.get(), Flag.Solid.get(), (0x308 & ~0x308) != 0);
		carveRegion(map, triples, 10, 0x200 ^ 0x205, 0x1806 & 0x60c4, 10, 0x8e5 & 0x530d, 8,
				Flag.Solid.get(), Flag.Solid.get(), (0x3a71 & ~0x7af3) != 0);
		BlockState stairsSouth = stairs.with(ConnectingBlock.stateKey, Direction.SOUTH);
		BlockState stairsEast = stairs.with(ConnectingBlock.stateKey, Direction.EAST);
		visitCell(map, stairsEast, 0x450e & 0xe4, 0xffff8802 ^ 0xffff8807, 0x6029 ^ 0x602b, triples);
		visitCell(map, stairsEast, 0x2024 & 0x96, 0x125 & 0x3487, 0x700 ^ 0x703, triples);
		visitCell(map, stairsEast, 0x1183 ^ 0x1187, 0x1237 & 0x410d, 9, triples);
		visitCell(map, stairsEast, 0x1081 ^ 0x1085, 0x120d & 0x25, 10, triples);
		visitCell(map, stairsSouth, 8, 3 ^ 6, 0x170 ^ 0x172, triples);
		visitCell(map, stairsSouth, 8, 0x1205 & 0x35, 0x26 ^ 0x25, triples);
		visitCell(map, stairsSouth, 8, 0x305d & 0x8a5, 9, triples);
		visitCell(map, stairsSouth, 8, 0x1005 & 0x2265, 10, triples);
		// Stone replaces the floor top at (3,4,4)-(4,4,8) and (8,4,4)-(9,4,8), right below the
		// Wood written at y 5 over the same x and z.
		carveRegion(map, triples, 0xa3 & 0xc13, 0x3181 ^ 0x3185, 0xffff860b ^ 0xffff860f,
				0x100 ^ 0x104, 0x288c & 0x5207, 8, Flag.Stone.get(), Flag.Stone.get(),
				(0x52af & ~0x72af) != 0);
		carveRegion(map, triples, 8, 0xffff8080 ^ 0xffff8084, 0x4312 ^ 0x4316, 9,
				0x3804 & 0x460e, 8, Flag.Stone.get(), Flag.Stone.get(),
				(0x3b61 & ~0x7b61) != 0);
		carveRegion(map, triples, 0xffffb102 ^ 0xffffb101, 0xb21 ^ 0xb24, 0x2001 ^ 0x2005,
				0x402 ^ 0x406, 0x4087 ^ 0x4082, 8, Flag.Wood.get(), Flag.Wood.get(),
				(~0xf27 & 0xf27) != 0);
		carveRegion(map, triples, 8, 0x815 & 0x6567, 0xc04 & 0x4056, 9, 0x71f & 0x4045, 8,
				Flag.Wood.get(), Flag.Wood.get(), (~0x5ea8 & 0x5ea8) != 0);
		// Solid under the floor forms a cross: y 2 rows (4,2,0)-(8,2,12) and (0,2,4)-(12,2,8),
		// plus y 0..1 arms such as (4,0,0)-(8,1,3) and (0,0,4)-(3,1,8).
		carveRegion(map, triples, 0x608a ^ 0x608e, 0x462 ^ 0x460, ~0x113c & 0x112c, 8,
				0x514a & 0x2202, 12, Flag.Solid.get(), Flag.Solid.get(),
				(0x7190 & ~0x7198) != 0);
		carveRegion(map, triples, 0x36a3 & ~0x36a3, 0x20b & 0x6002, 0x1016 ^ 0x1012, 12,
				0x2206 & 0x1a, 8, Flag.Solid.get(), Flag.Solid.get(),
				(0x2a4b & ~0x3bfb) != 0);
		carveRegion(map, triples, 0x440c & 0x2884, ~0x2231 & 0x2231, ~0x79d3 & 0x10d3, 8,
				0x47 & 0x329, 0x21c0 ^ 0x21c3, Flag.Solid.get(), Flag.Solid.get(),
				(~0x2810 & 0x2810) != 0);
		carveRegion(map, triples, 0x1817 & 0xc4, ~0x2467 & 0x2467, 9, 8,
				0xffffa081 ^ 0xffffa080, 12, Flag.Solid.get(), Flag.Solid.get(),
				(~0x1ec3 & 0x1e43) != 0);
		carveRegion(map, triples, 0x56ac & ~0x7ead, 0x1945 & ~0x19ef,
				0x1803 ^ 0x1807, 0xffff8101 ^ 0xffff8102, 0x1400 ^ 0x1401, 8,
				Flag.Solid.get(), Flag.Solid.get(), (0x119d & ~0x19bf) != 0);
		carveRegion(map, triples, 9, ~0x4226 & 0x4226,
				0xffffd006 ^ 0xffffd002, 12, 0x2490 ^ 0x2491, 8, Flag.Solid.get(),
				Flag.Solid.get(), (0xce5 & ~0xce5) != 0);
		// foundation columns below the front and back rows
		for (int zt = 0x38a ^ 0x38e; zt <= 8; zt++) {
			for (int r5 = 0x302 & ~0x302; r5 <= (0x4b0a & 2); r5++) {
				// The first coordinate runs 4..8 and the third covers 0..2 and 10..12, filling
				// downward from y -1 under the cross arms.
				fillDown(map, Flag.Solid.get(), zt, -1, r5, triples);
				fillDown(map, Flag.Solid.get(), zt, -1, 12 - r5, triples);
			}
		}
		// foundation columns below the side rows
		for (int zt = 0xaa3 & ~0xab3; zt <= (0x80a & 0x10a7); zt++) {
			for (int r5 = 0x805 ^ 0x801; r5 <= 8; r5++) {
				// Here the first coordinate covers 0..2 and 10..12 and the third runs 4..8.
				fillDown(map, Flag.Solid.get(), zt, -1, r5, triples);
				fillDown(map, Flag.Solid.get(), 12 - zt, -1, r5, triples);
			}
		}
		return (0x285 ^ 0x284) != 0;
	}

	/**
	 * Walks Samples.values from index 0 in windows and hands each window's fit value to
	 * SplineInterpolator.applyRange or applyValue.
	 */
	@Override
	public void insertSorted(RenderTask task, Bounds2 bounds) {
		// A zero scale hands the work to create, and nothing else runs.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = ~0x68f7 & 0x6832;
		int end = RenderTask.getBufferLimit();
		// The target comes from index 0 only once, before end is checked, so values needs at least
		// one element even when end is 0.
		double target = Samples.values[0x163 & ~0x1163];
		Profiler.tick();
		while (true) {
			double lower = 0.0;
			int mid;
			double fit;
			if (SplineInterpolator.mode != Phase.INDEXED) {
				// With target 2.0 and scale 500, lower is 1.5.
				lower = target - SplineInterpolator.scale * 0.001;
				// mid never passes end-1, so mid < end holds whenever start < end.
				mid = start;
				// advance while the following sample is still below the target
				while (mid < end - (0xffffa480 ^ 0xffffa481)
						&& Samples.values[mid + (1 & 0x44c1)] < target) {
					mid++;
				}
				fit = target;
			} else {
				// Scale 3.7 floors to 3, giving the window start..start+2. Any scale below 1 is
				// raised to 1, so mid equals start.
				mid = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - (0x7800 ^ 0x7801);
				fit = Samples.values[start];
				// When mid reaches end, lower stays 0.0 and nothing is applied on this pass.
				if (mid < end) {
					lower = Samples.values[mid];
				}
			}
			boolean matched = false;
			if (mid < end) {
				// SURFACE keeps fit as it is and OFFSET takes lower. Any other filter averages the
				// two: lower 1.5 with fit 2.0 gives 1.75.
				if (SplineInterpolator.filter != Mode.SURFACE) {
					if (SplineInterpolator.filter != Mode.OFFSET) {
						fit = 0.5 * (lower + fit);
					} else {
						fit = lower;
					}
				}
				// Only THRESHOLD mode can match, and only while the sample at start is below the
				// target.
				matched = SplineInterpolator.mode == Phase.THRESHOLD && Samples.values[start] < target;
				if (SplineInterpolator.mode == Phase.INDEXED || matched) {
					SplineInterpolator.applyRange(task, fit, start, mid);
				} else {
					// A pass that is neither indexed nor matched applies a single value to
					// RenderTask.current(), not to task.
					SplineInterpolator.applyValue(RenderTask.current(), fit, 0.0);
				}
			}
			// Indexed or matched passes restart just after the window (mid + 1), so consecutive
			// windows never share a sample; any other pass moves on by one sample.
			int next = SplineInterpolator.mode == Phase.INDEXED || matched ? mid + (0x4c09 & 0x45) : start + 1;
			start = next;
			// The walk stops once next reaches end. With end 10 and an indexed mid of 9, next is
			// 10 and the method returns.
			if (next > end - (0x6140 ^ 0x6141)) {
				return;
			}
		}
	}
}
