/*
 * A creature goal that, when ready, picks a random block near the creature and, if that block is
 * of the SPAWN kind and a line trace reaches it, stores the block state on the creature and places
 * the block. checkReady gates on the creature's target, a world tag and a random roll.
 * interpolate2 walks TableLookup.values in windows and fills the render task through
 * SplineInterpolator according to its shared static mode, blend mode and tolerance.
 */
package app.curve18;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.numeric.NumberUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.AbstractFlagSet;

import app2.Context;

import app.curve10.Priority;
import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app.search4.EntityTags;

import app.curve17.Material;

import app.sampling.Creature;

import app.animation.curve.Block;

import app.render5.Vec3;

import util.math.MathUtil;

import app.curve23.CurveSampler2;

public class SpawnGoal extends AbstractFlagSet {
	private final Creature player;
	
	public SpawnGoal(final Creature player) {
		this.player = player;
	}
	
	/**
	 * Ready only with no current target and the TARGETABLE world tag; nextInt(20) yields 0 to 19,
	 * so the final roll passes one time in twenty.
	 */
	@Override public boolean checkReady() {
		if(player.getTargetEntity() != null) {
			return false;
		}
		
		if(!player.world.getTags().hasTag(EntityTags.TARGETABLE)) {
			return false;
		}
		
		return player.getRandom().nextInt(20) == 0;
	}
	
	@Override public void dispose() {
		final Random random = player.getRandom();
		final Context world = player.world;
		
		// x and z fall from 2 below to just under 2 above the creature, and y from its level to
		// just under 3 above; e.g. getX() 10.3 with nextDouble 0.9 gives floor(11.9) = 11.
		final int
			x = MathUtil.floor(player.getX() - 2.0 + random.nextDouble() * 4.0),
			y = MathUtil.floor(player.getY() + random.nextDouble() * 3.0),
			z = MathUtil.floor(player.getZ() - 2.0 + random.nextDouble() * 4.0)
		;
		
		final Vector3 coords = new Vector3(x, y, z);
		final BlockState state = world.getBlockState(coords);
		final Block block = state.getBlock();
		
		// The start keeps the creature's column but uses the chosen y, so the trace runs level at
		// the target's height.
		final Vec3 start = new Vec3(MathUtil.floor(player.getX()) + 0.5, y + 0.5, MathUtil.floor(player.getZ()) + 0.5);
		final Vec3 end = new Vec3(x + 0.5, y + 0.5, z + 0.5);
		final CurveSampler2 ctx = new CurveSampler2(start, end, Material.SOLID, Priority.HIGH, player);
		// Counts as unobstructed only when the trace's sampled hit is exactly the chosen block.
		final boolean unobstructed = world.trace(ctx).sample().equals(coords);
		
		if(block.isKind(BlockKind.SPAWN) && unobstructed) {
			player.setBlockState(state);
			world.placeBlock(coords, false);
		}
	}
	
	@Override public void interpolate2(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands the whole job to SplineInterpolator.create and skips the window
		// loop.
		if(SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int i = 0;
		final int index = RenderTask.count();
		final double first = TableLookup.values[0];
		
		Profiler.begin();
		
		while(true) {
			double a = 0.0D;
			double value;
			int j, end;
			
			if(SplineInterpolator.mode != Phase.NONE) {
				a = first - SplineInterpolator.tolerance * 1.0E-3D;
				j = i;
				while(j < index - 1 && TableLookup.values[j + 1] < first) {
					j++;
				}
				value = first;
				end = j;
			}
			else {
				// The window spans the rounded tolerance, at least 1; e.g. tolerance 2.6 with i =
				// 4 gives j = 6.
				j = Math.max(NumberUtil.round(SplineInterpolator.tolerance), 1) + i - 1;
				value = TableLookup.values[i];
				end = j;
				if(j < index) {
					a = TableLookup.values[j];
				}
			}
			
			boolean advance;
			// A window ending past the last entry fills nothing and does not count as advancing.
			if(end >= index) {
				advance = false;
			}
			else {
				// START keeps the window's value, END uses a, and any other mode takes their
				// midpoint; e.g. a = 2 and value = 4 give 3.
				if(SplineInterpolator.blendMode != Mode.START) {
					if(SplineInterpolator.blendMode != Mode.END) {
						value = 0.5 * (a + value);
					}
					else {
						value = a;
					}
				}
				
				// a partial phase whose current sample lies before the first one fills the range
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;
				
				if(SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.fillRange(task, value, i, end);
				}
				else {
					SplineInterpolator.fill(RenderTask.getDefault(), value, 0.0D);
				}
			}
			
			final int next;
			// NONE or an advancing partial phase moves i past the window; otherwise i moves on
			// by one entry.
			if(SplineInterpolator.mode == Phase.NONE || advance) {
				next = end + 1;
			}
			else {
				next = i + 1;
			}
			i = next;
			
			// Stops once the next start would pass the last entry.
			if(next > index - 1) {
				return;
			}
		}
	}
}
