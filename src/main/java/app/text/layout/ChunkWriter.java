package app.text.layout;

import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import samples.SampleBuffer2;

/** A task for writing a chunk of output. */
public class ChunkWriter implements Runnable
{
    /** The track that supplies the sample count, stride and writer. */
    public final SampleBuffer2 track;

    /** The index of the first output frame to generate. */
    public final long startFrame;

    /** The index just past the last output frame to generate. */
    public final long endFrame;

    /** The buffer to hold the resulting values. */
    public final Buffer2 output;

    /** The number of output values reserved for each frame. */
    public final long blockSize;

    /** The buffer the values are read from. */
    public final Buffer2 source;

    /** Flag handed to the writer along with each written block. */
    public final boolean loop;

    /**
     *
     * @param track      the track that supplies the sample count, stride and
     *                   writer.
     * @param startFrame the index of the first output frame to generate.
     * @param endFrame   the index just past the last output frame to
     *                   generate.
     * @param output     the buffer to hold the resulting values.
     * @param blockSize  the number of output values reserved for each frame.
     * @param source     the buffer the values are read from.
     * @param loop       flag handed to the writer along with each block.
     */
    public ChunkWriter(final SampleBuffer2 track, final long startFrame,
        final long endFrame, final Buffer2 output, final long blockSize,
        final Buffer2 source, final boolean loop)
    {
        this.track = track;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.output = output;
        this.blockSize = blockSize;
        this.source = source;
        this.loop = loop;
    }

    @Override
    public void run()
    {
        // Each frame fills only its own block starting at f * blockSize, so tasks given disjoint
        // frame ranges write to separate parts of output.
        for ( long f = this.startFrame; f < this.endFrame; ++f )
        {
            // The source offset steps by two per frame and by the stride per sample. For example,
            // frame 3, stride 10 and sample 2 read source indices 26 and 27.
            final long base = 2L * f;
            // copy each sample's pair of values into this frame's block
            for ( long s = 0L; s < SampleBuffer2.getSampleCount(this.track); ++s )
            {
                // Each sample takes two output values, so blockSize must be at least twice the
                // sample count or blocks overlap.
                final long sampleIdx = 2L * s;
                final long sourceIdx = base +
                    s * SampleBuffer2.getStride(this.track);
                this.output.set(
                    f * this.blockSize + sampleIdx,
                    this.source.get(sourceIdx));
                this.output.set(
                    f * this.blockSize + sampleIdx + 1L,
                    this.source.get(sourceIdx + 1L));
            }
            // The writer runs once per frame, only after every sample pair of that block is set.
            SampleBuffer2.getWriter(this.track).writeBlock(this.output,
                f * this.blockSize, this.loop);
        }
    }

    public void renderSegment(
        final RenderTask task,
        final CurveFitter2 fitter)
    {
        // A zero scale hands the whole segment to create and skips the table walk.
        if ( SplineInterpolator.scale == 0.0d )
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // The reference value is read once, so later table entries are compared against index 0
        // only.
        final double firstValue = TableLookup.values[0];

        Profiler.mark();

        while ( true )
        {
            double aPrimit = 0.0d;
            double aSplin;
            int idx;

            if ( SplineInterpolator.mode != Phase.NONE )
            {
                // The lower value sits scale thousandths below the first value. For example, a
                // scale of 50 gives firstValue - 0.05.
                aPrimit = firstValue - SplineInterpolator.scale * 0.001d;
                // move forward while the following value stays below the first one
                idx = start;
                // The bound limit - 1 keeps idx + 1 inside the table.
                while ( idx < limit - 1
                    && TableLookup.values[idx + 1] < firstValue )
                {
                    ++idx;
                }
                aSplin = firstValue;
            }
            else
            {
                // The range covers floor(scale) entries from start. For example, a scale of 4.7
                // and a start of 10 give idx 13.
                idx = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                aSplin = TableLookup.values[start];
                // If idx reaches limit, aPrimit stays 0 and nothing is fitted or scaled for this
                // range.
                if ( idx < limit )
                {
                    aPrimit = TableLookup.values[idx];
                }
            }

            boolean advance = false;
            if ( idx < limit )
            {
                if ( SplineInterpolator.scaleMode != Mode.NONE )
                {
                    if ( SplineInterpolator.scaleMode != Mode.SURFACE )
                    {
                        // Modes other than NONE and SURFACE use the midpoint of the two values.
                        aSplin = 0.5d * (aPrimit + aSplin);
                    }
                    else
                    {
                        aSplin = aPrimit;
                    }
                }

                advance = SplineInterpolator.mode == Phase.ADVANCE
                    && TableLookup.values[start] < firstValue;

                if ( SplineInterpolator.mode == Phase.NONE || advance )
                {
                    SplineInterpolator.fit3(task, aSplin, start, idx);
                }
                else
                {
                    SplineInterpolator.scaleScalars(RenderTask.current(),
                        aSplin, 0.0d);
                }
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            final int next;
            if ( SplineInterpolator.mode == Phase.NONE || advance )
            {
                next = idx + 1;
            }
            else
            {
                next = start + 1;
            }
            start = next;
            // The loop ends once the next start passes the last valid index.
            if ( next > limit - 1 )
            {
                return;
            }
        }
    }
}
