package screens;

import java.util.ArrayList;
import java.util.List;

import app.animation.curve.GameContext;
import app.curve11.SlotWidget;
import app.curve9.Style;
import app6.Cursor;

/**
 * A screen listing slots: the slots in order and the one selected, and the view it draws in,
 * with its font, the cursors drawn on it, its export field and the style chosen.
 */
public class Screen {
	private final List<SlotWidget> slots = new ArrayList<>();
	private SlotWidget selected;
	public final View view = new View();
	public final Textures textures = new Textures();

	public List<SlotWidget> getSlotList() {
		return this.slots;
	}

	public void selectSlot(SlotWidget slot) {
		this.selected = slot;
	}

	public SlotWidget getSelected() {
		return this.selected;
	}

	/** What the screen binds its textures with. */
	public static Textures textures(Screen screen) {
		return screen.textures;
	}

	public static class Textures {
		private final GameContext.TextureManager renderer = new GameContext.TextureManager();

		public GameContext.TextureManager getRenderer() {
			return this.renderer;
		}
	}

	public static class View {
		/** The font the view's text is drawn with; the host sets it. */
		public text.Font batch = new text.Font();
		public final Cursors cursors = new Cursors();
		/** The field the chosen style's text is shown in. */
		public final Field field = new Field();
		/** The style chosen last. */
		public Style style;
		/** The depth slot frames are drawn at. */
		public int slotIndex;

		public int getSlotIndex() {
			return this.slotIndex;
		}
	}

	/** The cursors drawn on the view, each with its x and y. */
	public static class Cursors {
		public final List<Object[]> drawn = new ArrayList<>();

		public void add(Cursor cursor, int x, int y) {
			this.drawn.add(new Object[] {cursor, x, y});
		}
	}

	/** A text field: its text and where its cursor stands. */
	public static class Field {
		public String text = "";
		public int cursor;

		public void setStyle(String text) {
			this.text = text;
		}

		/** Moves the cursor back to the start of the text. */
		public void refresh() {
			this.cursor = 0;
		}
	}
}
