/*
 * A short-lived particle that moves with damped motion, grows and steps through four sprite frames
 * each tick until its age counter runs out. When a step is set, it also walks the shared
 * TableLookup.values table in ranges, emitting each range to a render task. Construction fixes the
 * age and frame source, update advances one tick, and moveWithCollision handles rendering.
 */
package app.curve20;

import lib.engine.core.Profiler;
import lib.engine.core.settings.Mode;
import lib.engine.core.settings.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.CurveFitter;

import app.render2.World;

import app.curve10.SplineInterpolator;

import app.curve15.CurveSampler;
import app4.Partition.RenderTask;

import client.render.curve.particle.RenderType;

import app.render6.SequenceFactory;

public class SpriteParticle extends CurveSampler {
	private static String[] labels;
	private final SequenceFactory factory;
	private SpriteParticle(World w, double x, double y, double z, double vx, double vy, double vz, SequenceFactory factory) {
		super(w,x,y,z,0,0,0);
		this.factory=factory;
		motionX*=0.3f;
		motionY=Math.random()*0.2f+0.1f;
		motionZ*=0.3f;
		setSize(0.01f, 0.01f);
		// Math.random() lies in [0,1), so the divisor is in [0.2,1.0) and the age is 8 to 40
		// ticks.
		this.maxAge=(int)(8.0/(Math.random()*0.8+0.2));
		this.setSourceArray(factory);
		this.gravity=0f;
		motionX=vx;
		motionY=vy;
		motionZ=vz;
	}
	@Override
	public RenderType getRenderType() {
		return RenderType.SPRITE_SHEET;
	}
	@Override public void update() {
		prevPosX=this.posX;prevPosY=this.posY;prevPosZ=this.posZ;
		// Taken before the decrement, so it rises as the particle ages: a maxAge of 40 gives 20,
		// which means size 0.02 and frame 20%4=0.
		int ticksLeft=60-maxAge;
		// Post-decrement tests the old value, so the particle dies on the tick it reads zero.
		if(maxAge-->0) {
			motionY-=gravity;
			moveAndCollide(motionX, motionY, motionZ);
			motionX*=0.98f;
			motionY*=0.98f;
			motionZ*=0.98f;
			this.setSize(0.001f*(ticksLeft), 0.001f*(ticksLeft));
			setSource(factory.create(ticksLeft%4, 4));
		} else {
			setDead();
		}
	}
	public SpriteParticle(World world, double x, double y, double z, double vx, double vy, double vz, SequenceFactory factory, CurveFitter backgroundParticlesPlayset) {
		this(world,x,y,z,vx,vy,vz,factory);
	}
	@Override public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
		// Without a step the particle is handed over as a whole
		if(SplineInterpolator.step==0.0) {
			SplineInterpolator.emit(this, task);
			return;
		}
		int start=0;
		int count=RenderTask.getCount();
		double first=TableLookup.values[0];
		Profiler.mark();
		do {
			double previous=0.0;
			int index;
			double value;
			int end;
			if(SplineInterpolator.phase!=Phase.INDEXED) {
				previous=first-SplineInterpolator.step*0.001;
				// find the last entry before the first value
				index=start;
				// Linear scan that stops at count-1 so index+1 stays in bounds.
				while(index<count-1 && TableLookup.values[index+1]<first) {
					index++;
				}
				value=first;
				end=index;
			} else {
				// With a step of 3.7 and a start of 0 this gives 2; any step below 1 gives a
				// one-entry range.
				index=Math.max(MathUtil.floor(SplineInterpolator.step),1)+start-1;
				value=TableLookup.values[start];
				end=index;
				if(index<count) {
					previous=TableLookup.values[index];
				}
			}
			boolean advance;
			// A range that runs past the table emits nothing, and start then moves on by one.
			if(end>=count) {
				advance=false;
			} else {
				if(SplineInterpolator.mode!=Mode.KEEP) {
					if(SplineInterpolator.mode!=Mode.REPLACE) {
						// Midpoint, so a previous value of 2 and a value of 4 emit 3.
						value=0.5*(previous+value);
					} else {
						value=previous;
					}
				}
				advance=SplineInterpolator.phase==Phase.SCANNING && TableLookup.values[start]<first;
				if(SplineInterpolator.phase==Phase.INDEXED || advance) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.getDefault(), value, 0.0);
				}
			}
			// move past the emitted range; otherwise start moves on by one entry
			start=(SplineInterpolator.phase==Phase.INDEXED || advance)?end+1:start+1;
		} while(start<=count-1);
	}
}
