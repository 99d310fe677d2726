/*
 * Builds a model from one cube body and twelve thin segments, animates the segments as three rings
 * of four that circle and bob with age ticks, and turns the body by head yaw and pitch. The part
 * list is fixed in the constructor, so children() yields the body first and then the segments in
 * array order. subdivide walks TableLookup.values from index 0 up to the RenderTask buffer limit
 * and reports ranges or single entries to SplineInterpolator, as its static tolerance, mode and
 * kind select.
 */
package app6;

import lib.core.util.state.Mode;
import lib.core.util.state.Phase;
import lib.core.util.math.NumberUtil;
import lib.core.util.Profiler;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import entity.Entity;

import app.curve10.SplineInterpolator;

import render.ModelPart;

import app.aim.BaseModel;

import app.curve15.RenderTask;

import util.math.MathUtil;

public class TentacleModel<T extends Entity> extends BaseModel<T> {
	
	private static String[] names;
	
	private final ModelPart body;
	/**
	 * Indices 0-3, 4-7 and 8-11 form the upper, middle and lower rings in setRotationAngles.
	 */
	private final ModelPart[] segments = new ModelPart[12];
	
	private final ImmutableList<ModelPart> parts;
	
	public TentacleModel() {
		super();
		this.body = new ModelPart(this, 0, 0);
		this.body.addBox(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F);
		
		for(int i = 0; i < this.segments.length; ++i) {
			this.segments[i] = new ModelPart(this, 0, 16);
			this.segments[i].addBox(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F);
		}
		
		ImmutableList.Builder<ModelPart> builder = ImmutableList.builder();
		builder.add(this.body);
		builder.addAll(Arrays.asList(this.segments));
		this.parts = builder.build();
	}
	
	@Override
	public Iterable<ModelPart> children() {
		return parts;
	}
	
	@Override
	public void setRotationAngles(T entity, float offsetX, float offsetY, float ageTicks, float netHeadYaw, float headPitch) {
		
		// upper ring: segments 0-3
		float angle = ageTicks * 3.1415927F * -0.1F;
		for(int i = 0; i < 4; ++i) {
			// Ring members sit 1 radian apart, so at ageTicks 0 the upper ring is at angles 0, 1,
			// 2 and 3 on radius 9.
			this.segments[i].rotationPointY = -2.0F + MathUtil.cos((i * 2 + ageTicks) * 0.25F);
			this.segments[i].rotationPointX = MathUtil.cos(angle) * 9.0F;
			this.segments[i].rotationPointZ = MathUtil.sin(angle) * 9.0F;
			angle += 1.0F;
		}
		
		// middle ring: segments 4-7
		angle = 0.7853982F + ageTicks * 3.1415927F * 0.03F;
		// This ring starts a quarter turn of pi/4 ahead and turns the opposite way to the upper
		// ring, at radius 7.
		for(int i = 4; i < 8; ++i) {
			this.segments[i].rotationPointY = 2.0F + MathUtil.cos((i * 2 + ageTicks) * 0.25F);
			this.segments[i].rotationPointX = MathUtil.cos(angle) * 7.0F;
			this.segments[i].rotationPointZ = MathUtil.sin(angle) * 7.0F;
			angle += 1.0F;
		}
		
		// lower ring: segments 8-11
		angle = 0.47123894F + ageTicks * 3.1415927F * -0.05F;
		// The lower ring bobs at twice the rate of the other rings, on radius 5.
		for(int i = 8; i < 12; ++i) {
			this.segments[i].rotationPointY = 11.0F + MathUtil.cos((i * 1.5F + ageTicks) * 0.5F);
			this.segments[i].rotationPointX = MathUtil.cos(angle) * 5.0F;
			this.segments[i].rotationPointZ = MathUtil.sin(angle) * 5.0F;
			angle += 1.0F;
		}
		
		// 0.017453292 is pi/180, so a yaw of 90 degrees gives about 1.5708 radians.
		this.body.rotateAngleY = netHeadYaw * 0.017453292F;
		this.body.rotateAngleX = headPitch * 0.017453292F;
	}
	
	@Override
	public void subdivide(RenderTask task, CurveFitter fitter) {
		
		// With zero tolerance, create does all the work and the table walk is skipped.
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		
		Profiler.begin();
		
		while(true) {
			double low = 0.0;
			double high;
			int end;
			
			if(SplineInterpolator.mode != Phase.NONE) {
				low = first - SplineInterpolator.tolerance * 0.001;
				
				// advance while the following entries still lie before the first value
				end = start;
				// end stops at limit - 1 at most, so values[end + 1] stays within the limit.
				while(end < limit - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}
				
				high = first;
			} else {
				// A range spans max(floor(tolerance), 1) entries; with tolerance 3.7 and start 0,
				// end is 2.
				end = Math.max(NumberUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				high = TableLookup.values[start];
				
				if(end < limit) {
					low = TableLookup.values[end];
				}
			}
			
			boolean partial = false;
			
			if(end < limit) {
				if(SplineInterpolator.kind != Mode.SURFACE) {
					if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// A kind other than SURFACE or OCEAN_FLOOR takes the midpoint, so low 2
						// and high 6 give 4.
						high = 0.5 * (low + high);
					} else {
						high = low;
					}
				}
				
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				
				if(SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.report(task, high, start, end);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), high, 0.0);
				}
			}
			
			// step past the handled range when a range report was made; otherwise start moves on by
			// one entry
			if(SplineInterpolator.mode == Phase.NONE || partial) {
				start = end + 1;
			} else {
				++start;
			}
			
			// Both branches set end to start or beyond, so start grows on each pass and the loop
			// ends.
			if(start > limit - 1) {
				return;
			}
		}
	}
}
