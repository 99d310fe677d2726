package app3;

import app.curve12.Visibility;
import app.search4.ObjectPool;
import app7.PathBuilder;

public interface Keyframe {
	/** The texture the toasts' backgrounds and icons are drawn from. */
	app.curve22.Input TEXTURE_TOASTS = new app.curve22.Input("textures/gui/toasts.png");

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
