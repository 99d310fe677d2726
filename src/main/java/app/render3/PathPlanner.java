package app.render3;

import app6.Environment;

public class PathPlanner {
    public PathPlanner() {
    }

    public PathPlanner(Environment environment, Object object) {
    }
}
