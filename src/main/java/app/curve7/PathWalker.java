package app.curve7;

import app.curve5.PathGraph;
import app.curve6.AbstractFlagSet;
import app.search2.PathfindingEntity;
import app.text.layout.Vector3;

public abstract class PathWalker extends AbstractFlagSet {
    public abstract boolean isPathValid(PathGraph graph, Vector3 pos);

    public abstract int nextRandomDelay(PathfindingEntity entity);
}
