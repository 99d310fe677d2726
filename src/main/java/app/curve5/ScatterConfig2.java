package app.curve5;

import app.render.EquipmentSlotType.Axis;

/** How many entries are scattered per area: a count per noise unit, the noise scale and offset, and the axis they are placed along. */
public class ScatterConfig2 extends app.curve.FeatureSettings {
    public final int countRatio;
    public final double noiseFactor;
    public final double noiseOffset;
    public final Axis axis;

    public ScatterConfig2() {
        this(0, 1.0, 0.0, null);
    }

    public ScatterConfig2(int countRatio, double noiseFactor, double noiseOffset, Axis axis) {
        super(countRatio);
        this.countRatio = countRatio;
        this.noiseFactor = noiseFactor;
        this.noiseOffset = noiseOffset;
        this.axis = axis;
    }
}
