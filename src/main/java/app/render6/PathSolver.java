package app.render6;

import app.search.TextStyle;
import properties.BlockProperties;

public abstract class PathSolver {
    public PathSolver() {
    }

    public PathSolver(TextStyle textStyle) {
    }

    public PathSolver(BlockProperties blockProperties) {
    }

    public PathSolver(app.search.BlockProperties blockProperties) {
    }
}
