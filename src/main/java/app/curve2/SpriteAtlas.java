/*
 * Packs images into one 256 by 256 texture and turns each placement into a panel with texture
 * coordinates, and separately walks a table of sampled values to report windows for rendering. The
 * constructor creates the empty packing tree and uploads the texture before any region is
 * requested. findRegion then inserts images one at a time into that shared tree, so earlier
 * placements limit where later ones fit. renderMesh uses no atlas field; it reads
 * SplineInterpolator settings and TableLookup values and hands each window back to
 * SplineInterpolator.
 */
package app.curve2;

import engine.client.core.Profiler;
import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.math.MathUtil;

import java.io.Closeable;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Style2;

import app2.ScaleMetrics;

import app.curve10.SplineInterpolator;

import app.curve12.TextureTarget;

import app.curve13.AbstractLoader;

import app4.Partition.RenderTask;

import app.render.curve.ResourceStore;
import app.search5.TextureUploader;

import app.render6.PackNode;
import app.render6.ShadowPanel;

import app.curve22.Input;

public class SpriteAtlas
        extends AbstractLoader
        implements Closeable
{
    private final Input source;
    private final Style2 vertexBuffer;
    private final Style2 indexBuffer;
    /**
     * findRegion accepts only images whose isEnabled() equals this flag; the flag also picks the
     * texture target at upload.
     */
    private final boolean flipped;
    /**
     * Root of the packing tree over the whole texture; each accepted image is inserted here and
     * keeps its space.
     */
    private final PackNode lookup;

    public SpriteAtlas(final Input input, final boolean isFlipped)
    {
        this.source = input;
        this.flipped = isFlipped;

        this.lookup = new PackNode(0, 0, 256, 256, null);

        // The texture matches the tree root's size, so a pixel position divided by 256 gives a
        // coordinate in 0..1.
        TextureUploader.uploadTexture(!isFlipped ? TextureTarget.STANDARD : TextureTarget.FLIPPED,
                this.getTaskId(),
                256, 256);

        this.vertexBuffer = Style2.primaryFor(input);
        this.indexBuffer = Style2.secondaryFor(input);
    }

    @Override
    public void doLoad(final ResourceStore store)
    {
    }

    @Override
    public void close()
    {
        this.stopTask();
    }

    /**
     * Returns null when the image's flag doesn't match the atlas or the tree has no free space
     * large enough.
     */
    @Nullable
    public ShadowPanel findRegion(final ScaleMetrics image)
    {
        if (image.isEnabled() != this.flipped)
            return null;

        final PackNode node = this.lookup.insert(image);

        if (node == null)
            return null;

        // Reached only after a successful insert, so rejected images schedule nothing.
        this.scheduleRelease();

        // Writes the pixel position back so the image knows its slot.
        image.setOffset(PackNode.getX(node), PackNode.getY(node));

        // Each edge is pulled 0.01 pixel inward to keep sampling inside the slot; for x = 16 and
        // width 32, u runs from 16.01/256 ≈ 0.06254 to 47.99/256 ≈ 0.18746.
        return new ShadowPanel(this.vertexBuffer, this.indexBuffer,
                (PackNode.getX(node) + 0.01f) / 256.0f,
                (PackNode.getX(node) - 0.01f + image.getCount()) / 256.0f,
                (PackNode.getY(node) + 0.01f) / 256.0f,
                (PackNode.getY(node) - 0.01f + image.getLimit()) / 256.0f,
                image.computeBase(), image.computeRatio(), image.computeShift(), image.computeTotal());
    }

    public Input getSource()
    {
        return this.source;
    }

    @Override
    public void renderMesh(final RenderTask task, final CurveFitter2 fitter)
    {
        // With a zero scale no window can be formed, so the whole pass goes to
        // SplineInterpolator.create.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int bufferStart = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];

        Profiler.mark();

        for (; ; )
        {
            double edge = 0.0;
            int roundedStart;
            double center;
            int endIndex;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Edge sits just below first by a thousandth of the scale; first 5.0 and scale 2.0
                // give 4.998.
                edge = first - SplineInterpolator.scale * 0.001;
                roundedStart = bufferStart;

                // advance while the following entry is still below the first value
                while ((roundedStart < limit - 1) && (TableLookup.values[roundedStart + 1] < first))
                    roundedStart++;

                center = first;
                endIndex = roundedStart;
            }
            else
            {
                // Window of floor(scale) entries, at least one, starting at bufferStart; scale 3.7
                // with bufferStart 4 gives endIndex 6.
                roundedStart = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + bufferStart - 1;
                center = TableLookup.values[bufferStart];
                endIndex = roundedStart;

                if (roundedStart < limit)
                    edge = TableLookup.values[roundedStart];
            }

            // Only the NONE branch can go past the table, since the other scan stops at limit - 1;
            // nothing is reported and the step below ends the loop.
            if (endIndex >= limit)
            {
                roundedStart = 0;
            }
            else
            {
                // FIRST keeps center, LAST takes edge, and any other mode uses their midpoint.
                if (SplineInterpolator.sampleMode != Mode.FIRST)
                {
                    if (SplineInterpolator.sampleMode != Mode.LAST)
                        center = 0.5 * (edge + center);
                    else
                        center = edge;
                }

                // reused as a flag: non-zero reports the run and moves past it
                if ((SplineInterpolator.mode == Phase.PARTIAL) && (TableLookup.values[bufferStart] < first))
                    roundedStart = 1;
                else
                    roundedStart = 0;

                // Without a flagged run outside NONE mode, only the single value goes to the
                // material slot, with zero as its second value.
                if ((SplineInterpolator.mode == Phase.NONE) || (roundedStart != 0))
                    SplineInterpolator.report(task, center, bufferStart, endIndex);
                else
                    SplineInterpolator.reportValue(RenderTask.getMaterialSlot(), center, 0.0);
            }

            // A handled range moves bufferStart past it; otherwise bufferStart moves on by one
            // entry.
            if ((SplineInterpolator.mode == Phase.NONE) || (roundedStart != 0))
                bufferStart = endIndex + 1;
            else
                bufferStart++;

            // With limit 0 or less the first pass reports nothing and returns here.
            if (bufferStart > limit - 1)
                return;
        }
    }
}
