package render.view;

import app.cache.loader.BasePanel;

public class Views {
    /** What the constructor was given, in order. */
    public final Object[] arguments;

    public static int SIZE;

    public Views() {
        this.arguments = new Object[0];
    }

    public Views(BasePanel[] basePanels) {
        this.arguments = new Object[] {basePanels};
    }
}
