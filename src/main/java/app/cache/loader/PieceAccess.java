package app.cache.loader;

import java.util.LinkedHashSet;
import java.util.Set;

/** Tells which panel lies at each position of the world being generated. */
public class PieceAccess {
    /** The panel at a position. */
    public interface PanelAt {
        BasePanel at(int x, int y, int z);
    }

    private final PanelAt panels;

    public PieceAccess(PanelAt panels) {
        this.panels = panels;
    }

    public BasePanel panelAt(int x, int y, int z) {
        return this.panels.at(x, y, z);
    }

    /**
     * The panels within the radius of the position, each once, looked up every 4 blocks: a radius
     * of 32 looks at 17 by 17 by 17 points.
     */
    public Set<BasePanel> collectInRange(int x, int y, int z, int radius) {
        Set<BasePanel> found = new LinkedHashSet<>();
        for (int dx = -radius; dx <= radius; dx += 4) {
            for (int dy = -radius; dy <= radius; dy += 4) {
                for (int dz = -radius; dz <= radius; dz += 4) {
                    found.add(this.panelAt(x + dx, y + dy, z + dz));
                }
            }
        }
        return found;
    }
}
