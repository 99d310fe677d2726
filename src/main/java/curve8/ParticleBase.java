package curve8;

/** Marks the blocks that carry an entity of their own; AbstractBlock.isResolver tests for it. */
public interface ParticleBase {
}
