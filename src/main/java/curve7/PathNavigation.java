package curve7;

import app.curve21.MenuScene;
import app.search5.Bounds;

public class PathNavigation extends app.curve6.AbstractFlagSet {
    public MenuScene menuScene;
    public double second;
    public Bounds bounds;
    public boolean fourth;
    /** The item held out to the mob, set by whoever watches the players near it; null when none is. */
    public app6.Cursor offered;

    public PathNavigation() {
    }

    public PathNavigation(MenuScene menuScene, double second, Bounds bounds, boolean fourth) {
        this.menuScene = menuScene;
        this.second = second;
        this.bounds = bounds;
        this.fourth = fourth;
    }

    /** Ready while the item held out to the mob is one of those it follows. */
    public boolean checkReady() {
        return this.offered != null && this.bounds != null && this.bounds.test(this.offered);
    }

}
