package app.curve10;

import app.curve15.CurveSampler;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render.curve.RenderType;
import app.render2.Camera;
import app.render2.World;
import app.search2.RenderBuffer;
import app.curve3.TableLookup;
import engine.core.shared.Profiler;
import engine.core.shared.enums.Mode;
import engine.core.shared.enums.Phase;
import engine.core.shared.math.MathUtil;
import app.SegmentSweep;
import util.trig.TrigMath;

public class EntityRenderer extends CurveSampler
{
	private EntityRenderer(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);
		// The mask leaves maxAge at 4, so the fade and size curves below run over a short fixed
		// lifetime.
		maxAge = 4 & 0x344;
	}

	@Override public void render(RenderBuffer buffer,
			Camera renderInfo, float partialTicks)
	{
		// Alpha falls by 0.125 per tick of age: 0.6 at age 1, 0.1 at age 5, with partialTicks
		// smoothing between frames.
		setAlpha(0.6F - (age + partialTicks - 1.0F) * 0.25F * 0.5F);
		super.render(buffer, renderInfo, partialTicks);
	}

	@Override public float getScale(float partialTicks)
	{
		// Scale follows a half sine wave over four ticks: 0 at age 1, peaking at 7.1 at age 3 and
		// back to 0 at age 5.
		return 7.1F * TrigMath.sin((age + partialTicks - 1.0F) * 0.25F * 3.1415927F);
	}

	@Override public RenderType getRenderType()
	{
		return RenderType.TRANSLUCENT;
	}

	public EntityRenderer(World worldIn, double x, double y, double z, SegmentSweep sweep)
	{
		this(worldIn, x, y, z);
	}

	@Override public void moveWithCollision(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance skips the segment walk entirely and hands the whole task to the
		// interpolator's create path.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int lowerBound = 0;
		int upperBound = RenderTask.getBufferLimit();
		double reference = TableLookup.values[0];
		Profiler.begin();
		// Walks the table segment by segment and samples each one
		do
		{
			double other = 0.0;
			int index;
			double value;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				other = reference - SplineInterpolator.tolerance * 1.0e-03;
				index = lowerBound;
				// Linear scan forward to the last entry below reference, never past upperBound -
				// 1.
				while (index < upperBound - 1 && TableLookup.values[index + 1] < reference)
					++index;
				value = reference;
			}
			else
			{
				// The segment spans floor(tolerance) entries, at least one: tolerance 3.7 with
				// lowerBound 0 gives index 2.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + lowerBound - 1;
				value = TableLookup.values[lowerBound];
				if (index < upperBound) other = TableLookup.values[index];
			}
			boolean partial = false;
			if (index < upperBound)
			{
				// SURFACE keeps value, OCEAN_FLOOR takes the segment's end value, and any other
				// kind uses their midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) value = other;
					else value = 0.5 * (other + value);
				}
				// In PARTIAL mode a full-range sample is used only when the segment starts below
				// the reference value.
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[lowerBound] < reference;
				if (SplineInterpolator.mode == Phase.NONE || partial)
					SplineInterpolator.sampleRange(task, value, lowerBound, index);
				else
					SplineInterpolator.sampleAt(RenderTask.current(), value, 0.0);
			}
			// A whole-range pass moves on to the next segment; otherwise lowerBound moves on by one
			// entry
			if (SplineInterpolator.mode == Phase.NONE || partial) lowerBound = index + 1;
			else ++lowerBound;
		}
		while (lowerBound <= upperBound - 1);
	}

	private static String[] labels;
}
