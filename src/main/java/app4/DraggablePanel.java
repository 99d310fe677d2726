package app4;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render3.Align2;
import app2.Owner2;
import app3.FontRenderer;

public class DraggablePanel extends Owner2 {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public DraggablePanel() {
		this.arguments = new Object[0];
	}

	public DraggablePanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, boolean flag) {
		this.arguments = new Object[] {owner2, string, third, fourth, fifth, sixth, flag};
		this.place(third, fourth, fifth, sixth);
	}

	public DraggablePanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, Align2 align2, boolean flag) {
		this.arguments = new Object[] {owner2, string, third, fourth, fifth, sixth, align2, flag};
		this.bounds = align2;
		this.place(third, fourth, fifth, sixth);
	}

	public DraggablePanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, Align2 align2, String string7, boolean flag) {
		this.arguments = new Object[] {owner2, string, third, fourth, fifth, sixth, align2, string7, flag};
		this.bounds = align2;
		this.caption = string7;
		this.place(third, fourth, fifth, sixth);
	}

	public DraggablePanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, Align2 align2, String string7, FontRenderer fontRenderer, boolean flag) {
		this.arguments = new Object[] {owner2, string, third, fourth, fifth, sixth, align2, string7, fontRenderer, flag};
		this.bounds = align2;
		this.caption = string7;
		this.place(third, fourth, fifth, sixth);
	}

	/** Where the panel was placed: its left and top edges, and its bottom edge. */
	public int originX;
	public int originY;
	public int bottomY;

	/** Puts the panel at (x, y) with the given size. */
	private void place(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.originX = x;
		this.originY = y;
		this.bottomY = y + height;
	}

	/** Whether the panel is shown, under the pointer, and taking input. */
	public boolean visible = true;
	public boolean hovered;
	public boolean active = true;

	public int getX() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public boolean isHovered() {
		return this.hovered;
	}

	public boolean isActive() {
		return this.active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** Runs when the panel is pressed: the panel and the index of the button that pressed it. */
	public interface PressHandler {
		void handle(DraggablePanel panel, int index);
	}

	/** The colours the panel is drawn in, and the icon drawn over it (none: null). */
	public Align2 bounds;
	public spline.FontRef icon;

	public spline.FontRef getIcon() {
		return this.icon;
	}

	/** The text drawn on the panel, the font it is drawn in, and what runs when it is pressed. */
	public String caption;
	public spline.FontRef font;
	public PressHandler pressHandler;

	public void setLabel(String caption) {
		this.caption = caption;
	}

	public void useFont(spline.FontRef font) {
		this.font = font;
	}

	public void configure(PressHandler handler) {
		this.pressHandler = handler;
	}

	/** The panel is pressed with the given button: its handler runs. */
	public void press(int index) {
		if (this.pressHandler != null) {
			this.pressHandler.handle(this, index);
		}
	}

	/** The pointer moved to (x, y): the panel is hovered while the pointer is inside it. */
	public void onPointerMove(int x, int y) {
		this.hovered = x >= this.x && y >= this.y && x < this.x + this.width && y < this.y + this.height;
	}

	/** Draws the panel at the given opacity; a bare panel has nothing of its own to draw. */
	public void draw(float alpha) {
	}

	/** Whether the panel's clock stands still, starts over when it ends, and runs backwards. */
	public boolean paused;
	public boolean looping;
	public boolean reverse;
	/** The panel's own clock, moved on by each update. */
	public float elapsed;

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public void setReverse(boolean reverse) {
		this.reverse = reverse;
	}

	/** Moves the panel's clock on by delta, backwards when reversed; a paused panel's clock stays. */
	public void update(float delta) {
		if (!this.paused) {
			this.elapsed += this.reverse ? -delta : delta;
		}
	}

	/** Renders the panel at the given time: what the panel itself draws. */
	public void render(float time) {
		this.draw(time);
	}

	public void animate(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
