package particle;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.layout.Defaults;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.CurveSampler;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import render.pipeline.state.types.RenderType;

import app6.Flag;
import app.animation.curve.GameContext;

public class Particle3 extends CurveSampler
{
	private final BlockState blockState;
	private Vector3 position;
	/** The inner U coordinate of the particle's texture. */
	private final float randU;
	/** The inner V coordinate of the particle's texture. */
	private final float randV;

	public Particle3(World world,double x,double y,double z,double dx,double dy,double dz,BlockState state)
	{
		super(world,x,y,z,dx,dy,dz);
		 this.blockState=state;

         setSource(GameContext.getInstance().getRenderer().getProvider().getTexture(state));

         gravity=1;
         red=green=blue=0.6f;

                 // Half-size particles
         this.scale /= 2.0F;
         // Offsets in [0,3) pick a patch one quarter of the texture wide; randU 1.0 maps to pixels
         // 4 to 8 of 16.
         this.randU = rand.nextFloat()*3;
         this.randV = rand.nextFloat()*3;

	}

	@Override
	public RenderType getRenderType()
	{
		return RenderType.PARTICLE;
	}
	public Particle3 setPosition(Vector3 pos)
	{
		 this.position=pos;
         // Blocks flagged with NO_COLLISION keep their base color and skip tinting.
         if(!blockState.hasFlag(Flag.NO_COLLISION))
         { applyLighting(pos);}
         return this;
	}
	
	/** Sets the position from the particle's current coordinates. */
    public Particle3 resetPosition()
    {
        this.position = new Vector3(posX,posY,posZ);

        if(!blockState.hasFlag(Flag.NO_COLLISION))
        { applyLighting(position);}
        return this;
    }
    /** Tints the particle with the block's color at the given position. */
    public void applyLighting(Vector3 pos)
    {
        int light=GameContext.getInstance().getLighting()
                .getLightValue(blockState,world,pos,0);
        // The packed light value holds red in bits 16-23, green in 8-15 and blue in 0-7; each byte
        // scales its channel by byte/255, so 0x80 gives about 0.5.
        float l=(light>>16&0xff)/255f;
        // Tinting multiplies the current color, so each call darkens further rather than resetting
        // to 0.6.
        red*=l;
        l=(light>>8&0xff)/255f;
        green*=l;
        l=(light&0xff)/255f;
        blue*=l;
    }

	/** 
	 * Gets a U coordinate on the texture file for particle rendering. 
	 */
	@Override
	public float getMinU()
	{
		 // Min and max U are swapped relative to the V pair, so the sampled patch is mirrored
		 // horizontally.
		 return source.getInterpolatedU((randU + 1)/4*16);
	}

	/** 
	 * Gets a U coordinate on the texture file for particle rendering. 
	 */
	@Override
	public float getMaxU()
	{
		 return source.getInterpolatedU(randU/4*16);
	}

	/** 
	 * Gets a V coordinate on the texture file for particle rendering. 
	 */
	@Override
	public float getMinV()
	{
		 return source.getInterpolatedV(randV/4*16);
	}

	/** 
	 * Gets a V coordinate on the texture file for particle rendering. 
	 */
	@Override
	public float getMaxV()
	{
		 return source.getInterpolatedV((randV + 1)/4*16);
	}

    /** 
     * Gets how bright this particle is, falling back to the light
     * at its position when the default brightness is zero.
     */
    @Override
    public int getBrightnessForRender(float partialTicks)
    {
    	 int i = super.getBrightnessForRender(partialTicks);
    	 int j=0;
    	 if(world.isLoaded(position))
         {
             j=Defaults.lookupLight(world,position);
         }
    	// A nonzero brightness from the superclass wins; the position's light is used only when it
    	// is zero, and stays 0 when the position is not loaded.
    	return i == 0 ? j : i;
    }

	@Override
	public void moveWithCollision(RenderTask task,CurveFitter2 fitter)
	{
		// With zero tolerance the whole particle goes to the interpolator in one call and the
		// table is not walked.
		if(SplineInterpolator.tolerance==0.0)
		{
			SplineInterpolator.create(this,task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0];
		m.a();
		// Walk the table in segments, handing each segment to the interpolator
		while(true)
		{
			double lower = 0.0;
			double value;
			int end;
			if(SplineInterpolator.mode!=ap.a)
			{
				lower = threshold - SplineInterpolator.tolerance*0.001;
				end = start;
				// Extends the segment while following entries stay below the threshold, never past
				// limit - 1.
				while(end < limit - 1 && TableLookup.values[end + 1] < threshold)
				{
					end++;
				}
				value = threshold;
			}
			else
			{
				end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if(end < limit)
				{
					lower = TableLookup.values[end];
				}
			}
			boolean advance = false;
			if(end < limit)
			{
				if(SplineInterpolator.kind!=ao.a)
				{
					if(SplineInterpolator.kind!=ao.c)
					{
						value = 0.5*(lower + value);
					}
					else
					{
						value = lower;
					}
				}
				advance = SplineInterpolator.mode==ap.b && TableLookup.values[start] < threshold;
				if(SplineInterpolator.mode==ap.a || advance)
				{
					SplineInterpolator.create(task,value,start,end);
				}
				else
				{
					SplineInterpolator.create(RenderTask.getCurrent(),value,0.0);
				}
			}
			int next;
			// Outside mode ap.a the start moves past end only when a segment was handed on with
			// advance; otherwise start moves on by one entry.
			if(SplineInterpolator.mode==ap.a || advance)
			{
				next = end + 1;
			}
			else
			{
				next = start + 1;
			}
			start = next;
			// The walk ends once the next start passes the last buffer index.
			if(next > limit - 1)
			{
				return;
			}
		}
	}
}
