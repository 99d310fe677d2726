package app;

import engine.base.core.settings.Mode;
import engine.base.core.settings.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.util.ArrayList;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.UniformIntArray;

import app.curve15.RenderTask;
import app4.UniformVec3Array;

import app.curve16.UniformHandle;
import app.render.curve.FloatUniformArray;

import app7.UniformMatrix4;
import app7.UniformShader;

import app.curve22.UniformCache;
import app.curve22.IntVec4Uniform;

/**
 * A collection of uniform objects forming a text layout.
 * The uniforms are created and stored through the add methods; paintAll()
 * and reset() are passed on to every stored uniform. The segments of the
 * layout are computed in layoutLines().
 */
public class TextLayout
{

    private static String[] labels = null;

    /** uniforms created by this layout, in creation order */
    private final List<UniformHandle> children;


    public TextLayout()
    {
        children = new ArrayList<>();
    }


    public void paintAll(int programId)
    {
        // The start value works out to 0, so every stored uniform gets the program id, in creation
        // order.
        for (int i =0x65c3 & ~0x77c3; i < children.size(); i++)
        {
            children.get(i)
                    .setProgramId(programId);
        }
    }


    public void reset()
    {
        // The start value works out to 0, so every stored uniform is reset.
        for (int i =0x2a46 & ~0x2a46; i < children.size(); i++)
        {
            children.get(i)
                    .reset();
        }
    }


    public UniformIntArray addRun(String data)
    {
        UniformIntArray uniform
                = new UniformIntArray(data);

        // Storing the uniform here is what makes paintAll() and reset() reach it; a uniform built
        // directly with new is not covered.
        children.add(uniform);
        return uniform;
    }


    public UniformCache addBox(String data)
    {
        UniformCache uniform = new UniformCache(data);

        children.add(uniform);
        return uniform;
    }


    public IntVec4Uniform addLink(String data)
    {
        IntVec4Uniform uniform = new IntVec4Uniform(data);

        children.add(uniform);
        return uniform;
    }


    public FloatUniformArray addGlyph(String data)
    {
        FloatUniformArray uniform = new FloatUniformArray(data);

        children.add(uniform);
        return uniform;
    }


    public UniformVec3Array addSpace(String data)
    {
        UniformVec3Array uniform = new UniformVec3Array(data);

        children.add(uniform);
        return uniform;
    }


    public UniformShader addCell(String data)
    {
        UniformShader uniform = new UniformShader(data);

        children.add(uniform);
        return uniform;
    }


    public UniformMatrix4 addPage(String data)
    {
        UniformMatrix4 uniform
                = new UniformMatrix4(data);

        children.add(uniform);
        return uniform;
    }


    /**
     * Splits the table entries of the render task into segments and hands
     * each segment to the SplineInterpolator. Without a tolerance the
     * interpolator is created from this layout instead.
     *
     * @param task
     * @param fitter
     */
    public void layoutLines(RenderTask task, CurveFitter2 fitter)
    {
        // A tolerance of exactly 0.0 skips segmenting entirely; the interpolator is built from
        // this layout and the task instead.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int first = 0;
        int count = RenderTask.getPointCount();
        // The first table entry is the fixed reference for the whole loop; it is never updated.
        double origin = TableLookup.values[0];
        Profiler.start();
        while (true)
        {
            double lower = 0.0;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.FIXED)
            {
                // extend the segment while the next entry stays below the origin
                lower = origin - SplineInterpolator.tolerance * 0.001;
                last = first;
                while (last < count - 1 && TableLookup.values[last + 1] < origin)
                {
                    last++;
                }
                value = origin;
            }
            else
            {
                // segment length taken from the tolerance
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + first - 1;
                value = TableLookup.values[first];
                // If the segment would run past the table, lower stays 0.0 and the block below
                // adds nothing for this pass.
                if (last < count)
                {
                    lower = TableLookup.values[last];
                }
            }

            boolean split = false;
            // Only segments whose end index lies inside the table produce output.
            if (last < count)
            {
                // START keeps value as it is, END replaces it with lower, and any other mode takes
                // the midpoint. Example: value 2 and lower 6 give 4.
                if (SplineInterpolator.mode != Mode.START)
                {
                    if (SplineInterpolator.mode != Mode.END)
                    {
                        value = 0.5 * (lower + value);
                    }
                    else
                    {
                        value = lower;
                    }
                }
                // A segment counts as split only in ADAPTIVE phase and only when its first entry
                // lies below the origin.
                split = SplineInterpolator.phase == Phase.ADAPTIVE
                        && TableLookup.values[first] < origin;
                if (SplineInterpolator.phase == Phase.FIXED || split)
                {
                    // Only this branch passes the segment indices on. The else branch adds a
                    // single point at the current task position.
                    SplineInterpolator.addSegment(task, value, first, last);
                }
                else
                {
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                }
            }

            // a segment handed over with its indices moves the start on; otherwise first moves on
            // by one entry
            first = (SplineInterpolator.phase == Phase.FIXED || split) ? last + 1 : first + 1;
            // The loop ends once the start index passes the last table entry.
            if (first > count - 1)
            {
                return;
            }
        }
    }

}
