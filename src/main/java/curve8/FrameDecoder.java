package curve8;

import core.world.TreeFeature.types.Mode;
import core.world.TreeFeature.types.Phase;
import core.world.TreeFeature.util.MathUtil;
import core.world.TreeFeature.Profiler;

import jaco.mp3.resources.DecoderException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.BitReader;
import app.curve10.SplineInterpolator;

import app.render2.TrackPlayer;

import app.curve14.AudioChannel;

import app.curve15.RenderTask;
import app.search3.BaseFrameDecoder;

public class FrameDecoder extends BaseFrameDecoder{
    private static String[] tableNames;

    public int frameLength;
    public float gain;
    public int offset;
    public float scale,step,bias;
    public FrameDecoder(int frameSize) {
        super(frameSize);
    }

    @Override
    public void readFrameData(BitReader reader,AudioEvent event,TrackPlayer surface) throws DecoderException {
        // Both 4-bit fields use 0 for absent, which skips their table lookups and later reads.
        selector=reader.readBits(4);
        frameLength=reader.readBits(4);
        if (surface!=null){
            surface.advance(selector,4);
            surface.advance(frameLength,4);
        }
        if (selector!=0){
            nextIndex=selector+1;
            valueA=tableA[selector];
            valueB=tableB[selector];
        }
        if (frameLength!=0){
            // offset is the bit width of scale, one more than frameLength.
            offset=frameLength+1;
            step=tableA[frameLength];
            bias=tableB[frameLength];
        }
    }


    @Override
    public void readTableSelect(BitReader reader, AudioEvent event) {
        // Each 6-bit level index is read only for a nonzero field, in the same order as
        // readFrameData.
        if (selector!=0){
            gainA=levels[reader.readBits(6)];
        }
        if (frameLength!=0){
            gain=levels[reader.readBits(6)];
        }
    }

    @Override
    public boolean readFlag(BitReader reader) {
        boolean result=super.readFlag(reader);
        if (frameLength!=0){
            // scale is read with offset bits, so readFrameData must run first; frameLength 3 gives
            // a 4-bit field.
            scale=reader.readBits(offset);
        }
        return result;
    }

    @Override
    public boolean mixOutput(int start,AudioChannel channelL,AudioChannel channelR) {
        super.mixOutput(start,channelL,channelR);
        // Start 1 writes nothing; start 0 goes to the right channel and any other start to the
        // left.
        if (frameLength!=0 && start!=1){
            // Example: scale 2, step 0.5, bias 1, gain 2 gives (1+1)*2 = 4.
            float s=(scale*step+bias)*gain;
            if (start!=0){
                channelL.apply(s,flags);
            }else {
                channelR.apply(s,flags);
            }
        }
        return true;
    }
    @Override
    public void synthesizeSamples(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create.
        if (SplineInterpolator.tolerance==0.0){
            SplineInterpolator.create(this,task);
            return;
        }
        int start=0;
        int limit=RenderTask.getBufferLimit();
        double first=TableLookup.values[0];
        Profiler.tick();
        for (;;){
            double lower=0.0;
            double value;
            int x;
            int end;
            if (SplineInterpolator.mode!=Phase.NONE){
                // The lower bound sits tolerance thousandths below the first table value.
                lower=first-SplineInterpolator.tolerance*0.001;
                x=start;
                // advance while the following entries stay below the first value
                while (x<limit-1 && TableLookup.values[x+1]<first){
                    x++;
                }
                value=first;
                end=x;
            }else {
                // Without a phase, each segment spans round(tolerance) entries; tolerance 4 and
                // start 10 give end 13.
                x=Math.max(MathUtil.round(SplineInterpolator.tolerance),1)+start-1;
                value=TableLookup.values[start];
                end=x;
                if (x<limit){
                    lower=TableLookup.values[x];
                }
            }
            int next;
            if (end>=limit){
                next=SplineInterpolator.mode==Phase.NONE?end+1:start;
            }else {
                // SURFACE keeps value, OCEAN_FLOOR takes lower, and other kinds use the midpoint
                // of the two.
                if (SplineInterpolator.kind!=Mode.SURFACE){
                    if (SplineInterpolator.kind!=Mode.OCEAN_FLOOR){
                        value=0.5*(lower+value);
                    }else {
                        value=lower;
                    }
                }
                boolean below=SplineInterpolator.mode==Phase.PARTIAL && TableLookup.values[start]<first;
                if (SplineInterpolator.mode==Phase.NONE || below){
                    SplineInterpolator.report(task,value,start,end);
                }else {
                    SplineInterpolator.emit(RenderTask.current(),value,0.0);
                }
                // a reported segment moves the start past its end; otherwise start moves on by one
                // entry
                next=SplineInterpolator.mode!=Phase.NONE && !below?start+1:end+1;
            }
            // The loop ends once the next start passes the last buffer index.
            if (next>limit-1){
                return;
            }
            start=next;
        }
    }
}
