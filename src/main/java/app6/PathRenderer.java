package app6;

import app.curve15.SoundEvent;
import app.curve17.GameModel;

public class PathRenderer {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public PathRenderer() {
		this.arguments = new Object[0];
	}

	public PathRenderer(GameModel gameModel, SoundEvent soundEvent) {
		this.arguments = new Object[] {gameModel, soundEvent};
	}
}
