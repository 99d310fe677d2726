package app.curve3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.curve16.WeightProvider;
import app.render6.ShadowPanel;

/**
 * The glyphs of one font: each character's metrics and the region of the font texture it is
 * drawn from, plus the plain region that fills backgrounds and strike lines.
 */
public class FontSet {
    public final Map<Integer, WeightProvider> glyphs = new HashMap<>();
    public final Map<Integer, ShadowPanel> regions = new HashMap<>();
    public ShadowPanel fillRegion;
    private final Random random = new Random();

    public WeightProvider getGlyph(int codePoint) {
        return this.glyphs.get(codePoint);
    }

    public ShadowPanel getRegion(int codePoint) {
        return this.regions.get(codePoint);
    }

    /** For obfuscated text: the region of a random character that has the same metrics as the glyph. */
    public ShadowPanel getRandomRegion(WeightProvider glyph) {
        List<Integer> same = new ArrayList<>();
        for (Map.Entry<Integer, WeightProvider> entry : this.glyphs.entrySet()) {
            if (entry.getValue().equals(glyph)) {
                same.add(entry.getKey());
            }
        }
        return same.isEmpty() ? null : this.regions.get(same.get(this.random.nextInt(same.size())));
    }

    public ShadowPanel getFillRegion() {
        return this.fillRegion;
    }
}
