package app.curve12;

import java.util.Map;
import java.util.Random;

import app.curve4.BlockProperty;
import app.render.Side;
import app.world.data.properties.IntProperty;
import app2.Context;

import app.curve13.Axis;
import app.text.layout.Vector3;
import app.curve15.Constraints;
import app.core.state.block.BlockState;

import app.render.curve.ParticleColor;
import app.curve18.Direction;
import app.animation.curve.Block;

import app.render6.MathUtil;
import app.render6.Kind;

public class ScopeResolver extends Block
{
	private boolean enabled;

	
	@Override
	public boolean isFinished(final BlockState state)
	{
		return enabled;
	}


	// Static block data

	public static final IntProperty defaultKey;

	public static final Map<Direction, BlockProperty<Side>> handlers;

	public static final BlockProperty<Side> KEY_INPUT;
	public static final BlockProperty<Side> KEY_OUTPUT;
	public static final BlockProperty<Side> KEY_TEMP;
	public static final BlockProperty<Side> KEY_CACHE;

	private static final Axis[] colors;
	
	/**
	 * Spawns at most one particle; chance is length * 0.2, so a full edge from -0.5 to 0.5 fires
	 * 20% of calls and a 0.5 edge 10%. The particle sits 0.4375 from the block centre along q and
	 * a random t in [b, e) along v.
	 */
	private void spawnEdge(final Context context, final Random random, final Vector3 blockPos, final Axis color, final Direction q, final Direction v, final float b, final float e)
	{
		final float length = e - b;
		if (random.nextFloat() < length * 0.2F)
		{
			final float a = 0.4375F;
			final float t = b + length * random.nextFloat();
			final double offsetX = 0.5D + a * q.getStepX() + t * v.getStepX();
			final double offsetY = 0.5D + a * q.getStepY() + t * v.getStepY();
			final double offsetZ = 0.5D + a * q.getStepZ() + t * v.getStepZ();
			context.addParticle(new ParticleColor(color.x(), color.y(), color.z(),
					1.0F), blockPos.getX() + offsetX, blockPos.getY() + offsetY, blockPos.getZ() + offsetZ, 0.0D, 0.0D, 0.0D);
		}
	}

	@SuppressWarnings("incomplete-switch")
	@Override
	public void scatterPieces(final BlockState state, final Context context, final Vector3 pos, final Random random)
	{
		final int value = state.getValue(defaultKey);
		// Zero spawns nothing. Other values index colors, so colors must cover every value
		// defaultKey can take.
		if (value == 0) return;
		for (Direction dir : Constraints.HORIZONTAL)
		{
			final Side handle = state.getValue(handlers.get(dir));
			switch (handle)
			{
			case UP:
			{
				spawnEdge(
						context, random, pos, colors[value], dir, Direction.UP, -0.5F, 0.5F);
			}
			// an upward connection also draws the side edge
			case SIDE:
			{
				spawnEdge(
						context, random, pos, colors[value], Direction.DOWN, dir, 0.0F, 0.5F);
				break;
			}
			// Any other side value still spawns a short floor edge, 0.3 long.
			default:
			{
				spawnEdge(
						context, random, pos, colors[value], Direction.DOWN, dir, 0.0F, 0.3F);
				break;
			}
			}
		}
	}
	
	/**
	 * value indexes colors directly, so it must be within defaultKey's range.
	 */
	public static int getSideOffset(final int value)
	{
		final Axis color = colors[value];
		return MathUtil.packRgb(color.x(), color.y(), color.z());
	}

	@Override
	public BlockState rotateFace(final BlockState state, final Kind rotation)
	{
		switch (rotation)
		{
		// Swaps opposite sides: input with temp, output with cache.
		case CLOCKWISE_180:
		{
			return state.setValue(KEY_INPUT, state.getValue(KEY_TEMP))
					.setValue(KEY_OUTPUT, state.getValue(KEY_CACHE)).setValue(KEY_TEMP,
							state.getValue(KEY_INPUT)).setValue(KEY_CACHE, state.getValue(KEY_OUTPUT));
		}
		case COUNTERCLOCKWISE_90:
		{
			// Each new value is read from the incoming state, so the four sides rotate as one
			// cycle rather than copying an already overwritten side.
			return state.setValue(KEY_INPUT, state.getValue(KEY_OUTPUT))
					.setValue(KEY_OUTPUT, state.getValue(KEY_TEMP)).setValue(KEY_TEMP,
							state.getValue(KEY_CACHE)).setValue(KEY_CACHE, state.getValue(KEY_INPUT));
		}
		case CLOCKWISE_90:
		{
			return state.setValue(KEY_INPUT, state.getValue(KEY_CACHE))
					.setValue(KEY_OUTPUT, state.getValue(KEY_INPUT)).setValue(KEY_TEMP,
							state.getValue(KEY_OUTPUT)).setValue(KEY_CACHE, state.getValue(KEY_TEMP));
		}
		// Any other rotation leaves the state unchanged.
		default:
			return state;
		}
	}
}
