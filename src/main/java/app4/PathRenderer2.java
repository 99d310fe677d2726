package app4;

public class PathRenderer2 {
	/** What lookup hands back: the spawner stored for a key. */
	public Spawner lookupResult;

	public PathRenderer2() {
	}

	public Spawner lookup(Object objectValue) {
		return this.lookupResult;
	}

	/** What a looked-up key spawns: puts one at a position in a world, for a cursor and its user. */
	public interface Spawner {
		Object spawn(Object world, app6.Cursor cursor, app.cache.loader.Entity user, app.text.layout.Vector3 pos,
				app.search.NodeBox reason, boolean alignToSurface, boolean invertY);
	}
}
