package app3;

import lib.base.core.Profiler;
import lib.base.core.anim.Mode;
import lib.base.core.anim.Phase;
import lib.base.core.math.MathUtil;

import app.curve10.SplineInterpolator;
import app.curve15.AnimState;
import app.curve15.RenderTask;
import app.curve20.Timeline;
import app.render4.ShapeDrawer;
import app.render5.Surface;
import app2.Screen;
import app2.Transition;
import app.curve3.Facing;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;

public class SpriteWidget extends Timeline
{	
	public SpriteWidget(Screen screen,String title,int x,int y)
	{
		super(screen,title,x,y,0x1e,0x1e,(0x5c16&~0x5d97)!=0) ;
		grid=new Transition((0x24b1&0x1cb4),(0xcb1&0x45b4),AnimState.DEFAULT); 
	}

	private static String[] names;
	public Transition grid;

	/*draws the sprite at its position, released or pressed*/
	@Override
	public void update(float timeStep)
	{
		Surface t;
		float x=posX, y=posY;	
		if(!isPressed())
			t=Facing.UP;
		else
			t=Facing.DOWN;
	
		// This matches the 0x1e (30) width and height passed to the superclass.
		final float width=30.0F;
		final float height=30.0F;
		ShapeDrawer.drawTexture(x,y,width,height,t);
		super.update(timeStep);
		
	}

	/*walks the table of key times and emits the value of each step to the task*/
	@Override
	public void animate(RenderTask task,CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole animation to SplineInterpolator.create and skips the
		// table walk below.
		if(SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this,task);	
			return;
		}
		int start=0;
		int count=RenderTask.sampleCount();
		double first=TableLookup.values[0];
		Profiler.begin();
		while(true)
		{
			double target=0.0;
			int index;
			double value;
			int end;
			if(SplineInterpolator.mode != Phase.NONE)
			{
				// The target sits tolerance/1000 before the current time, so a tolerance of 500
				// puts it 0.5 earlier.
				target=first-SplineInterpolator.tolerance*0.001;
				index=start;
				//last index whose following key time is still before the current time
				while(index<count-1 && TableLookup.values[index+1]<first)
					index++;
				value=first;
				end=index;
			}
			else
			{
				// The window spans toIndex(tolerance) entries from start. For example, start 2
				// with toIndex 3 gives index 4. Past the table end the target stays 0.0.
				index=Math.max(MathUtil.toIndex(SplineInterpolator.tolerance),1)+start-1;
				value=TableLookup.values[start];
				end=index;
				if(index<count)
					target=TableLookup.values[index];
			}
			boolean stepped=false;
			// Nothing is emitted unless the window end lies inside the table.
			if(end<count)
			{
				if(SplineInterpolator.kind!=Mode.OCEAN_FLOOR)
				{
					// CEILING takes the target and other kinds take the midpoint, so a target of 4
					// with a value of 2 gives 3. OCEAN_FLOOR keeps the value unchanged.
					if(SplineInterpolator.kind==Mode.CEILING)
						value=target;
					else
						value=0.5*(target+value);
				}
				stepped=SplineInterpolator.mode==Phase.PARTIAL&&TableLookup.values[start]<first;
				if(SplineInterpolator.mode==Phase.NONE||stepped)
					SplineInterpolator.emit(task,value,start,end);
				else
					SplineInterpolator.emitValue(RenderTask.isEnabled(),value,0.0);
			}
			int next;
			// The walk moves past the window for NONE or after a stepped emit; otherwise start
			// moves on by one entry.
			if(SplineInterpolator.mode==Phase.NONE||stepped)
				next=end+1;
			else
				next=start+1;
			start=next;
			// The walk ends once start passes the last table index.
			if(start>count-1)
				return;
		}
	}
	
}
