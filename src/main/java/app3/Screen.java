package app3;

public class Screen {
	public Client client;
	public static app.curve22.Input texture;
	public boolean finished;
	public double tick;

	public Screen() {
	}

	public static Client getClient(Screen screen) {
		return screen.client;
	}

	public static app.curve22.Input getTexture() {
		return texture;
	}

	public static boolean isFinished(Screen screen) {
		return screen.finished;
	}

	public static double getTick(Screen screen) {
		return screen.tick;
	}

	/** What Screen hands out for its callers to call on. */
	public interface Client {
		app.render6.ItemRenderer getItemRenderer();

		app.animation.curve.GameContext.TextureManager getTextureManager();
	}
}
