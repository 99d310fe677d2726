package app.curve3;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class ChunkCopyTask implements Runnable {
    private static String[] tags ;
    public final int startIndex;
    public final int endIndex;
    public final float[][][] voxels;
    public final boolean flipped;
    public final SampleBuffer source;

    /**
     * i and j bound the first index of voxels as a half-open range [i, j), so several tasks can
     * split the rows without overlap.
     */
    public ChunkCopyTask(SampleBuffer source, int i, int j, float[][][] af, boolean flip)
    {
        this.source=source;

        startIndex = i;
        endIndex = j;
        voxels = af;
        flipped = flip;
    }

    @Override
    public void run()
    {
        // each row contributes two adjacent values, stored side by side
        float af[] = new float[2*SampleBuffer.getHeight(source)];

        for(int i = startIndex; i < endIndex; ++i){
            for(int k = 0; k < SampleBuffer.getWidth(source); ++k){
                // Column k maps to the pair of entries 2k and 2k+1, so the third dimension of
                // voxels must hold at least 2*width values.
                int c = 2*k;
                for(int j = 0; j < SampleBuffer.getHeight(source); ++j){
                    // Pairs are interleaved; with height 3 the buffer holds 6 values and row j
                    // sits at 2j and 2j+1.
                    af[2*j] = voxels[i][j][c];
                    af[2*j+1] = voxels[i][j][c+1];
                }

                // The buffer is read back after this call, so whatever copyTo leaves in af
                // replaces the column pair.
                SampleBuffer.getSlice(source).copyTo(af, flipped);
                for(int l = 0; l < SampleBuffer.getHeight(source); ++l){
                    voxels[i][l][c] = af[2*l];
                    voxels[i][l][c+1] = af[2*l+1];
                }
            }
        }
    }

    public void renderColumns(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands off to create and skips the table walk entirely.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        do{
            double low = 0,value;
            int k;
            if(SplineInterpolator.mode!=Phase.NONE) {
                // The lower bound sits scale thousandths below first; a scale of 500 gives first - 0.5.
                low = first-SplineInterpolator.scale*1.0E-3;
                k=start;
                // advance while the following entry still lies below the start value
                while(k<limit-1 && TableLookup.values[k+1]<first){
                    k++;
                }
                value = first;
            }else{
                // Takes a window of toInt(scale) entries from start; with scale 4 and start = 0, k is 3.
                k = start+Math.max(MathUtil.toInt(SplineInterpolator.scale),1)-1;
                value = TableLookup.values[start];
                if(k<limit){
                    low = TableLookup.values[k];
                }
            }
            boolean found = false;
            if(k<limit){
                // FIRST keeps value, LAST takes low, any other kind uses the midpoint; low = 2 and value =
                // 4 give 3.
                if(SplineInterpolator.kind!=Mode.FIRST){
                    if(SplineInterpolator.kind==Mode.LAST){
                        value = low;
                    }else{
                        value = 0.5*(low+value);
                    }
                }
                found = SplineInterpolator.mode==Phase.FORWARD && TableLookup.values[start]<first;
                if(SplineInterpolator.mode==Phase.NONE || found){
                    SplineInterpolator.renderRange(task, value, start, k);
                }else{
                    SplineInterpolator.renderValue(RenderTask.getTarget(), value, 0.0);
                }
            }
            // start moves past the window when a range was rendered; otherwise start moves on by one
            // entry.
            if(SplineInterpolator.mode==Phase.NONE || found){
                start = k+1;
            } else {
                start++;
            }
        }while(start<=limit-1);
    }


}
