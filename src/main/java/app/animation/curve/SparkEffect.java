/*
 * Renders an animatable entity scaled to 0.8, sliding and turning it by its intensity, and walks a
 * table of sample values in spans to draw a leash. The LivingEntity and Entity overrides cast
 * their argument to Animatable and forward, so they need Animatable instances. renderLeash reads
 * only shared static settings from SplineInterpolator, TableLookup and RenderTask.
 */
package app.animation.curve;

import engine.client.render.Profiler;
import engine.client.render.math.MathHelper;
import engine.client.render.state.Mode;
import engine.client.render.state.Phase;

import java.util.Iterator;

import app.curve3.AbstractLeashRenderer;
import app.curve3.Animatable;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.AnimatedModel;
import model.animated.entity.NearbyEntity;

import entity.Entity;
import entity.SparkLayer;

import spline.BoundingBox;
import app.curve10.SplineInterpolator;

import app.curve13.Axis;

import app.curve15.RenderTask;
import app.text.layout.Vector3;

import app.curve17.RenderConfig;

import app7.PathBuilder;
import path.util.MathUtil;

import app.curve22.Input;

public class SparkEffect extends AbstractLeashRenderer {
	private static String[] debugLabels;
	public SparkEffect(RenderConfig mgr) {
		super(mgr, new AnimatedModel<>(0.0f), 0.4f);
		this.addLayer(new SparkLayer(this));
	}
	
	public Input createRenderer(Animatable entity) {
		return entity.getInput();
	}
	
	public void renderBase(Animatable entity, PathBuilder arg, float c) {
		super.renderBase(entity, arg, c);
		arg.scale(0.8f, 0.8f, 0.8f);
	}
	
	public void renderEntity(Animatable entity, PathBuilder arg,float ageInTicks,float rotationYaw,float c) {
		super.renderEntity(entity, arg, ageInTicks, rotationYaw, c);
		float a=entity.getIntensity(c);
		if (a>0) {
			// The shift grows with intensity: at an intensity of 1 the offset is (0.4, 0.15, 0.1).
			arg.translate(0.4f*a, 0.15f*a, 0.1f*a);
			arg.applyTransform(Axis.POSITIVE_Y.rotationDegrees(MathUtil.lerp(a, 0.0f, 90.0f)));
			Vector3 pos=entity.getPosition();
			// The search box is the entity's position expanded by 2.0 along each axis.
			Iterator<NearbyEntity> nearby=entity.world.getEntitiesOfClass(NearbyEntity.class, new BoundingBox(pos)
				.expand(2.0, 2.0, 2.0)).iterator();
			// shift further once any active entity is close by
			while (nearby.hasNext()) {
				if (nearby.next().isActive()) {
					arg.translate(0.15f*a, 0.0, 0.0);
					// Breaking after the first active match applies the extra shift at most once,
					// however many active entities are near.
					break;
				}
			}
		}
	}

	@Override
	public void renderBase(LivingEntity entity, PathBuilder stack, float i) {
		this.renderBase((Animatable)entity, stack, i);
	}

	@Override
	public void renderEntity(LivingEntity entity, PathBuilder stack, float f, float f2, float f3) {
		this.renderEntity((Animatable)entity, stack, f, f2, f3);
	}

	@Override
	public Input createRenderer(Entity e) {
		return this.createRenderer((Animatable)e);
	}

	@Override
	public void renderLeash(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole leash to SplineInterpolator.create and skips the table
		// walk.
		if (SplineInterpolator.tolerance==0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start=0;
		int limit=RenderTask.getBufferLimit();
		double reference=TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double lower=0.0;
			int end;
			double time;
			if (SplineInterpolator.mode!=Phase.NONE) {
				// The lower bound sits tolerance thousandths below the reference, so a tolerance
				// of 5 gives the reference minus 0.005.
				lower=reference-SplineInterpolator.tolerance*0.001;
				// extend the span over all following samples that lie before the reference
				int index=start;
				while (index<limit-1 && TableLookup.values[index+1]<reference) {
					index++;
				}
				time=reference;
				end=index;
			} else {
				// The rounded tolerance, at least 1, sets the span length: with start 4 and a
				// rounded value of 3, end is 6.
				end=Math.max(MathHelper.roundToInt(SplineInterpolator.tolerance),1)+start-1;
				time=TableLookup.values[start];
				if (end<limit) {
					lower=TableLookup.values[end];
				}
			}
			boolean advance;
			// A span that runs past the buffer limit renders nothing.
			if (end>=limit) {
				advance=false;
			} else {
				// SURFACE keeps the time as chosen, LOWER uses the lower bound, and every other
				// mode takes their midpoint.
				if (SplineInterpolator.sampleMode!=Mode.SURFACE) {
					if (SplineInterpolator.sampleMode!=Mode.LOWER) {
						time=0.5*(lower+time);
					} else {
						time=lower;
					}
				}
				advance=SplineInterpolator.mode==Phase.PARTIAL && TableLookup.values[start]<reference;
				if (SplineInterpolator.mode==Phase.NONE || advance) {
					SplineInterpolator.renderSpan(task, time, start, end);
				} else {
					SplineInterpolator.renderSample(RenderTask.current(), time, 0.0);
				}
			}
			// without an advance, start moves on by one entry
			int next;
			// NONE mode and an advance jump past the span's end.
			if (SplineInterpolator.mode==Phase.NONE || advance) {
				next=end+1;
			} else {
				next=start+1;
			}
			start=next;
			// The loop stops once start passes the last index, so a limit of 0 or 1 ends after one
			// pass.
			if (next>limit-1) {
				return;
			}
		}
	}

}
