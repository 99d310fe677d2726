package app.text.layout;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.options.Mode;
import engine.base.core.options.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Enchantment;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Axis;

import app.render7.ItemType;

import app.curve23.Context;

public class HeadArmor extends Enchantment
{
    
    public HeadArmor(Context context, Axis... axis)
    {
        super(context, ItemType.ARMOR_HEAD, axis);
    }
    
    @Override
    public int getMinCost(int level)
    {
        return 10 * level;
    }
    
    @Override
    public int getMaxCost(int level)
    {
        // The cost window is 30 wide, e.g. level 2 gives 20 to 50.
        return getMinCost(level) + 30;
    }
    
    @Override
    public int getMaxLevel()
    {
        return 3;
    }
    
    @Override
    public void onAttackEntity(RenderTask renderTask, CurveFitter2 curveFitter2)
    {
        // A zero tolerance hands the whole task to create and skips the range scan entirely.
        if(SplineInterpolator.tolerance == 0.0){
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        Profiler.update();
        while(true){
            double upper = 0.0;
            int end;
            double value;
            if(SplineInterpolator.mode != Phase.NONE){
                // Upper sits tolerance thousandths below the reference, e.g. reference 2.0 and
                // tolerance 500 give 1.5.
                upper = reference - SplineInterpolator.tolerance * 0.001;
                // advance while the following entries stay below the reference value
                end = start;
                while(end < limit - 1 && TableLookup.values[end + 1] < reference){
                    end++;
                }
                value = reference;
            }else{
                // The fixed window spans floor(tolerance) entries from start, e.g. tolerance 4.7
                // and start 0 give end 3, four entries.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if(end < limit){
                    upper = TableLookup.values[end];
                }
            }
            boolean partial = false;
            // A window whose end reaches limit overruns the buffer, so no spline is created for
            // it.
            if(end < limit){
                if(SplineInterpolator.kind != Mode.OCEAN_FLOOR){
                    if(SplineInterpolator.kind == Mode.UPPER){
                        value = upper;
                    }else{
                        // Midpoint of upper and value, e.g. 1.5 and 2.0 give 1.75.
                        value = 0.5 * (upper + value);
                    }
                }
                // Partial requires the first entry of the range to lie below the reference.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if(SplineInterpolator.mode == Phase.NONE || partial){
                    SplineInterpolator.createForRange(renderTask, value, start, end);
                }else{
                    SplineInterpolator.createForTarget(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // a processed range moves the start past its end; otherwise start moves on by one entry
            int next = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : start + 1;
            start = next;
            // Stops once start passes the last valid index, limit - 1.
            if(next > limit - 1){
                return;
            }
        }
    }
}
