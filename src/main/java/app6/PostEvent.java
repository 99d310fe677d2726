package app6;

import app.curve19.AlignMode;

public class PostEvent {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public PostEvent() {
		this.arguments = new Object[0];
	}

	public PostEvent(AlignMode alignMode, String string, String string2, int fourth) {
		this.arguments = new Object[] {alignMode, string, string2, fourth};
	}

	public PostEvent(AlignMode alignMode, Object objectValue, String string, int fourth) {
		this.arguments = new Object[] {alignMode, objectValue, string, fourth};
	}
}
