package app2;

import app.curve15.AnimState;

public class Transition {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public AnimState state;
	public float progress;
	public Object stateValue;
	public Runnable stateValue2;

	public Transition() {
		this.arguments = new Object[0];
	}

	public Transition(int value, int second, AnimState animState) {
		this.arguments = new Object[] {value, second, animState};
	}

	public Transition(int value, int second) {
		this.arguments = new Object[] {value, second};
	}

	public void setState(AnimState animState) {
		this.state = animState;
	}

	public float getProgress() {
		return this.progress;
	}

	public Object getState() {
		return this.stateValue;
	}

	public void setState(Runnable runnable) {
		this.stateValue2 = runnable;
	}
}
