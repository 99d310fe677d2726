package app;

import engine.client.core.Profiler;
import engine.client.core.settings.Mode;
import engine.client.core.settings.Phase;
import engine.client.core.math.MathUtil;

import com.google.common.base.Preconditions;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.DataInput;
import java.io.DataOutput;

import curve3.MeasurementPath;

import app.curve5.CurveFitter2;

import app.search2.NbtIo;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app.curve15.RenderTask;
import app.search3.CompoundTag;
import app4.Registry;

public class NbtCodec extends TypeDescriptor {
  static {
    Registry.register(60);
    Registry.register(61);
    Registry.register(65);
  }

  public NbtCodec() {
    super(CompoundTag.class);
  }

  /**
   * Decodes one optional compound tag. The size cap is 0x200000 bytes (2 MiB) and applies to
   * everything readable in the buffer, not just this tag, so the check fails whenever a larger
   * frame is passed in.
   */
  public CompoundTag decodeTag(ByteBuf in) throws Exception {
    Preconditions.checkArgument(
        in.readableBytes() <= 0x200000, "Cannot read NBT (got %s bytes)", in.readableBytes());
    int mark = in.readerIndex();
    // A leading zero byte stands for a null tag and is consumed. Any other byte is the tag type,
    // so the reader index is rewound for NbtIo to read it again.
    if (in.readByte() != 0) {
      in.readerIndex(mark);
      return (CompoundTag) NbtIo.read((DataInput) new ByteBufInputStream(in));
    }
    return null;
  }

  /**
   * Counterpart of decodeTag: null is written as the single zero byte that decodeTag maps back to
   * null.
   */
  public void encodeTag(ByteBuf out, CompoundTag tag) throws Exception {
    if (tag != null) {
      NbtIo.write((DataOutput) new ByteBufOutputStream(out), (AbstractValue) tag);
    } else {
      out.writeByte(0);
    }
  }

  @Override
  public Object decode(ByteBuf byteBuf) throws Exception {
    return decodeTag(byteBuf);
  }

  @Override
  public void encode(ByteBuf out, Object value) throws Exception {
    encodeTag(out, (CompoundTag) value);
  }

  @Override
  public void resolve(RenderTask task, CurveFitter2 fitter) {
    // Zero tolerance skips the windowed walk and hands the whole task to
    // SplineInterpolator.create.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int x = 0;
    int bufferSize = RenderTask.getBufferLimit();
    double floatY = MeasurementPath.values[0];
    Profiler.push();
    while (true) {
      double edgeNoise = 0.0;
      double averageNoiseY;
      int edgeX;
      if (SplineInterpolator.mode != Phase.NONE) {
        edgeNoise = floatY - SplineInterpolator.tolerance * 0.001;
        edgeX = x;
        // Walk forward while the next value stays below the first one
        while (edgeX < bufferSize - 1 && MeasurementPath.values[edgeX + 1] < floatY) {
          ++edgeX;
        }
        averageNoiseY = floatY;
      } else {
        // Fixed window of floor(tolerance) samples starting at x, e.g. tolerance 3.7 and x 10 give
        // edgeX 12, covering 10..12.
        edgeX = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + x - 1;
        averageNoiseY = MeasurementPath.values[x];
        if (edgeX < bufferSize) {
          edgeNoise = MeasurementPath.values[edgeX];
        }
      }
      boolean shifted = false;
      // A window running past the buffer end emits nothing.
      if (edgeX < bufferSize) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
            averageNoiseY = edgeNoise;
          } else {
            // Any other mode uses the midpoint of the window's first and last samples.
            averageNoiseY = 0.5 * (edgeNoise + averageNoiseY);
          }
        }
        shifted = SplineInterpolator.mode == Phase.PARTIAL && MeasurementPath.values[x] < floatY;
        if (SplineInterpolator.mode == Phase.NONE || shifted) {
          SplineInterpolator.emitRefresh(task, averageNoiseY, x, edgeX);
        } else {
          SplineInterpolator.emitValue(RenderTask.current(), averageNoiseY, 0.0);
        }
      }
      // Move past the processed range when a segment was consumed, otherwise on by one entry
      if (SplineInterpolator.mode == Phase.NONE || shifted) {
        // The next window starts right after this one, so windows never overlap.
        x = edgeX + 1;
      } else {
        ++x;
      }
      if (x > bufferSize - 1) {
        return;
      }
    }
  }
}
