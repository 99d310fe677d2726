/*
 * Holds a two-axis offset and two flip flags, and stores them as two floats followed by one flag
 * byte. readData and writeData must keep the same field order. flattenPath walks the shared
 * TableLookup.values samples from index 0 up to the buffer limit. It reads SplineInterpolator's
 * static scale, mode and kind to decide whether each step emits one point or a segment covering a
 * run of samples.
 */
package app.render.curve;

import core.engine.common.types.Mode;
import core.engine.common.types.Phase;
import core.engine.common.math.MathUtil;
import core.engine.common.Profiler;

import java.io.IOException;

import node.NodeVisitor;
import node.layout.Packet2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import data.DataStream;

public class Transform implements Packet2 {

  private float offsetX, offsetY;
  private boolean flipX, flipY;

  static private String labels[];

  public Transform() {
  }

  public Transform(float offsetX, float offsetY, boolean flipX, boolean flipY) {
    this.offsetX =  offsetX;
    this.offsetY =  offsetY;
    this.flipX =  flipX;
    this.flipY =  flipY;
  }

  @Override
  public void readData(DataStream stream) throws IOException {
    offsetX = stream.readFloat();
    offsetY = stream.readFloat();
    final int flags = stream.readByte();
    // Bit 0x1 carries flipX and bit 0x2 carries flipY; any other bits in the byte are ignored.
    flipX = 0 < (flags & 0x1);
    flipY = 0 < (flags & 0x2);
  }

  @Override
  public void writeData(DataStream stream) throws IOException {
    stream.writeFloat(offsetX);
    stream.writeFloat(offsetY);
    int flags = 0;
    if (flipX) flags |= 0x1;
    if (flipY) flags |= 0x2;
    stream.writeByte(flags);
  }

  public void accept(NodeVisitor visitor) {
    visitor.visit(this);
  }

  public float getOffsetX() {
    return offsetX;
  }

  public float getOffsetY() {
    return offsetY;
  }

  public boolean isFlipX() {
    return flipX;
  }

  public boolean isFlipY() {
    return flipY;
  }

  @Override
  public void accept(ChatPrinter printer) {
    // Throws ClassCastException if the printer is not also a NodeVisitor.
    accept((NodeVisitor)printer);
  }

  public void flattenPath(RenderTask task, CurveFitter2 fitter) {

    // With a zero scale no walk happens, and the work is handed to SplineInterpolator.create
    // instead.
    if (SplineInterpolator.scale == 0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int tick = 0;
    final int limit = RenderTask.getBufferLimit();

    // Every sample is compared against the first one.
    final double first = TableLookup.values[0];
    Profiler.begin();

    while (true) {
      double prior = 0;
      double candidate;
      int lead;

      if (SplineInterpolator.mode != Phase.FIXED) {
        // Scale is read in thousandths: scale 500 puts prior at first - 0.5.
        prior = first - SplineInterpolator.scale * .001;
        lead = tick;
        // advance while the following samples stay below the first one
        while (lead < limit - 1 && TableLookup.values[lead + 1] < first) lead++;
        candidate = first;
      } else {
        // In FIXED mode a window of round(scale) samples is used, at least one: with scale 3 and
        // tick 4, lead is 6; with scale 0.3, lead equals tick.
        lead = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + tick - 1;
        candidate = TableLookup.values[tick];
        // If the window runs past the limit, prior stays 0 and nothing is emitted for this step.
        if (lead < limit) prior = TableLookup.values[lead];
      }

      boolean jump = false;
      if (lead < limit) {
        if (SplineInterpolator.kind != Mode.NONE) {
          // either take the later sample or blend both
          if (SplineInterpolator.kind != Mode.NEXT) candidate = 0.5 * (prior + candidate);
          else candidate = prior;
        }

        // Take values [5,3,2,6] at tick 1 in PARTIAL mode: lead reaches 2, and 3 < 5 sets jump.
        jump = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[tick] < first;

        if (SplineInterpolator.mode == Phase.FIXED || jump) {
          SplineInterpolator.emitSegment(task, candidate, tick, lead);
        } else {
          SplineInterpolator.emitPoint(RenderTask.current(), candidate, 0.0);
        }
      }

      final int next;
      // After a segment, the walk resumes past lead, so its samples are not visited again; in the
      // example, next is 3.
      if (SplineInterpolator.mode == Phase.FIXED || jump) next = lead + 1;
      else next = tick + 1;

      tick = next;
      if (tick > limit - 1) return;
    }
  }

}
