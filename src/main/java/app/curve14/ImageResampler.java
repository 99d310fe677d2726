package app.curve14;

import engine.core.common.Profiler;
import engine.core.common.options.Mode;
import engine.core.common.options.Phase;
import engine.core.common.math.MathUtil;

import app.layout.ImageMath;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.Bitmap;

import app.curve15.RenderTask;

import app.search4.BitSource;

import app.sampling.RangeSearch2;

/**
 * ImageResampler: keeps one bitmap per level for a source and fills them by blending
 * the source's current entry with the following one.
 */
public final class ImageResampler implements AutoCloseable {
    public final BitSource bitmap;
    private final Bitmap[] tiles;

    private ImageResampler(BitSource bitmap, ImageMath math, int levels) {
        this.bitmap = bitmap;
        tiles = new Bitmap[levels + 1];
        for (int n = 0; n < tiles.length; n++) {
            // Each level halves the previous size by shifting. For example, 640 >> 2 = 160 at
            // level 2. There are levels + 1 tiles, and level 0 is full size.
            int width = ImageMath.getWidth(math) >> n;
            int height = ImageMath.getHeight(math) >> n;
            if (tiles[n] == null) {
                tiles[n] = new Bitmap(width, height, false);
            }
        }
    }

    /**
     * Blends the entries at the current and the following position into every level
     * and writes the tiles back to the source.
     */
    private void render() {
        // Weight of the current entry: 1 minus width over the scale at the start position. For
        // example, width 30 and scale 120 give 0.75, so the following entry gets 0.25.
        final double FRACT = 1.0 - (double) BitSource.getWidth(bitmap) / BitSource.getHeader(bitmap)
                .scale(BitSource.getStart(bitmap));
        final int index1 = BitSource.getHeader(bitmap).lookup(BitSource.getStart(bitmap));
        final int size = (BitSource.getHeader(bitmap).getDepth() != 0) ? BitSource.getHeader(bitmap)
                .getDepth() : bitmap.size();
        // The following position wraps with modulo size. A header depth of 0 falls back to the
        // source size, so the last entry pairs with entry 0.
        final int index2 = BitSource.getHeader(bitmap).lookup((BitSource.getStart(bitmap) + 1) % size);
        // Nothing is blended or written back when both positions resolve to the same entry or the
        // second index lies outside the source.
        if ((index1 != index2) && (index2 >= 0) && (index2 < bitmap.size())) {

            for (int level = 0; level < tiles.length; level++) {
                final int width = ImageMath.getWidth(BitSource.getImageMath(bitmap)) >> level;
                final int height = ImageMath.getHeight(BitSource.getImageMath(bitmap)) >> level;

                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int rgb1 = sampleIndex(index1, level, x, y);
                        int rgb2 = sampleIndex(index2, level, x, y);
                        int r = interpolate(FRACT, (rgb1 >> 16) & 0xFF, (rgb2 >> 16) & 0xFF);
                        int g = interpolate(FRACT, (rgb1 >> 8) & 0xFF, (rgb2 >> 8) & 0xFF);
                        int b = interpolate(FRACT, rgb1 & 0xFF, rgb2 & 0xFF);
                        // Alpha is taken from the current entry's sample only. Only the RGB
                        // channels are blended.
                        tiles[level].setPixel(x, y, (rgb1 & 0xFF_00_00_00) | (r << 16) | (g << 8) | b);
                    }
                }

            }
            BitSource.write(bitmap, 0, 0, tiles);
        }
    }

    /**
     * Gets the pixel value from a specific level and position in the bitmap.
     * @param index1 the entry whose offsets are applied
     * @param level  the scale level
     * @param x      the x-coordinate
     * @param y      the y-coordinate
     * @return the pixel value
     */
    private int sampleIndex(int index1, int level, int x, int y) {
        // Entry offsets are scaled by the full-size width and height, then shifted down to the
        // level, so they stay proportional at every level.
        return bitmap.levels[level].sample(x + ((BitSource.getXs(bitmap)[index1] * ImageMath.getWidth(BitSource
                .getImageMath(bitmap))) >> level), y + ((BitSource.getYs(bitmap)[index1] * ImageMath
                .getHeight(BitSource.getImageMath(bitmap))) >> level));
    }

    /**
     * Linearly interpolates between two channel values with the given weight.
     *
     * @param percent  the weight of the first value
     * @param valueI a channel value
     * @param value2  another channel value
     * @return the interpolated channel value
     */
    private int interpolate(double percent, int valueI, int value2) {
        // The cast truncates toward zero. For example, 0.75 * 200 + 0.25 * 101 = 175.25 gives 175.
        return (int) (percent * valueI + (1.0 - percent) * value2);
    }

    /**
     * Closes all tiles of this ImageResampler that were created.
     */
    @Override
    public void close() {
        for (Bitmap tile : tiles) {
            // Tiles may be null, so each is checked before it is closed.
            if (tile != null) {
                tile.close();
            }
        }
    }

    private static String[] labels;

    public ImageResampler(BitSource bitmap, ImageMath math, int levels, RangeSearch2 iterator) {
        this(bitmap, math, levels);
    }

    public static void runRender(ImageResampler subject) {
        subject.render();
    }

    /**
     * Walks the value table from the first entry and reports the resulting values.
     *
     * @param task      the render job
     * @param fitter not used
     */
    public void resample(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly 0.0 hands the whole job to SplineInterpolator.create and skips
        // the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        final int limit = RenderTask.getBufferLimit();
        final double key = TableLookup.values[0];
        Profiler.begin();
        do {
            double dx = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths below the key. For example, tolerance
                // 5 gives key - 0.005.
                dx = key - SplineInterpolator.tolerance * 0.001;
                end = index;
                // Move forward while the following entry is still below the key.
                while (end < limit - 1 && TableLookup.values[end + 1] < key) {
                    end++;
                }
                value = key;
            } else {
                // Without a mode the window spans round(tolerance) entries. For example, tolerance
                // 4 at index 0 ends at entry 3.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    dx = TableLookup.values[end];
                }
            }
            boolean advance;
            // A window reaching past the buffer limit reports nothing and leaves advance false.
            if (end >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.kind != Mode.NONE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Any kind other than NONE or OCEAN_FLOOR reports the midpoint of dx and
                        // the value. OCEAN_FLOOR reports dx itself.
                        value = 0.5 * (dx + value);
                    } else {
                        value = dx;
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < key;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, index, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // Move past the reported range when no mode is set or the entry was behind the key;
            // otherwise index moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // The next window starts right after the reported range, so entries are never
                // reported twice.
                index = end + 1;
            } else {
                index++;
            }
        } while (index <= limit - 1);
    }

}
