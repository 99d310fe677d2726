package app.search3;

import core.util.common.settings.Mode;
import core.util.common.settings.Phase;
import core.util.common.math.MathUtil;
import core.util.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve17.SampleBuffer;

/**
 * A runnable task which copies a range of block vertices from
 * a data array through a sample buffer, lets the buffer process
 * each row, and writes the processed values back.
 */
public class VertexCopyTask
implements Runnable {
  
  private static String[] names;
  
  /** A reference to a sample block editor. */
  public final SampleBuffer buffer;
  
  /** Inclusive start index. */
  public final int start;
  
  /** Exclusive end index. */
  public final int end;
  
  /** Stride across rows in data array. */
  public final int rowStride;
  
  /** Stride across columns in data array. */
  public final int colStride;
  
  /** Holds interleaved data. */
  public final float[] data;
  
  /**
   * Creates a new vertex copy task with the specified
   * end indices and spatial strides.
   * @param  buffer     an input/output sample buffer
   * @param  min        inclusive minimum index
   * @param  max        exclusive maximum index
   * @param  nextRow    stride between rows in data array
   * @param  nextCol    stride between columns in data array
   * @param  data       buffer holding data
   */
  public VertexCopyTask(
      final SampleBuffer buffer,
      final int min, final int max,
      final int nextRow, final int nextCol,
      final float[] data) {
    this.buffer = buffer;
    this.start = min;
    this.end = max;
    this.rowStride = nextRow;
    this.colStride = nextCol;
    this.data = data;
  }
  
  /**
   * Processes every row of the block vertices in the range.
   */
  @Override
  public void run() {
    final int i = this.start;
    final int j = this.end;
    final int nextRow = this.rowStride;
    final int nextCol = this.colStride;
    
    /* Allocate working buffer.  It must be interleaved. */
    final float[] temp = new float[2 * SampleBuffer.getFrameCount(
        this.buffer)];
    
    /* Completes i to j block vertices. */
    for(int a = i; a < j; a++) {
      final int ni = a * nextRow;
    
      /* Completes for each row in vertex. */
      for(int row = 0;
          row < SampleBuffer.getChannelCount(this.buffer); row++) {
        final int ri = 2 * row;
        
        /* Gathers the value pairs of this row. */
        for(int col = 0;
            col < SampleBuffer.getFrameCount(this.buffer); col++) {
          final int vi = 2 * col;
          // Pairs sit two floats apart within a row, so row r starts at offset 2*r; each column
          // then adds nextCol and each vertex adds nextRow. For example, with nextRow 100, nextCol
          // 10, vertex 3, row 1 and column 2 the index is 20 + 300 + 2 = 322.
          final int di = col * nextCol + ni + ri;
          temp[vi] = this.data[di];
          temp[vi + 1] = this.data[di + 1];
        }
        
        // The row is processed in place inside temp; the scatter below writes back exactly the
        // indices the gather read, so the two loops must stay in step.
        SampleBuffer.view(this.buffer).process(temp);
        
        /* Scatters the processed pairs back. */
        for(int col = 0;
            col < SampleBuffer.getFrameCount(this.buffer); col++) {
          final int vi = 2 * col;
          final int di = col * nextCol + ni + ri;
          this.data[di] = temp[vi];
          this.data[di + 1] = temp[vi + 1];
        }
      }
    }
  }
  
  /**
   * Walks the lookup table and hands each section to the spline
   * interpolator.  Without a tolerance the whole task is reported
   * at once.
   * @param  task  a non null render task
   * @param  fitter   a curve finder
   */
  public void interpolate(
      final RenderTask task,
      final CurveFitter2 fitter) {
    
    // A zero tolerance means no sectioning, so the whole task goes to report and the table is
    // never walked.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.report(this, task);
      return;
    }
    
    int i = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.start();
    
    do {
      double yd = 0.0;
      double yu;
      int k;
      
      if (SplineInterpolator.mode != Phase.SAMPLES) {
        yd = first -
          SplineInterpolator.tolerance * 1.0E-3;
        // The loop body is empty; k stops at the last index before values rise to first or more, and
        // never passes limit - 1.
        for(k = i;
            k < limit - 1
                && TableLookup.values[k + 1] < first;
            k++) {
        }
        yu = first;
      } else {
        /* The tolerance is taken as a number of samples. */
        k = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
        yu = TableLookup.values[i];
        if (k < limit) {
          yd = TableLookup.values[k];
        }
      }
      
      final boolean advance;
      // A section running past the buffer limit is neither applied nor drifted.
      if (k >= limit) {
        advance = false;
      } else {
        if (SplineInterpolator.kind == Mode.END) {
          yu = yd;
        } else if (SplineInterpolator.kind != Mode.START) {
          yu = 0.5 * (yd + yu);
        }
        advance = SplineInterpolator.mode == Phase.TIME
            && TableLookup.values[i] < first;
        if (SplineInterpolator.mode == Phase.SAMPLES || advance) {
          SplineInterpolator.apply(task, yu, i, k);
        } else {
          SplineInterpolator.drift(RenderTask.isEnabled(), yu, 0.0);
        }
      }
      
      // Outside sample mode i moves when a section was applied; otherwise i moves on by one
      // entry.
      if (SplineInterpolator.mode == Phase.SAMPLES || advance) {
        i = k + 1;
      } else {
        i++;
      }
    } while (i <= limit - 1);
  }
}
