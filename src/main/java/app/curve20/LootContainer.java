package app.curve20;

import app.curve22.Input;
import app.search2.BlockEntity;
import app.text.layout.Vector3;
import app5.Renderer;
import java.util.Random;

/** A block entity whose contents are rolled from a loot table with a stored seed. */
public class LootContainer extends BlockEntity {
    private Input lootTable;
    private long lootSeed;

    public void setLootTable(Input lootTable, long lootSeed) {
        this.lootTable = lootTable;
        this.lootSeed = lootSeed;
    }

    public Input getLootTable() {
        return this.lootTable;
    }

    public long getLootSeed() {
        return this.lootSeed;
    }

    /** Gives the container at pos the table, seeded from random so the contents follow the seed. */
    public static void fillWithLoot(Renderer level, Random random, Vector3 pos, Input lootTable) {
        BlockEntity entity = level.locate(pos);
        if (entity instanceof LootContainer) {
            ((LootContainer) entity).setLootTable(lootTable, random.nextLong());
        }
    }
}
