package app.curve16;

/**
 * One glyph of a font as the text renderer lays it out: how far it advances the pen, and the
 * offsets of the bold copy and of the shadow.
 */
public interface WeightProvider {
    /** How far the pen moves past the glyph; implementations give this or getStep. */
    default float getWeight() {
        return this.getStep();
    }

    /** The advance under the name some glyphs give it. */
    default float getStep() {
        return this.getWeight();
    }

    /** The advance, with the bold offset added for bold text. */
    default float getWidth(boolean flag) {
        return this.getWeight() + (flag ? this.getBoldOffset() : 0.0F);
    }

    /** The advance as getWidth gives it, under the name the text renderer measures with. */
    default float getWeight(boolean flag) {
        return this.getWidth(flag);
    }

    /** How far right the second copy of a bold glyph is drawn. */
    default float getFactor() {
        return 1.0F;
    }

    /** How far down and right the shadow is drawn. */
    default float getScale() {
        return 1.0F;
    }

    default float getBoldOffset() {
        return this.getFactor();
    }

    default float getShadowOffset() {
        return this.getScale();
    }

    /** Where the glyph's image starts, right of the pen. */
    default float getCenter() {
        return 0.0F;
    }

    /** The left edge of the glyph's image: its start right of the pen. */
    default float getOffset() {
        return this.getCenter();
    }
}
