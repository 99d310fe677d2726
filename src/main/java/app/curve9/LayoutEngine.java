package app.curve9;

import app.cache.loader.Entity;
import app.curve11.ChatHost;

/** The player's own slots, seen as the host a container lays out below its own. */
public class LayoutEngine implements ChatHost {
	public final Entity player;

	public LayoutEngine(Entity player) {
		this.player = player;
	}
}
