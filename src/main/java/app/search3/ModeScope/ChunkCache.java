package app.search3.ModeScope;

/** The item store a recipe reads its ingredients from. */
public interface ChunkCache extends app.curve17.ItemStore {
}
