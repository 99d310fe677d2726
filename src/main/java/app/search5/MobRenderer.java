/*
 * Draws a mob by choosing one of two models from its leash state, scaling that model by the
 * entity's three angle values, drawing through the parent renderer, then resetting the scale.
 * Rotation setup adds a sine-driven rotation, plus a fixed offset and quarter turn for non-child
 * entities. The overloads for Mob, Creature and Entity cast to TextModel and forward, so any other
 * argument type fails with ClassCastException. renderLeash walks a value table in runs and reports
 * one value per run, shaped by the interpolator's mode and kind.
 */
package app.search5;

import app.curve17.RenderConfig;
import app.cache.loader.CreatureModel;
import app.cache.loader.PathRenderer;
import app.curve3.AbstractLeashRenderer;
import app.curve3.TableLookup;
import app.search4.ModelBeast;
import client.core.runtime.Profiler;
import client.core.runtime.state.Mode;
import client.core.runtime.state.Phase;
import client.core.runtime.util.Maths;
import app.sampling.ScaledCurveBase;
import app.curve22.Input;
import app.curve22.Mob;
import geometry.Bounds2;
import app7.PathBuilder;
import graphics.math.MathUtil;
import app.curve20.ResultSource;
import output.result.living.Creature;
import rotation.Angles;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve11.TextModel;
import world.Entity;

public class MobRenderer
	extends AbstractLeashRenderer
{
	private static String[] names;
	private final ModelBeast<TextModel> beastModel =
		new ModelBeast<TextModel>(0.0F);
	private final CreatureModel<TextModel> creatureModel =
		new CreatureModel<TextModel>(0.0F);

	public MobRenderer(RenderConfig renderer)
	{
		super(renderer, new ModelBeast<TextModel>(0.0F), 0.15F);
		addLayer(new PathRenderer(this));
	}

	public Input wrap(TextModel model)
	{
		return model.getInput();
	}

	public void render(TextModel model, float limbSwing,
			float limbSwingAmount, PathBuilder matrices,
			ResultSource vertex, int tickDelta)
	{
		ScaledCurveBase curve;
		// A nonzero leash state selects creatureModel; zero selects beastModel.
		if (model.getLeashState() != 0)
		{
			curve = this.creatureModel;
		}
		else
		{
			curve = this.beastModel;
		}
		// The choice goes into the inherited model field before super.render, so the parent draws
		// whichever model was picked for this entity.
		this.model = curve;
		// The array needs at least three entries, used as X, Y and Z scale.
		float[] dim = model.getAngles();
		float scaleX = dim[0];
		float scaleY = dim[1];
		float scaleZ = dim[2];
		curve.setScale(scaleX, scaleY, scaleZ);
		super.render(model, limbSwing, limbSwingAmount, matrices,
				vertex, tickDelta);
		// Both models are shared across calls, so the scale returns to 1 to avoid carrying one
		// entity's size into the next draw.
		curve.setScale(1.0F, 1.0F, 1.0F);
	}

	public void setupRotations(TextModel model, PathBuilder matrices,
			float animationProgress, float f, float g)
	{
		super.setupRotations(model, matrices, animationProgress, f, g);
		// The angle swings between -4.3 and 4.3; at progress 0 it is 0.
		float rot = 4.3F * MathUtil.sin(0.6F * animationProgress);
		matrices.applyTransform(Angles.First.rotate(rot));
		// Only non-child entities get the offset and the 90-degree turn.
		if (!model.isChild())
		{
			matrices.translate(0.20000000298023224,
					0.10000000149011612,
					0.0);
			matrices.applyTransform(Angles.Second.rotate(90.0F));
		}
	}

	@Override
	public void render(Mob model, float limbSwing, float limbSwingAmount,
			PathBuilder matrices, ResultSource vertex, int light)
	{
		this.render((TextModel) model, limbSwing, limbSwingAmount,
				matrices, vertex, light);
	}

	@Override
	public void setupRotations(Creature model, PathBuilder matrices,
			float f, float g, float h)
	{
		this.setupRotations((TextModel) model, matrices, f, g, h);
	}

	@Override
	public void render(Creature model, float limbSwing, float limbSwingAmount,
			PathBuilder matrices, ResultSource vertex, int light)
	{
		this.render((TextModel) model, limbSwing, limbSwingAmount,
				matrices, vertex, light);
	}

	@Override
	public Input wrap(Entity prop)
	{
		return this.wrap((TextModel) prop);
	}

	@Override
	public void render(Entity msg, float limbSwing, float limbSwingAmount,
			PathBuilder matrices, ResultSource vertex, int light)
	{
		this.render((TextModel) msg, limbSwing, limbSwingAmount,
				matrices, vertex, light);
	}

	@Override
	public void renderLeash(RenderTask task, Bounds2 bounds)
	{
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
		// walk.
		if (SplineInterpolator.tolerance == 0.0D)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true)
		{
			double previous = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The threshold sits below the first value; tolerance 500 with first 2.0 gives
				// 1.5.
				previous = first - SplineInterpolator.tolerance * 0.001D;
				end = start;
				// extend the run while the following entries stay below the first value
				while (end < limit - 1
					&& TableLookup.values[end + 1] < first)
				{
					end++;
				}
				value = first;
			}
			else
			{
				// The run spans floor(tolerance) entries, at least one; tolerance 2.7 from start 4
				// gives end 5.
				end = Math.max(Maths.floorToInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// A run past the table end leaves previous at 0, and the report below is skipped.
				if (end < limit)
				{
					previous = TableLookup.values[end];
				}
			}

			boolean partial = false;
			if (end < limit)
			{
				// SURFACE keeps the value, OCEAN_FLOOR takes previous, and any other kind averages
				// the two.
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
					{
						value = previous;
					}
					else
					{
						value = 0.5D * (previous + value);
					}
				}
				// A run counts as partial only in PARTIAL mode when its start entry is below the
				// first value.
				partial = SplineInterpolator.mode == Phase.PARTIAL
					&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial)
				{
					SplineInterpolator.report(task, value, start, end);
				}
				else
				{
					SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0D);
				}
			}

			// the start advances past the run in NONE mode or after a partial run; otherwise start
			// moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || partial)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}
			// The walk stops once start passes the last index below the buffer limit.
			if (start > limit - 1)
			{
				return;
			}
		}
	}
}
