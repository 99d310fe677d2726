package gui.menu;

import app.cache.loader.Entity;
import app.curve11.ChatHost;
import app.curve11.ChunkCursor;

/** The result slot of a container: a slot of its handler, with the player and the player's slots it serves. */
public class Interpolator extends ChunkCursor {
	public final Entity player;
	public final ChatHost inventory;

	public Interpolator(Entity player, ChatHost inventory, Object handler, int index, int x, int y) {
		super(handler, index, x, y);
		this.player = player;
		this.inventory = inventory;
	}
}
