/*
 * Gathers interleaved 16-bit samples into one flat buffer, where each channel has its own write
 * cursor that moves forward by length slots per write, and close rewinds the cursors. process
 * reads shared static settings (SplineInterpolator.tolerance, mode and sampleMode) and
 * TableLookup.values. With zero tolerance it passes this resampler straight to
 * SplineInterpolator.emitBuffer. Otherwise it walks the table in segments, picks one value per
 * segment and emits it.
 */
package app.render3;

import core.runtime.common.state.Mode;
import core.runtime.common.state.Phase;
import core.runtime.common.math.MathUtil;
import core.runtime.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.AudioResampler;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Resampler extends AudioResampler
{
    private static String[] stringTable;
    /**
     * All channels share this single buffer, and consecutive slots of one channel lie length
     * apart.
     */
    private short[] samples;
    /**
     * These are the per-channel write cursors into samples. Channel i starts at slot i, so with
     * length 2 channel 0 fills 0,2,4 and channel 1 fills 1,3,5.
     */
    private int[] indices;
    private int length;
    private int offset;
    
    public Resampler(int offset, int length) {
        
        this.samples = new short[0x432 ^ 0xD32];
        this.indices = new int[0x4003 ^ 0x4001];
        this.length = length;
        this.offset = offset;
        
        for (int i = (0x2E62 & ~0x2E62); i < length; ++i) {
            
            this.indices[i] = (short)i;
        }
    }
    
    public int getLength() {
        
        return this.length;
    }
    
    public int getOffset() {
        
        return this.offset;
    }
    
    public short[] getSamples() {
        
        return this.samples;
    }
    
    public int getFirstIndex() {
        
        // This is channel 0's cursor, which equals k*length after k writes.
        return this.indices[0x18F & ~0x18F];
    }
    
    @Override
    public void writeSample(final int channel, final short value) {
        
        // Samples are interleaved: each channel writes at its cursor, then moves the cursor one frame
        // ahead by length, so each channel keeps every length-th slot.
        this.samples[this.indices[channel]] = value;
        final int[] indices = this.indices;
        final int n3 = channel;
        indices[n3] += this.length;
    }
    
    @Override
    public void writeFloats(final int channel, final float[] array) {
        
        // Writes a fixed-size block for the channel with the same stride as writeSample, then saves
        // the advanced cursor so the next call continues from it.
        int cursor = this.indices[channel];
        // Each value is clamped to ±32767 before the narrowing cast. For example, 40000.0f is
        // stored as 32767, and -1.7f truncates toward zero to -1.
        for (int i = 0; i < (0xAC ^ 0x8C); ++i) {
            
            float clamped;
            if (array[i] > 32767.0f) {
                
                clamped = 32767.0f;
            }
            else if (array[i] < -32767.0f) {
                
                clamped = -32767.0f;
            }
            else {
                
                clamped = array[i];
            }
            this.samples[cursor] = (short)clamped;
            cursor += this.length;
        }
        this.indices[channel] = cursor;
    }
    
    @Override
    public void skipFrames(final int n) {
    }
    
    @Override
    public void open() {
    }
    
    @Override
    public void close() {
        
        // Rewinding every cursor to its channel number makes the next round of writes restart at
        // the head of the buffer. Without this the cursors keep growing.
        for (int i = 0; i < this.length; ++i) {
            
            this.indices[i] = (short)i;
        }
    }
    
    @Override
    public void reset() {
    }
    
    @Override
    public void process(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        
        if (SplineInterpolator.tolerance == 0.0) {
            
            SplineInterpolator.emitBuffer(this, renderTask);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getCount();
        final double threshold = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                
                // The lower bound sits tolerance thousandths below the threshold. For example,
                // threshold 1.0 and tolerance 5 give 0.995.
                lower = threshold - SplineInterpolator.tolerance * 0.001;
                // advance while the next table entry is still below the threshold
                end = start;
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < threshold) {
                    
                    ++end;
                }
                value = threshold;
            }
            else {
                
                // A fixed width w = max(toInt(tolerance), 1) sets end = start + w - 1. With w=3
                // and start 0 the segment covers entries 0..2, value is values[0] and lower is
                // values[2].
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    
                    lower = TableLookup.values[end];
                }
            }
            boolean inRange = false;
            // A segment whose end runs past the table is not emitted, but start still advances
            // below.
            if (end < bufferLimit) {
                
                // FIRST keeps value, LAST takes lower, and any other mode averages them. For
                // example, value 2.0 and lower 1.0 give 1.5.
                if (SplineInterpolator.sampleMode != Mode.FIRST) {
                    
                    if (SplineInterpolator.sampleMode == Mode.LAST) {
                        
                        value = lower;
                    }
                    else {
                        
                        value = 0.5 * (lower + value);
                    }
                }
                // This is true only in PARTIAL mode when the segment's first entry is below the
                // threshold.
                inRange = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || inRange) {
                    
                    SplineInterpolator.emit(renderTask, value, start, end);
                }
                else {
                    
                    // Segments that are not emitted through emit still send their value to the
                    // current task, with 0.0 as the third argument.
                    SplineInterpolator.emitValue(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // outside NONE mode the start advances when its entry was below the threshold;
            // otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || inRange) {
                
                start = end + 1;
            }
            else {
                ++start;
            }
            // The loop stops once start passes the last table index.
            if (start > bufferLimit - 1) {
                
                return;
            }
        }
    }
}
