/*
 * Caches the last ivec4 written for each shader program id, so the GL uniform is uploaded only
 * when a component actually changes. onProgramChanged must run for an id before setVec4i or
 * getValues use it; onReset prepares only id 0. applyUniform walks the TableLookup values, groups
 * entries into index ranges according to the SplineInterpolator settings, and passes each range or
 * single value back to SplineInterpolator.
 */
package app.curve22;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import org.lwjgl.opengl.ARBShaderObjects;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.UniformHandle;

/**
 * 由GLSL中的ivec4对应
 */

public class IntVec4Uniform extends UniformHandle{

    /**
     * Rows are indexed by program id and stay null until onProgramChanged fills them.
     */
    private int[][] values;

    /**
     * Sentinel for "nothing uploaded yet"; a call whose four components all equal
     * Integer.MIN_VALUE matches it and uploads nothing.
     */
    private final static int MIN_INT = Integer.MIN_VALUE;
    private static String[] names;

    public IntVec4Uniform(String name) {
        super(name);
        this.onReset();
    }

    public void setVec4i(int x,int y,int z,int w){
        int pid = this.getProgramId();
        int[] corrValues = values[pid];
        // Unchanged values return early, skipping a redundant GL call.
        if(
                corrValues[0] != x
                || corrValues[1] != y
                || corrValues[2] != z
                || corrValues[3] != w
        ){
            corrValues[0] = x;
            corrValues[1] = y;
            corrValues[2] = z;
            corrValues[3] = w;

            int uniformLoc = this.getLocation();
            // A negative location still updates the cache but sends nothing to GL.
            if(uniformLoc >= 0){
                unbind();
                ARBShaderObjects.glUniform4iARB(uniformLoc,x,y,z,w);
                refresh();
            }
        }
    }

    /**
     * Returns the cached array itself, so writes through it change what later comparisons see.
     */
    public int[] getValues(){
        int pid = this.getProgramId();
        return values[pid];
    }

    @Override
    public void onProgramChanged(int programId) {
        if(programId >= values.length){
            // Grows with ten spare slots, e.g. length 1 and programId 5 gives length 15; existing
            // rows are kept.
            int[][] newValues = new int[programId+10][];
            System.arraycopy(values,0,newValues,0,values.length);
            this.values = newValues;
        }
        if(values[programId] == null){
            values[programId] = new int[]{
                    MIN_INT,
                    MIN_INT,
                    MIN_INT,
                    MIN_INT,
            };
        }
    }

    @Override
    public void onReset() {
        values = new int[1][];
        values[0] = new int[]{
                MIN_INT,
                MIN_INT,
                MIN_INT,
                MIN_INT,
        };
    }

    @Override
    public void applyUniform(RenderTask task, Bounds2 bounds) {
        // A zero tolerance bypasses the range walk entirely.
        if(SplineInterpolator.tolerance == 0.0){
            SplineInterpolator.applyDirect(this,task);
            return;
        }
        int firstIdx = 0;
        int limit = RenderTask.getBufferLimit();
        double baseValue = TableLookup.values[0];
        Profiler.mark();
        for(;;){
            double boundValue = 0.0;
            int lastIdx;
            double value;
            if(SplineInterpolator.mode != Phase.NONE){
                boundValue = baseValue - SplineInterpolator.tolerance * 0.001;
                lastIdx = firstIdx;
                // Extends the range while the next entry is below the first table entry.
                while(lastIdx < limit - 1 && TableLookup.values[lastIdx + 1] < baseValue){
                    lastIdx++;
                }
                value = baseValue;
            }else{
                // Fixed-width window of at least one entry: a width of 3 from firstIdx 0 covers
                // indices 0 to 2.
                lastIdx = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + firstIdx - 1;
                value = TableLookup.values[firstIdx];
                // A window running past the limit leaves boundValue at zero and is not applied
                // below.
                if(lastIdx < limit){
                    boundValue = TableLookup.values[lastIdx];
                }
            }

            boolean matched = false;
            if(lastIdx < limit){
                // 按混合模式取起点值、终点值或两者的中点
                if(SplineInterpolator.blendMode != Mode.START){
                    if(SplineInterpolator.blendMode != Mode.END){
                        value = 0.5 * (boundValue + value);
                    }else{
                        value = boundValue;
                    }
                }
                // FULL mode applies the range only when its first entry is below baseValue;
                // otherwise a single value goes to the current task.
                matched = SplineInterpolator.mode == Phase.FULL && TableLookup.values[firstIdx] < baseValue;
                if(SplineInterpolator.mode == Phase.NONE || matched){
                    SplineInterpolator.applyRange(task,value,firstIdx,lastIdx);
                }else{
                    SplineInterpolator.applyValue(RenderTask.getCurrent(),value,0.0);
                }
            }

            int nextIdx;
            // An applied range advances the start; otherwise firstIdx moves on by one entry.
            if(SplineInterpolator.mode == Phase.NONE || matched){
                nextIdx = lastIdx + 1;
            }else{
                nextIdx = firstIdx + 1;
            }
            firstIdx = nextIdx;
            // The walk ends once the next start passes the last buffered index.
            if(nextIdx > limit - 1){
                return;
            }
        }
    }
}
