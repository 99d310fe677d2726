/*
 * Looks up six named parts of a QuadrupedModel by index through a reflection accessor, and lays
 * out a render task by walking TableLookup.values in windows. layout reads the static tolerance,
 * mode and anchor settings of SplineInterpolator on each pass. For each window it either applies a
 * value over an index range or applies a constant value to the current task.
 */
package app.curve16;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve13.QuadrupedModel;
import app.curve15.RenderTask;
import engine.curve15.config.ModelConfig;
import app.curve23.SegmentRenderer;
import app.curve5.CurveFitter2;
import render3.ModelPart;
import app.search5.Component;
import app.curve3.TableLookup;
import app.ReflectHelper;

public abstract class BipedPartModel extends Component
    {
    public BipedPartModel(ModelConfig config,String name,float scale)
        {
        super(config,name,scale);
        }

    @Override
    public ModelPart findChild(SegmentRenderer renderer,String name)
        {
        // Any renderer that is not a QuadrupedModel returns null, and so does an unknown name on a
        // QuadrupedModel.
        if (renderer instanceof QuadrupedModel)
            {
            // Part indices 0 to 5 follow the same order as the names from getChildNames, starting
            // with head.
            QuadrupedModel model=(QuadrupedModel)renderer;
            // Now figure out which part to return, if any
            if (name.equals("head"))
                return (ModelPart)ReflectHelper.partAccessor.getPart(model,0);
            if (name.equals("body"))
                return (ModelPart)ReflectHelper.partAccessor.getPart(model,1);
            if (name.equals("leg1"))
                return (ModelPart)ReflectHelper.partAccessor.getPart(model,2);
            if (name.equals("leg2"))
                return (ModelPart)ReflectHelper.partAccessor.getPart(model,3);
            if (name.equals("leg3"))
                return (ModelPart)ReflectHelper.partAccessor.getPart(model,4);
            if (name.equals("leg4"))
                return (ModelPart)ReflectHelper.partAccessor.getPart(model,5);
            return null;
            }

        return null;
        }

    @Override
    public String[] getChildNames()
        {
        // A new array is built on each call, so a caller that changes it does not affect later
        // calls.
        return(new String[]{"head","body","leg1","leg2","leg3","leg4"});
        }

    @Override
    public void layout(RenderTask task,CurveFitter2 fitter)
        {
        // A tolerance of zero hands the whole task to SplineInterpolator.create and skips the
        // table walk.
        if (SplineInterpolator.tolerance==0.0)
            {
            SplineInterpolator.create(this,task);
            return;
            }
        int startIndex=0;
        int limit=RenderTask.getBufferLimit();
        // The first table entry is the reference for every pass; when the mode is not NONE, it is
        // also the value applied.
        double first=TableLookup.values[0];
        Profiler.tick();
        while (true)
            {
            double depth=0.0;
            int fIndex;
            double value;
            if (SplineInterpolator.mode!=Phase.NONE)
                {
                // Tolerance is scaled by a thousandth, so tolerance 5 gives depth = first -
                // 0.005.
                depth=first-SplineInterpolator.tolerance*0.001;
                // Advance while the following entries stay below the first value
                for (fIndex=startIndex;fIndex<limit-1&&TableLookup.values[fIndex+1]<first;fIndex++) ;
                // The scan stops at limit-1 at the latest, so on this path fIndex is always below
                // limit.
                value=first;
                }
            else
                {
                // The window width is floor(tolerance), with a minimum of one. For example,
                // tolerance 3.7 and startIndex 4 give fIndex 3+4-1=6, so the window covers entries
                // 4 to 6. If fIndex reaches limit, depth stays 0.0 and nothing is applied.
                fIndex=Math.max(MathUtil.floor(SplineInterpolator.tolerance),1)+startIndex-1;
                value=TableLookup.values[startIndex];
                if (fIndex<limit)
                    depth=TableLookup.values[fIndex];
                }
            boolean useRange=false;
            if (fIndex<limit)
                {
                // Pick the value to apply: keep the start value, take the end value or average both
                if (SplineInterpolator.anchor!=Mode.START)
                    {
                    // An anchor other than START or END averages the two values; for example,
                    // depth 2.0 and value 4.0 give 3.0.
                    if (SplineInterpolator.anchor==Mode.END)
                        value=depth;
                    else
                        value=0.5*(depth+value);
                    }
                // PARTIAL takes the range path only when the start entry is below the first entry.
                useRange=SplineInterpolator.mode==Phase.PARTIAL&&TableLookup.values[startIndex]<first;
                if (SplineInterpolator.mode==Phase.NONE||useRange)
                    SplineInterpolator.applyRange(task,value,startIndex,fIndex);
                else
                    SplineInterpolator.applyConstant(RenderTask.current(),value,0.0);
                }
            int nextIndex;
            // The range path moves the start past the window end; otherwise startIndex moves on by
            // one entry.
            if (SplineInterpolator.mode==Phase.NONE||useRange)
                nextIndex=fIndex+1;
            else
                nextIndex=startIndex+1;
            startIndex=nextIndex;
            // The loop ends once the next start index passes limit-1; with a limit of 0 or 1, it
            // ends after one pass.
            if (nextIndex>limit-1)
                return;
            }
        }
    }
