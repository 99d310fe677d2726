package app3;

import app.curve22.Input;

/** The textures particles are drawn with. */
public class Textures {
	public static final Input BEAM = new Input("textures/particle/beam.png");

	public Textures() {
	}
}
