package app.curve18;

import app.animation.curve.Entity;
import app.text.layout.Path2;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AbstractPathNavigation {
    private boolean pathFinished;
    private Set<Object> reachCoords = new HashSet<>();
    private Map<Object, Path2> createPathToCoordsMap = new HashMap<>();
    private Path2 path2;
    private double d;
    private Entity entity;

    public boolean isPathFinished() {
        return this.pathFinished;
    }

    public boolean canReachCoords(double d, double d2, double d3, double d4) {
        return this.reachCoords.contains(d);
    }

    public Path2 createPathToCoords(double d, double d2, double d3, int i) {
        return this.createPathToCoordsMap.get(d);
    }

    public void isPathInRange(Path2 path2, double d) {
        this.path2 = path2;
        this.d = d;
    }

    public boolean canReachCoords(int i, int i2, int i3, double d) {
        return this.reachCoords.contains(i);
    }

    public void canReachBlock(Entity entity, double d) {
        this.entity = entity;
        this.d = d;
    }
}
