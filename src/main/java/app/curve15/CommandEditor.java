package app.curve15;

import app7.PathBuilder;
import java.util.HashSet;
import java.util.Set;

public class CommandEditor {
    private boolean suggestionsEnabled;
    private int refreshStateCount;
    private Set<Object> insideArea = new HashSet<>();
    private Set<Object> atEdge = new HashSet<>();
    private Set<Object> inBounds = new HashSet<>();
    private PathBuilder pathBuilder;
    private int i;
    private int i2;

    public CommandEditor() {
    }

    /** A suggestion helper for the field on the screen. */
    public CommandEditor(app.animation.curve.GameContext game, app.curve9.BaseScreen screen, app.sampling.Widget field, text.Font font,
            boolean commandsOnly, boolean hasCursor, int lineStartOffset, int suggestionLineLimit, boolean anchorToBottom, int fillColor) {
    }

    public void setSuggestionsEnabled(boolean flag) {
        this.suggestionsEnabled = flag;
    }

    public void refreshState() {
        this.refreshStateCount++;
    }

    public boolean isInsideArea(int i, int i2, int i3) {
        return this.insideArea.contains(i);
    }

    public boolean isAtEdge(double d) {
        return this.atEdge.contains(d);
    }

    public boolean inBounds(double d, double d2, int i) {
        return this.inBounds.contains(d);
    }

    public void renderContents(PathBuilder pathBuilder, int i, int i2) {
        this.pathBuilder = pathBuilder;
        this.i = i;
        this.i2 = i2;
    }
}
