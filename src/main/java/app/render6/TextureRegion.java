/*
 * Holds one rectangular texture region (UV bounds, horizontal offsets, width, height and two
 * Style2 references) and writes it as four coloured, lit, textured vertices to a Brush.
 * renderBorder places the corners from the offsets and the region's own extents, with an optional
 * skew. It writes packed 0-255 colour and split light straight to a BufferSource when the shared
 * renderLayer is passed; any other case goes through the chained vertex builder. renderBounds
 * takes positions and colour from a Matrix3 instead. drawWidget walks the TableLookup values up to
 * the RenderTask buffer limit, grouping entries by the SplineInterpolator settings and passing
 * each window or single value on to be drawn.
 */
package app.render6;

import engine.shared.common.option.Mode;
import engine.shared.common.option.Phase;
import engine.shared.common.math.MathUtil;
import engine.shared.common.Profiler;

import app.PageWriter.Buffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Style2;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.render2.FastMath;

import app.curve15.RenderTask;

import app.search4.Matrix3;

import app.animation.curve.BufferSource;

public class TextureRegion
{

    private final float maxV;

    private final float minU;
    private final float maxU;
    private final float minV;

    /**
     * renderBorder adds these to xOffset to get the left and right edges.
     */
    private final float startOffset;
    private final float endOffset;
    /**
     * Both lose 3 before use: width minus 3 sets minY and the skew x2, and height minus 3 sets
     * maxY and the skew y2.
     */
    private final float height;
    private final float width;
    private final Style2 primaryTexture;
    private final Style2 secondaryTexture;
    /**
     * Built once in the static block; renderBorder compares the passed Buffer to it by reference
     * to choose the packed path.
     */
    public static final Buffer renderLayer;

    public TextureRegion(
            Style2 primaryIn, Style2 secondaryIn,
            float minUIn, float maxUIn, float minVIn, float maxVIn,
            float startOffsetIn, float endOffsetIn, float widthIn, float heightIn)
    {
        this.primaryTexture = primaryIn;
        this.secondaryTexture = secondaryIn;
        this.minU = minUIn;
        this.maxU = maxUIn;
        this.minV = minVIn;
        this.maxV = maxVIn;
        this.startOffset = startOffsetIn;
        this.endOffset = endOffsetIn;
        this.width = widthIn;
        this.height = heightIn;
    }

    public void renderBorder(boolean skewed, float xOffset, float yOffset, Buffer pageWriter, Brush pBuffer, float red, float green, float blue, float alpha, int packedLight)
    {
        // Example: yOffset 10, width 5 and height 9 give minY 12 and maxY 16.
        float minX = xOffset + this.startOffset;
        float maxX = xOffset + this.endOffset;
        float minY = yOffset + (this.width - 3.0F);
        float maxY = yOffset + (this.height - 3.0F);
        float x1;
        if (skewed)
        {
            // When skewed is set, the top edge shifts horizontally by 1 - (width - 3) / 4. Width 7
            // gives 0 and width 3 gives 1. When skewed is clear, the quad is not skewed.
            x1 = 1.0F - (this.width - 3.0F) * 0.25F;
        }
        else
        {
            x1 = 0.0F;
        }

        // x2 moves both minY corners and y2 moves both maxY corners, so each edge shifts as a
        // whole and the quad becomes a parallelogram.
        float x2 = x1;
        float y1;
        if (skewed)
        {
            // The same rule applies to height, so height 5 gives a shift of 0.5 for the maxY
            // corners.
            y1 = 1.0F - (this.height - 3.0F) * 0.25F;
        }
        else
        {
            y1 = 0.0F;
        }

        float y2 = y1;
        // Packed vertices go straight into the buffer when it supports them and the default layer is used.
        if (pBuffer instanceof BufferSource && pageWriter == renderLayer) {
            // Channels are scaled to 0-255 and truncated toward zero, so 0.5 becomes 127 and 1.0
            // becomes 255.
            int i = (int)(red * 255.0F);
            int j = (int)(green * 255.0F);
            int k = (int)(blue * 255.0F);
            int l = (int)(alpha * 255.0F);
            // The low 16 bits go to lightU and the high 16 bits to lightV; masking after the shift
            // drops sign bits, so each part stays within 0-65535.
            int lightU = packedLight & '\uffff';
            int lightV = packedLight >> 16 & '\uffff';
            BufferSource bufferSource = (BufferSource)pBuffer;
            // Corners run minX/minY, minX/maxY, maxX/maxY, maxX/minY with matching UV corners at z
            // 0; the builder branch keeps this order so both paths emit the same quad.
            bufferSource.vertex(minX + x2, minY, 00000000000f, i, j, k, l, this.minU, this.minV, lightU, lightV);
            bufferSource.vertex(minX + y2, maxY, 00000000000f, i, j, k, l, this.minU, this.maxV, lightU, lightV);
            bufferSource.vertex(maxX + y2, maxY, 00000000000f, i, j, k, l, this.maxU, this.maxV, lightU, lightV);
            bufferSource.vertex(maxX + x2, minY, 00000000000f, i, j, k, l, this.maxU, this.minV, lightU, lightV);
        } else {
            // Here colour stays as floats and the light stays packed, and each vertex is closed
            // with endVertex before the next one begins.
            pBuffer.vertex(pageWriter, minX + x2, minY, 00000000000f).color(red, green, blue, alpha).texCoord(this.minU, this.minV).light(packedLight).endVertex();
            pBuffer.vertex(pageWriter, minX + y2, maxY, 00000000000f).color(red, green, blue, alpha).texCoord(this.minU, this.maxV).light(packedLight).endVertex();
            pBuffer.vertex(pageWriter, maxX + y2, maxY, 00000000000f).color(red, green, blue, alpha).texCoord(this.maxU, this.maxV).light(packedLight).endVertex();
            pBuffer.vertex(pageWriter, maxX + x2, minY, 00000000000f).color(red, green, blue, alpha).texCoord(this.maxU, this.minV).light(packedLight).endVertex();
        }
    }

