package app.search4;

import app.render5.ActionRegistry;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** A session's registry: the entries an entity's registry holds, and the keys of the entities the session has already taken in. */
public class SessionRegistry extends ActionRegistry<Object> {
	private final Set<UUID> takenIn = new HashSet<>();

	public boolean add(UUID key) { return this.takenIn.add(key); }

	public boolean contains(UUID key) { return this.takenIn.contains(key); }
}
