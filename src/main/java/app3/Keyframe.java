package app3;

import app.curve12.Visibility;
import app.search4.ObjectPool;
import app7.PathBuilder;

public interface Keyframe {

	default Object getIconWidth() {
		return null;
	}

	default Object getIconHeight() {
		return null;
	}

	default void drawBar(PathBuilder pathBuilder, int second, int third, int fourth, int fifth, int sixth) {
	}

	default Object getTextures() {
		return null;
	}

	default Visibility render(PathBuilder matrix, ObjectPool pool, long timeSinceLastVisible) {
		return null;
	}
}
