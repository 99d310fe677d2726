package app6;

/** A block the registry holds under a name, as blocks of other kinds compare themselves with it: one with a state. */
public interface BlockEntry {
	app.search.sorted.BlockState getState();
}
