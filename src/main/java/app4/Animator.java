package app4;

import app.curve6.DoubleSortTask;

public class Animator {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Animator() {
		this.arguments = new Object[0];
	}

	public Animator(DoubleSortTask doubleSortTask) {
		this.arguments = new Object[] {doubleSortTask};
	}
}
