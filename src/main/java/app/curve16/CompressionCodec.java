package app.curve16;

import base.core.util.Profiler;
import base.core.util.state.Mode;
import base.core.util.state.Phase;
import base.core.util.math.MathUtil;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.InflaterInputStream;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.IoFunction;

/**
 * Compression methods, each registered under an ID. Implementations provide input and output stream
 * wrappers for the compression method.
 */
public class CompressionCodec {
  private static String[] names;
  /**
   * This map must be declared before the codec constants, because static fields initialise in
   * textual order and register would otherwise put into a null map.
   */
  private static final Int2ObjectMap<CompressionCodec> byId = new Int2ObjectOpenHashMap<>();
  /**
   * Gzip compression.
   */
  public static final CompressionCodec GZIP = register(new CompressionCodec(1, GZIPInputStream::new, GZIPOutputStream::new));
  /**
   * Deflate compression (zlib).
   */
  public static final CompressionCodec DEFLATE = register(new CompressionCodec(2, InflaterInputStream::new, DeflaterOutputStream::new));
  /**
   * No compression.
   */
  public static final CompressionCodec NONE = register(new CompressionCodec(3, input -> input, output -> output));

  private final int id;
  private final IoFunction<InputStream> inputWrapper;
  private final IoFunction<OutputStream> outputWrapper;

  private CompressionCodec(final int id, final IoFunction<InputStream> inputWrapper, final IoFunction<OutputStream> outputWrapper) {
    this.id = id;
    this.inputWrapper = inputWrapper;
    this.outputWrapper = outputWrapper;
  }

  /**
   * A second codec with an existing ID replaces the earlier one in the lookup, though the earlier
   * constant still exists.
   */
  private static CompressionCodec register(final CompressionCodec codec) {
    byId.put(codec.id, codec);
    return codec;
  }

  /**
   * Gets a codec by its ID.
   *
   * @param id the codec ID
   * @return the codec, or {@code null} if no codec with that {@code id} has been registered
   */
  @Nullable
  public static CompressionCodec fromId(final int id) {
    return byId.get(id);
  }

  /**
   * Checks if a codec with a given {@code id} has been registered.
   *
   * @param id the codec ID
   * @return {@code true} if a codec with that {@code id} has been registered, else {@code false}
   */
  public static boolean isKnownId(final int id) {
    return byId.containsKey(id);
  }

  /**
   * Gets the ID of the compression codec.
   *
   * @return the ID
   */
  public int getId() {
    return id;
  }

  /**
   * Wraps a given {@code OutputStream} with a compressing stream.
   *
   * @param stream the stream to wrap
   * @return the compressing stream
   * @throws IOException if some I/O error occurs
   */
  public OutputStream wrapOutput(final OutputStream stream) throws IOException {
    // For NONE this returns the given stream itself, so closing the result closes the caller's
    // stream.
    return outputWrapper.doIt(stream);
  }

  /**
   * Wraps a given {@code InputStream} with a decompressing stream.
   *
   * @param stream the stream to wrap
   * @return the decompressing stream
   * @throws IOException if some I/O error occurs
   */
  public InputStream wrapInput(final InputStream stream) throws IOException {
    // For NONE this returns the given stream itself, so closing the result closes the caller's
    // stream.
    return inputWrapper.doIt(stream);
  }

  public void processBlocks(final RenderTask task, final CurveFitter2 fitter) {
    // A zero tolerance means no blocks are formed; the whole task is reported once.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.report(this, task);
      return;
    }
    int offset = 0;
    final int end = RenderTask.getBufferLimit();
    // The threshold is read once from the first table entry and stays fixed for every block.
    final double firstValue = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double lastValue = 0.0;
      final int blockEnd;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The tolerance is scaled by a thousandth, e.g. firstValue 10 and tolerance 500 give 9.5.
        lastValue = firstValue - SplineInterpolator.tolerance * 0.001;
        int index = offset;
        // Extend the block while the following values stay below the first value
        while (index < end - 1 && TableLookup.values[index + 1] < firstValue) {
          index++;
        }
        blockEnd = index;
        value = firstValue;
      } else {
        // Fixed-size block of floor(tolerance) values, e.g. tolerance 4.7 at offset 8 gives
        // blockEnd 11, covering indices 8 to 11.
        blockEnd = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + offset - 1;
        value = TableLookup.values[offset];
        // A block running past the limit leaves lastValue at 0.0.
        if (blockEnd < end) {
          lastValue = TableLookup.values[blockEnd];
        }
      }
      // Whether the next block starts after this one
      final boolean advance;
      // A block that runs past the limit is never reported.
      if (blockEnd >= end) {
        advance = SplineInterpolator.mode == Phase.NONE;
      } else {
        if (SplineInterpolator.sampling == Mode.LOWER) {
          value = lastValue;
        } else if (SplineInterpolator.sampling != Mode.EXACT) {
          // Any other sampling takes the midpoint, e.g. 4.0 and 6.0 give 5.0.
          value = 0.5 * (lastValue + value);
        }
        advance = SplineInterpolator.mode == Phase.NONE
            || (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < firstValue);
        if (advance) {
          SplineInterpolator.report(task, value, offset, blockEnd);
        } else {
          SplineInterpolator.report(RenderTask.getDefault(), value, 0.0);
        }
      }
      if (advance) {
        // The next block starts right after this one, so blocks never overlap.
        offset = blockEnd + 1;
      } else {
        offset++;
      }
      // Stop once offset passes the last valid index.
      if (offset > end - 1) {
        return;
      }
    }
  }
}
