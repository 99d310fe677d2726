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
    
    public void interpolateSegments(RenderTask task, CurveFitter2 fitter2)
    {
        // A zero back value hands the whole task to init instead of interpolating.
        if (SplineInterpolator.back == 0.0D)
        {
            SplineInterpolator.init(this, task);
            return;
        }
        
        int i1 = 0;
        int count = RenderTask.getCount();
        double d1 = TableLookup.cosine_data[0];
        Profiler.begin();
        
        while (true)
        {
            double d0 = 0.0D;
            double value;
            int j0;
            
            if (SplineInterpolator.number != Phase.COUNT)
            {
                // d1 is read once before the loop and never changes, so every pass compares
                // against the first table entry.
                d0 = d1 - SplineInterpolator.back * 0.001D;
                j0 = i1;
                
                while ((j0 < count - 1) && (TableLookup.cosine_data[j0 + 1] < d1))
                {
                    ++j0;
                }
                
                value = d1;
            }
            else
            {
                // In COUNT phase each step covers a window of convert(back) entries starting at
                // i1; e.g. convert(back)=4 and i1=0 give j0=3.
                j0 = Math.max(MathUtil.convert(SplineInterpolator.back), 1) + i1 - 1;
                value = TableLookup.cosine_data[i1];
                // If the window runs past the table, d0 stays 0.0, nothing is reported, and i1
                // then moves past the end, which ends the loop.
                if (j0 < count)
                {
                    d0 = TableLookup.cosine_data[j0];
                }
            }
            
            boolean bit1 = false;
            
            if (j0 < count)
            {
                // pick the segment start, the segment end or their midpoint depending on the mode
                if (SplineInterpolator.current != Mode.START)
                {
                    if (SplineInterpolator.current == Mode.END)
                    {
                        value = d0;
                    }
                    else
                    {
                        value = 0.5D * (d0 + value);
                    }
                }
                
                // In DURATION phase a range is reported only while the entry at i1 lies below d1.
                bit1 = (SplineInterpolator.number == Phase.DURATION) && (TableLookup.cosine_data[i1] < d1);
                
                if ((SplineInterpolator.number == Phase.COUNT) || (bit1))
                {
                    SplineInterpolator.reportRange(task, value, i1, j0);
                }
                else
                {
                    SplineInterpolator.report(RenderTask.getCurrent(), value, 0.0D);
                }
            }
            
            // the index advances past the segment when a range was matched; otherwise i1 moves on
            // by one entry
            if ((SplineInterpolator.number == Phase.COUNT) || (bit1))
            {
                i1 = j0 + 1;
            }
            else
            {
                ++i1;
            }
            
            if (i1 > count - 1)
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
