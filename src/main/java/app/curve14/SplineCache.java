package app.curve14;

import lib.shared.core.Profiler;
import lib.shared.core.mode.Mode;
import lib.shared.core.mode.Phase;
import lib.shared.core.math.MathUtil;

import com.google.common.collect.Maps;

import java.util.Map;

import app.curve3.TableLookup;

import app.curve4.ItemSelectionModel;
import app.curve4.SegmentSearch;

import app.curve5.CurveFitter2;

import app.curve7.Section.ProgressListener;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app5.AsyncLoader;
import app.render.curve.ResourceStore;

import app6.Cursor;

public class SplineCache implements AsyncLoader
{
    public static final SegmentSearch<Cursor> pageKey;
    public static final SegmentSearch<Cursor> sessionKey;
    public static final SegmentSearch<ItemSelectionModel> tokenKey;
    
    public SplineCache()
    {
        this.registry = Maps.newHashMap();
    }
    
    @Override
    public void bindListener(ResourceStore rs0)
    {
        // The store argument is not used; every registered listener is finished, in HashMap order,
        // which is unspecified.
        for (ProgressListener<?> l : this.registry.values())
        {
            l.onFinish();
        }
    }
    
    /**
     * A second registration under the same key replaces the first listener.
     */
    public <T> void register(SegmentSearch<T> key, ProgressListener<T> listener)
    {
        this.registry.put(key, listener);
    }
    
    @SuppressWarnings("unchecked")
    public <T> ProgressListener<T> lookup(SegmentSearch<T> key)
    {
        return (ProgressListener<T>) this.registry.get(key);
    }
    
    public void interpolateSegments(RenderTask task, CurveFitter2 fitter)
    {
        // A zero back value hands the whole task to init instead of interpolating.
        if (SplineInterpolator.back == 0.0D)
        {
            SplineInterpolator.init(this, task);
            return;
        }
        
        int start = 0;
        int count = RenderTask.getCount();
        double reference = TableLookup.cosine_data[0];
        Profiler.begin();
        
        while (true)
        {
            double lower = 0.0D;
            double value;
            int end;
            
            if (SplineInterpolator.number != Phase.COUNT)
            {
                // reference is read once before the loop and never changes, so every pass compares
                // against the first table entry.
                lower = reference - SplineInterpolator.back * 0.001D;
                end = start;
                
                while ((end < count - 1) && (TableLookup.cosine_data[end + 1] < reference))
                {
                    ++end;
                }
                
                value = reference;
            }
            else
            {
                // In COUNT phase each step covers a window of convert(back) entries starting at
                // start; e.g. convert(back)=4 and start=0 give end=3.
                end = Math.max(MathUtil.convert(SplineInterpolator.back), 1) + start - 1;
                value = TableLookup.cosine_data[start];
                // If the window runs past the table, lower stays 0.0, nothing is reported, and start
                // then moves past the end, which ends the loop.
                if (end < count)
                {
                    lower = TableLookup.cosine_data[end];
                }
            }
            
            boolean bit1 = false;
            
            if (end < count)
            {
                // pick the segment start, the segment end or their midpoint depending on the mode
                if (SplineInterpolator.current != Mode.START)
                {
                    if (SplineInterpolator.current == Mode.END)
                    {
                        value = lower;
                    }
                    else
                    {
                        value = 0.5D * (lower + value);
                    }
                }
                
                // In DURATION phase a range is reported only while the entry at start lies below reference.
                bit1 = (SplineInterpolator.number == Phase.DURATION) && (TableLookup.cosine_data[start] < reference);
                
                if ((SplineInterpolator.number == Phase.COUNT) || (bit1))
                {
                    SplineInterpolator.reportRange(task, value, start, end);
                }
                else
                {
                    SplineInterpolator.report(RenderTask.getCurrent(), value, 0.0D);
                }
            }
            
            // the index advances past the segment when a range was matched; otherwise start moves on
            // by one entry
            if ((SplineInterpolator.number == Phase.COUNT) || (bit1))
            {
                start = end + 1;
            }
            else
            {
                ++start;
            }
            
            if (start > count - 1)
            {
                return;
            }
        }
    }
    
    static
    {
        // Each key is its own instance, so the keys stay distinct in the registry even when they
        // share a type argument.
        pageKey = new SegmentSearch<Cursor>();
        sessionKey = new SegmentSearch<Cursor>();
        tokenKey = new SegmentSearch<ItemSelectionModel>();
    }
    
    private final Map<SegmentSearch<?>, ProgressListener<?>> registry;
}
