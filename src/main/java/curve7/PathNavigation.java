package curve7;

import app.curve21.MenuScene;
import app.search5.Bounds;

public class PathNavigation {
    public MenuScene menuScene;
    public double second;
    public Bounds bounds;
    public boolean fourth;

    public PathNavigation() {
    }

    public PathNavigation(MenuScene menuScene, double second, Bounds bounds, boolean fourth) {
        this.menuScene = menuScene;
        this.second = second;
        this.bounds = bounds;
        this.fourth = fourth;
    }

}
