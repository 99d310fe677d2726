package app.curve9;

import app.curve5.Bounds2;
import app.animation.curve.GameContext;
import app7.PathBuilder;
import app.curve15.RenderTask;

public abstract class BaseScreen extends AbstractGuiWidget {
    /** The screen's title, shown in its header and read out by narration. */
    protected ScreenTitle title = new ScreenTitle("");

    /** The screen's label, taken from what it shows when it opens. */
    protected Object label;

    /** Where the screen posts its events: the game's event bus holder. */
    protected app6.ColorUtil registry = app6.ColorUtil.getInstance();

    /** The screen's size, as the last init gave it. */
    protected int width;
    protected int height;

    /** The text fields on the screen, drawn in the order they were added. */
    protected final java.util.List<app.sampling.Widget> widgets = new java.util.ArrayList<>();

    /** The buttons on the screen, drawn in the order they were added. */
    protected final java.util.List<app6.TextEntry> buttons = new java.util.ArrayList<>();

    /** The field that takes typed keys, or null for none. */
    protected app.sampling.Widget focused;

    /** A screen titled as the narrator message names it: DEFAULT is no title. */
    protected BaseScreen(app.search4.MessageDispatcher title) {
        super(new net.minecraft.util.text.StringTextComponent(""));
    }

    /** Sizes the screen and builds its widgets again from nothing. */
    public void init(GameContext game, int width, int height) {
        this.width = width;
        this.height = height;
        this.screenWidth = width;
        this.screenHeight = height;
        this.widgets.clear();
        this.buttons.clear();
        this.focused = null;
        this.init();
    }

    /** Puts the button on the screen and gives it back. */
    protected <T extends app6.TextEntry> T addWidget(T button) {
        this.buttons.add(button);
        return button;
    }

    protected void setFocusedButton(app.sampling.Widget widget) {
        this.focused = widget;
    }

    /** A plain screen draws no backdrop of its own. */
    protected void drawBackground(PathBuilder pathBuilder) {
    }

    /** Draws the text with its middle at x. */
    protected void drawCenteredString(PathBuilder pathBuilder, text.Font font, String text, int x, int y, int color) {
        net.minecraft.util.text.StringTextComponent line = new net.minecraft.util.text.StringTextComponent(text);
        font.drawText(pathBuilder, line, x - font.width(line) / 2, y, color);
    }

    /** Draws the text starting at x. */
    protected void drawString(PathBuilder pathBuilder, text.Font font, String text, int x, int y, int color) {
        font.drawText(pathBuilder, new net.minecraft.util.text.StringTextComponent(text), x, y, color);
    }

    /** The title of the given screen, for widgets that sit on it. */
    public static ScreenTitle getTitle(BaseScreen screen) {
        return screen.title;
    }

    /** A screen title: plain text. */
    public static final class ScreenTitle {
        private final String text;

        public ScreenTitle(String text) {
            this.text = text;
        }

        public String getText() {
            return this.text;
        }
    }

    public abstract void apply();

    /** The base screen takes no scroll of its own. */
    public boolean checkFlowDoubles(double value1, double value2, double value3) {
        return false;
    }

    /** The base screen takes no key of its own. */
    public boolean checkFlowIntTriple(int value1, int value2, int value3) {
        return false;
    }

    public abstract void init();

    public abstract void onClose();

    public abstract void render(GameContext gameContext, int value1, int value2);

    /** Draws the buttons, then the text fields, in the order they were added. */
    public void render(PathBuilder pathBuilder, int value1, int value2, float value3) {
        for (app6.TextEntry button : this.buttons) {
            button.render3(pathBuilder, value1, value2, value3);
        }
        for (app.sampling.Widget widget : this.widgets) {
            widget.render(pathBuilder, value1, value2, value3);
        }
    }

    public abstract void scrollToTarget(RenderTask renderTask, Bounds2 bounds2);

    /** The base screen takes no click of its own. */
    public boolean testFlowTriple(double value1, double value2, int value3) {
        return false;
    }

    public abstract void tick();
}
