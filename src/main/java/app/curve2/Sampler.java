package app.curve2;

import java.util.List;

import app.PageWriter.LayoutCache;

import worker.Population;

import app.search5.Config;

import app6.Cursor;

/**
 * Reads, writes and averages a packed 0xRRGGBB color stored under "color" in a cursor's "display"
 * section.
 */
public interface Sampler {
    default boolean hasColorAttribute(final Cursor cursor) {
        final Config displayTag = cursor.getSection("display");
        final int w;
        // The color counts only when stored with type tag 99; a "color" key of another type is
        // treated as absent.
        if (displayTag != null && displayTag.hasKeyOfType("color", 99)) {
            w = 1;
        } else {
            w = 0;
        }
        return w != 0;
    }

    default int readColor(final Cursor cursor) {
        final Config displayTag = cursor.getSection("display");
        final int w;
        if (displayTag != null && displayTag.hasKeyOfType("color", 99)) {
            w = displayTag.getInt("color");
        } else {
            // fallback color when none is stored
            w = 10511680;
        }
        return w;
    }

    default void clearColor(final Cursor cursor) {
        final Config displayTag = cursor.getSection("display");
        // Removes "color" whatever its stored type, unlike the two readers above.
        if (displayTag != null && displayTag.hasKey("color")) {
            displayTag.remove("color");
        }
    }

    default void applyColor(final Cursor cursor, final int color) {
        cursor.getOrCreateSection("display").putInt("color", color);
    }

    static Cursor averageColors(
        final Cursor source, final List<LayoutCache> caches
    ) {
        Cursor averaged = Cursor.EMPTY;
        final int[] lofi = new int[3];
        int max = 0;
        int amount = 0;
        Sampler sampler = null;
        final Population population = source.getPopulation();
        // Averaging happens only when the cursor's population implements Sampler; otherwise the
        // result is Cursor.EMPTY.
        if (population instanceof Sampler) {
            sampler = (Sampler) population;
            averaged = source.copy();
            averaged.setCount(1);
            if (sampler.hasColorAttribute(source)) {
                final int rgb = sampler.readColor(averaged);
                final float r = ((rgb >> 16) & 255) / 255f;
                final float g = ((rgb >> 8) & 255) / 255f;
                final float b = (rgb & 255) / 255f;
                // Each color adds its brightest channel to max, so the average can later be
                // rescaled to the mean brightness.
                max += Math.max(r, Math.max(g, b)) * 255f;
                lofi[0] += r * 255f;
                lofi[1] += g * 255f;
                lofi[2] += b * 255f;
                amount += 1;
            }
            for (final LayoutCache cache : caches) {
                final float[] colors = cache.getKey().getColorComponents();
                final int v = (int) (255 * colors[0]);
                final int w = (int) (255 * colors[1]);
                final int z = (int) (255 * colors[2]);
                final int m = Math.max(v, Math.max(w, z));
                max += m;
                lofi[0] += v;
                lofi[1] += w;
                lofi[2] += z;
                amount += 1;
            }
        }
        // amount is at least one only if the source has a color or caches is non-empty; with
        // neither, the division throws.
        if (sampler != null) {
            int lofiR = lofi[0] / amount;
            int lofiG = lofi[1] / amount;
            int lofiB = lofi[2] / amount;
            final float maxEven = max / (float) amount;
            final float maxLofi = Math.max(lofiR, Math.max(lofiG, lofiB));
            // Scales the averaged channels so their peak equals the mean of the peaks, e.g.
            // (255,0,0) and (0,0,255) average to (127,0,127) with peak 127, then scale by 255/127
            // to (255,0,255).
            lofiR = (int) (lofiR * maxEven / maxLofi);
            lofiG = (int) (lofiG * maxEven / maxLofi);
            lofiB = (int) (lofiB * maxEven / maxLofi);
            // pack the channels as 0xRRGGBB
            sampler.applyColor(averaged, (((lofiR << 8) + lofiG) << 8) + lofiB);
            return averaged;
        } else {
            return Cursor.EMPTY;
        }
    }
}
