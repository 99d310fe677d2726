package app5.server;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;
public class ServerContext extends app.World4 {
	/** The state at the position, as last set there; null where none was set. */
	public BlockState getEdge(Vector3 vector3) {
		return this.stateSetAt(vector3);
	}
}
