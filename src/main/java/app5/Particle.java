package app5;

import app.curve15.JitterAnimator;

public class Particle {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public int x;
	public int y;

	public Particle() {
		this.arguments = new Object[0];
	}

	public Particle(int value, int second) {
		this.arguments = new Object[] {value, second};
	}

	public void update(JitterAnimator jitterAnimator) {
	}

	public void render(float value) {
	}
}
