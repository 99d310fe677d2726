/*
 * Decodes packets from the wrapped stream into one shared PcmBuffer and writes their bytes to
 * SampleSink. getFormat decodes the first packet lazily, builds a signed big-endian format from
 * the buffer's rate, sample size and channels, and holds those bytes so the next decodeNext writes
 * them before decoding more. renderSamples walks TableLookup.values in windows set by
 * SplineInterpolator's tolerance, mode and kind.
 */
package app.search;

import lib.common.core.Profiler;
import lib.common.core.mode.Mode;
import lib.common.core.mode.Phase;
import lib.common.core.math.MathUtil;

import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioFormat;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.StreamReader;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleDecoder;

import app.curve23.PcmBuffer;

import app.search2.SourceStream;

public class DecodingAudioStream extends SourceStream
{
	private final StreamReader reader;
	private AudioFormat format;
	private final PcmBuffer state;
	private final SampleDecoder decoder;
	private byte[] buffer;

	public DecodingAudioStream(InputStream stream, AudioFormat format, long numFrames) throws IOException
	{
		super(stream, format, numFrames);

		// Null marks a format not yet read from decoded data; getFormat fills it in.
		this.format = null;
		this.reader = new StreamReader(stream);
		this.decoder = new SampleDecoder(reader.getSource());
		this.state = new PcmBuffer();
	}

	@Override
	public AudioFormat getFormat()
	{
		if (format == null)
		{
			try
			{
				// the first decoded packet fixes the format; its bytes are kept for the first write
				decoder.decode(reader.readPacket(), state);

				format = new AudioFormat(state.getSampleRate(), state.getSampleSizeInBits(), state.getChannels(), true, true);
				buffer = state.getBytes();
			}
			catch (IOException exception)
			{
				// The format stays null, so a later call tries the next packet.
				return null;
			}
		}

		return format;
	}

	@Override
	public void decodeNext()
	{
		try
		{
			if (buffer != null)
			{
				SampleSink.write(buffer);
				// Clearing it makes sure the held first packet is written only once.
				buffer = null;
			}
			else
			{
				decoder.decode(reader.readPacket(), state);
				SampleSink.write(state.getBytes());
			}
		}
		catch (IOException exception)
		{
			// Read or decode failures end in a flush instead of an exception.
			SampleSink.flush();
		}
	}

	@Override
	public void renderSamples(RenderTask task, CurveFitter2 fitter)
	{
		// Zero tolerance reports the whole stream at once and skips the walk.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.report(this, task);
			return;
		}

		int j = 0;

		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.begin();

		while (true)
		{
			double k = 0.0, y;
			int i, end;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				// For example, first 2.0 and tolerance 500 give k = 1.5.
				k = first - SplineInterpolator.tolerance * 0.001;

				// skip the following entries that are still below the first value
				i = j;
				while (i < limit - 1 && TableLookup.values[i + 1] < first)
				{
					i++;
				}

				y = first;
				end = i;
			}
			else
			{
				// With roundUp giving 3 and j = 4, the window is entries 4 to 6.
				i = Math.max(MathUtil.roundUp(SplineInterpolator.tolerance), 1) + j - 1;

				y = TableLookup.values[j];
				end = i;

				if (i < limit)
				{
					k = TableLookup.values[i];
				}
			}

			boolean step;

			// A window running past the limit reports nothing.
			if (end >= limit)
			{
				step = false;
			}
			else
			{
				// SURFACE keeps y, NEXT takes k, others average: y 2, k 4 give 3.
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind == Mode.NEXT)
					{
						y = k;
					}
					else
					{
						y = 0.5 * (k + y);
					}
				}

				step = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[j] < first;

				if (SplineInterpolator.mode == Phase.NONE || step)
				{
					SplineInterpolator.report(task, y, j, end);
				}
				else
				{
					SplineInterpolator.report(RenderTask.current(), y, 0.0);
				}
			}

			// j moves past the window in NONE mode or on a forward step; otherwise j moves on by
			// one entry.
			int next = SplineInterpolator.mode == Phase.NONE || step ? end + 1 : j + 1;

			j = next;

			// With limit 10, the loop ends once next reaches 10.
			if (next > limit - 1)
			{
				return;
			}
		}
	}

	private static String[] tags;

}
