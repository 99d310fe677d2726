/*
 * KeyRecord holds a name, a public key and a byte payload, which the write method reads from a
 * DataStream and writeFooter writes back in the same order. Both accept overloads end at the
 * listener's onMoveTo. apply walks TableLookup.values in windows, shaped by SplineInterpolator's
 * static scale, mode and filter, and hands each window to interpolate or emit.
 */
package app.curve2;

import lib.core.util.types.Mode;
import lib.core.util.types.Phase;
import lib.core.util.math.MathUtil;
import lib.core.util.Profiler;

import java.io.IOException;
import java.security.PublicKey;

import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import codec.KeyCodec;

import app.curve15.RenderTask;
import app.search.sorted.CurveListener;
import app4.DataStream;

public class KeyRecord
  implements NodeVisitor
{
  private static String[] names;
  private String name;
  private PublicKey publicKey;
  private byte[] data;

  public KeyRecord()
  {
  }

  public KeyRecord(String name, PublicKey publicKey, byte[] data)
  {
    this.name = name;
    this.publicKey = publicKey;
    this.data = data;
  }

  @Override
  public void write(DataStream stream) throws IOException
  {
    // The read order must match writeFooter (name, encoded key, raw bytes), or a written record
    // will not read back.
    this.name = stream.readString(20);
    this.publicKey = KeyCodec.decodePublicKey(stream.readBytes());
    this.data = stream.readBytes();
  }

  @Override
  public void writeFooter(DataStream stream) throws IOException
  {
    stream.writeString(this.name);
    // The key is stored in encoded form, which KeyCodec.decodePublicKey turns back into a key on
    // reading.
    stream.writeBytes(this.publicKey.getEncoded());
    stream.writeBytes(this.data);
  }

  public void accept(CurveListener listener)
  {
    listener.onMoveTo(this);
  }

  public String getName()
  {
    return this.name;
  }

  public PublicKey getPublicKey()
  {
    return this.publicKey;
  }

  public byte[] getData()
  {
    return this.data;
  }

  @Override
  public void accept(ChatPrinter listener)
  {
    // The cast selects the CurveListener overload rather than calling this one again; it throws at
    // runtime if the printer is not a CurveListener.
    accept((CurveListener) listener);
  }

  public void apply(RenderTask task, CurveFitter2 fitter)
  {
    // without a scale the whole record is handed over at once
    if (SplineInterpolator.scale == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true)
    {
      double target = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // The target lies scale thousandths below the first table value.
        target = first - SplineInterpolator.scale * 0.001D;
        end = start;
        // skip the entries that still lie below the first table value
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      }
      else
      {
        // The window is at least one entry wide; for example, toInt(scale) of 3 with start 0 gives
        // end 2, covering values 0 to 2.
        end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        // On the last window end can pass limit; target then stays 0 and the window is skipped
        // below.
        if (end < limit) {
          target = TableLookup.values[end];
        }
      }

      boolean advanced = false;
      if (end < limit)
      {
        // SURFACE keeps value, OCEAN_FLOOR takes target, and any other filter averages them, so
        // value 2 and target 4 give 3.
        if (SplineInterpolator.filter != Mode.SURFACE)
        {
          if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
            value = 0.5D * (target + value);
          } else {
            value = target;
          }
        }
        if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first) {
          advanced = true;
        }
        if (SplineInterpolator.mode == Phase.NONE || advanced) {
          SplineInterpolator.interpolate(task, value, start, end);
        } else {
          SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
        }
      }

      int next;
      // The window start moves in NONE mode or after an advance; otherwise start moves on by one
      // entry.
      if (SplineInterpolator.mode == Phase.NONE || advanced) {
        next = end + 1;
      } else {
        next = start + 1;
      }
      start = next;
      // The loop ends once the next start passes the last index below limit.
      if (next > limit - 1) {
        return;
      }
    }
  }
}
