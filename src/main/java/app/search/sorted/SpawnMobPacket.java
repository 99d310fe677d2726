package app.search.sorted;

import app.curve13.Creature;

public class SpawnMobPacket {
    private Creature creature;

    public SpawnMobPacket(Creature creature) {
        this.creature = creature;
    }
}
