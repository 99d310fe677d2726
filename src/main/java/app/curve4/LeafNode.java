package app.curve4;

import app.search3.Resolved;
import server.inventory.vehicle.Trajectory;

/**
 * A rail entity that carries a command tile of its own: the rail under it reads the tile's power,
 * and lookups by entity id resolve to the tile's command.
 */
public class LeafNode extends Trajectory {
    private final Tile tile = new Tile();
    private final Resolved resolved = new Resolved();

    public Tile getTile() {
        return this.tile;
    }

    public Resolved getResolved() {
        return this.resolved;
    }

    /** The carried tile and the power it last gave out. */
    public static class Tile {
        private int power;

        public int getPower() {
            return this.power;
        }

        public void setPower(int power) {
            this.power = power;
        }
    }
}
