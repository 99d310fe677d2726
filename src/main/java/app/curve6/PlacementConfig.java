package app.curve6;

/** Places at carved positions: which carving pass's mask to read, and the chance each carved position is kept. */
public class PlacementConfig {
    /** The carving passes a chunk keeps a mask for. */
    public enum CarvingStep {
        AIR,
        LIQUID
    }

    public final CarvingStep carvingStep;
    public final float probability;

    public PlacementConfig(CarvingStep carvingStep, float probability) {
        this.carvingStep = carvingStep;
        this.probability = probability;
    }
}
