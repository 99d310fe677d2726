package app.cache.loader;

public class PositionCodec {
    /** The positions each carving pass carved, one bit per position; a pass not yet run has none. */
    public final java.util.Map<app.curve6.PlacementConfig.CarvingStep, java.util.BitSet> carvingMasks = new java.util.EnumMap<>(app.curve6.PlacementConfig.CarvingStep.class);

    public java.util.BitSet getCarvingMask(app.curve6.PlacementConfig.CarvingStep step) {
        return this.carvingMasks.get(step);
    }
}
