/*
 * Writes and reads a version byte, a revision byte and a strict flag after the base packet fields,
 * and turns TableLookup values into spline segments or points. When the scale is nonzero, process
 * walks the values from index 0 up to the render buffer limit and passes each step's level and
 * span to SplineInterpolator.
 */
package app.curve12;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.NodeVisitor;
import app.curve15.RenderTask;
import app.search3.Packet;
import app4.DataStream;

public class StatePacket extends Packet {
   private static String[] lookupNames;
   public StatePacket(){
      super();
      this.enabled=true;
   }
   public StatePacket(int id,byte ver,byte rev,boolean isStrict){
      super(id);
      this.version=ver;
      this.revision=rev;
      this.enabled=true;
      this.strict=isStrict;
   }
   @Override
   public void readFields(DataStream in)throws IOException{
      // Fields must be read in the order writeFields writes them, or every later byte shifts.
      super.readFields(in);
      this.version=in.readByte();
      this.revision=in.readByte();
      this.strict=in.readBoolean();
   }
   @Override
   public void writeFields(DataStream out)throws IOException{
      super.writeFields(out);
      out.writeByte(this.version);
      out.writeByte(this.revision);
      out.writeBoolean(this.strict);
   }
   @Override
   public void copyFrom(ChatPrinter source){
      super.copyFrom((NodeVisitor)source);
   }
   @Override
   public void process(RenderTask task,CurveFitter2 fitter){
      // A zero scale skips the table walk entirely.
      if(SplineInterpolator.scale==0.0){
         SplineInterpolator.create(this,task);
         return;
      }
      int start=0;
      int end=RenderTask.getBufferLimit();
      // Index 0 is the threshold for every step, so the table needs at least one entry.
      double threshold=TableLookup.values[0];
      m.a();
      while(true){
         double lower=0.0;
         int last;
         double level;
         if(SplineInterpolator.mode!=ap.a){
            lower=threshold-SplineInterpolator.scale*0.001;
            // advance while the following entries stay below the threshold
            last=start;
            while(last<end-1&&TableLookup.values[last+1]<threshold){
               last++;
            }
            level=threshold;
         }else{
            // The span has at least one entry: if d.a gives 3 and start is 4, last is 6; if it
            // gives 0, last equals start.
            last=Math.max(d.a(SplineInterpolator.scale),1)+start-1;
            level=TableLookup.values[start];
            if(last<end){
               lower=TableLookup.values[last];
            }
         }
         boolean split=false;
         if(last<end){
            // Under ao.a the level stays as it is, under ao.c it becomes lower, and under any
            // other kind it becomes the midpoint, so lower 2.0 and level 4.0 give 3.0.
            if(SplineInterpolator.kind!=ao.a){
               if(SplineInterpolator.kind==ao.c){
                  level=lower;
               }else{
                  level=0.5*(lower+level);
               }
            }
            split=SplineInterpolator.mode==ap.b&&TableLookup.values[start]<threshold;
            if(SplineInterpolator.mode==ap.a||split){
               SplineInterpolator.createSegment(task,level,start,last);
            }else{
               SplineInterpolator.createPoint(RenderTask.current(),level,0.0);
            }
         }
         int next;
         // A point step moves on by one entry, and a segment step jumps past its span.
         if(SplineInterpolator.mode!=ap.a&&!split){
            next=start+1;
         }else{
            next=last+1;
         }
         start=next;
         // The walk ends once start passes the last index below the buffer limit.
         if(start>end-1){
            return;
         }
      }
   }
}
