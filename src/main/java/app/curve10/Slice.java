/*
 * Slice keeps the values passed to its constructor and exposes them through the BufferSource
 * getters, with only getLength delegating to the source reader. decodeInto walks
 * TableLookup.values from index 0 up to RenderTask.getBufferLimit(), groups the samples into
 * spans, and passes each span or single value to SplineInterpolator, which SplineInterpolator's
 * static mode, kind and tolerance steer.
 */
package app.curve10;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.nio.ByteBuffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Container;

import app.aim.BufferReader;

import app.curve15.RenderTask;

import app.curve18.BufferSource;

public class Slice implements BufferSource {
    
    private static String[] labels;
    
    public final BufferReader source;
    public final int start;
    public final int end;
    public final ByteBuffer data;
    public final int offset;
    public final int length;
    public final Container parent;
    
    public Slice(Container parent, BufferReader source, int start, int end, 
    
    ByteBuffer data, int offset, int length) {
        this.parent = parent;
        this.source = source;
        this.start = start;
        this.end = end;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
    
    @Override public int getLength() {
        return source.getLength();
    }
    
    /**
     * The write index is the start field and the read index is the end field, both fixed at
     * construction.
     */
    @Override public int getWriteIndex() {
        return start;
    }
    
    @Override public int getReadIndex() {
        return end;
    }

    @Override public ByteBuffer getBuffer() {
        return data;
    }

    @Override public int getPosition() {
        return offset;
    }
    
    @Override public int getLimit() {
        return length;
    }

    public void decodeInto(RenderTask task, CurveFitter2 fitter) {
        // An exact zero tolerance skips the span walk and hands the slice to
        // SplineInterpolator.create instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double firstValue = TableLookup.values[0];
        m.a();
        
        while (true) {
            double boundValue = 0.0;
            double value;
            int endIndex;
            
            if (SplineInterpolator.mode != ap.a) {
                // boundValue here stays unused by the averaging below only when kind is ao.a;
                // otherwise it lies just below the first sample, by tolerance thousandths.
                boundValue = firstValue - SplineInterpolator.tolerance * 0.001;
                endIndex = index;
                // Advance while the following samples stay below the first one
                while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < firstValue) {
                    endIndex++;
                }
                value = firstValue;
            } else {
                // A span covers at least one sample; if d.a returns 3 and index is 0, endIndex is
                // 2.
                endIndex = Math.max(d.a(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (endIndex < limit) {
                    boundValue = TableLookup.values[endIndex];
                }
            }
            
            int next;
            if (endIndex >= limit) {
                // A span running past the end moves next beyond limit - 1, which ends the loop.
                next = SplineInterpolator.mode == ap.a ? endIndex + 1 : index;
            } else {
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        // Averages the bound and the start value, so 2 and 4 give 3.
                        value = 0.5 * (boundValue + value);
                    } else {
                        value = boundValue;
                    }
                }
                
                // Under ap.b the first index never advances, since values[0] equals firstValue, so
                // it is reported alone and next becomes 1.
                boolean advance = SplineInterpolator.mode == ap.b && TableLookup.values[index] < firstValue;
                if (SplineInterpolator.mode == ap.a || advance) {
                    SplineInterpolator.report(task, value, index, endIndex);
                    next = endIndex + 1;
                } else {
                    SplineInterpolator.reportValue(RenderTask.getCurrent(), value, 0.0);
                    next = index + 1;
                }
            }
            
            index = next;
            // The walk stops once next has moved past the last valid index, including when limit
            // is 0.
            if (next > limit - 1) {
                return;
            }
        }
    }

}
