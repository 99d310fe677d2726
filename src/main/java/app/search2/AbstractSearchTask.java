package app.search2;

import java.util.function.Predicate;

import app.animation.curve.Entity;
import app.curve18.Chunk;

/** The nearest-target search, run for the mob a chunk stands for. */
public class AbstractSearchTask<T extends Entity> extends app10.text.AbstractSearchTask<T> {
	/** The mob that searches. */
	public final Chunk PathDebug;

	public AbstractSearchTask(Chunk source, Class<T> type, int sampleSize, boolean mustSee, boolean mustReach, Predicate<Entity> predicate) {
		super(source, type, sampleSize, mustSee, mustReach, predicate);
		this.PathDebug = source;
	}
}