    public void renderBounds(Matrix3 pMatrixEntry, Buffer pageWriter, Brush pBuffer, int packedLight)
    {
        // Matrix fields are read as plain values, not applied as a transform: m00 and m02 give x,
        // m01 and m10 give y, m11 is a shared z, and m12, m20, m21 and m22 are the colour; corner
        // and UV order match renderBorder.
        pBuffer.vertex(pageWriter, pMatrixEntry.m00, pMatrixEntry.m01, pMatrixEntry.m11).color(pMatrixEntry.m12, pMatrixEntry.m20, pMatrixEntry.m21, pMatrixEntry.m22).texCoord(this.minU, this.minV).light(packedLight).endVertex();
        pBuffer.vertex(pageWriter, pMatrixEntry.m02, pMatrixEntry.m01, pMatrixEntry.m11).color(pMatrixEntry.m12, pMatrixEntry.m20, pMatrixEntry.m21, pMatrixEntry.m22).texCoord(this.minU, this.maxV).light(packedLight).endVertex();
        pBuffer.vertex(pageWriter, pMatrixEntry.m02, pMatrixEntry.m10, pMatrixEntry.m11).color(pMatrixEntry.m12, pMatrixEntry.m20, pMatrixEntry.m21, pMatrixEntry.m22).texCoord(this.maxU, this.maxV).light(packedLight).endVertex();
        pBuffer.vertex(pageWriter, pMatrixEntry.m00, pMatrixEntry.m10, pMatrixEntry.m11).color(pMatrixEntry.m12, pMatrixEntry.m20, pMatrixEntry.m21, pMatrixEntry.m22).texCoord(this.maxU, this.minV).light(packedLight).endVertex();
    }

    public Style2 pickTexture(boolean pUseSecondary)
    {
        return pUseSecondary ? this.secondaryTexture : this.primaryTexture;
    }
    private static String[] tags;
    static {
        renderLayer = FastMath.create();
    }

    /**
     * envelope marks the start of the current window in TableLookup.values, whose indices run from
     * 0 to RenderTask.getBufferLimit() - 1.
     */
    public void drawWidget(RenderTask task, CurveFitter2 fitter)
    {
        // Without a tolerance the whole task is handed over in one call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int envelope = 0;
        int sampleRate = RenderTask.getBufferLimit();
        // first is the reference value; in modes other than NONE a window extends over the
        // following entries that lie below it.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double endValue = 0.0;
            double value;
            int limit;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is scaled by 0.001. For example, a tolerance of 500 gives an end
                // value 0.5 below first.
                endValue = first - SplineInterpolator.tolerance * 0.001;
                limit = envelope;
                // limit advances over samples still below first but never passes the last
                // index, sampleRate - 1.
                while (limit < sampleRate - 1 && TableLookup.values[limit + 1] < first) {
                    limit++;
                }
                value = first;
            } else {
                // In NONE mode the window holds round(tolerance) entries starting at envelope, at
                // least one; tolerance 4 at envelope 0 gives limit 3, which covers indices 0 to 3.
                limit = Math.max(MathUtil.roundToInt(SplineInterpolator.tolerance), 1) + envelope - 1;
                value = TableLookup.values[envelope];
                // endValue is read only when limit lies inside the buffer; otherwise that window
                // is skipped below.
                if (limit < sampleRate) {
                    endValue = TableLookup.values[limit];
                }
            }

            int next;
            // A window that runs past the buffer draws nothing; in NONE mode limit + 1 then passes
            // the last index, so the loop ends.
            if (limit >= sampleRate) {
                next = SplineInterpolator.mode == Phase.NONE ? limit + 1 : envelope;
            } else {
                // Pick the start value, the end value or their mean.
                if (SplineInterpolator.valueMode != Mode.FIRST) {
                    if (SplineInterpolator.valueMode == Mode.LAST) {
                        value = endValue;
                    } else {
                        // For example, value 2 and endValue 4 give 3.
                        value = 0.5 * (endValue + value);
                    }
                }

                // ranged is true only in TIMED mode when the current entry is below first, and it
                // turns that step into a range draw from envelope to limit.
                boolean ranged = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[envelope] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.drawRange(task, value, envelope, limit);
                } else {
                    // The single value is drawn on RenderTask.getCurrent(), not on the task that
                    // was passed in.
                    SplineInterpolator.drawValue(RenderTask.getCurrent(), value, 0.0);
                }
                // Range draws advance past the window. Otherwise envelope moves on by one
                // entry.
                next = SplineInterpolator.mode == Phase.NONE || ranged ? limit + 1 : envelope + 1;
            }

            envelope = next;
            // With sampleRate 0, the first pass already ends the loop here.
            if (envelope > sampleRate - 1) {
                return;
            }
        }
    }
}
