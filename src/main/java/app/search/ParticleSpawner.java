package app.search;

import app.curve10.FenceEntity;
import app.curve17.ItemStore;
import app.curve3.AbstractFurnaceTile;
import app.text.layout.Vector3;
import app2.Context;
import cache.World4;

public class ParticleSpawner {
    public static void spawnAt(Context context, Vector3 vector3, FenceEntity fenceEntity) {
    }

    public static void spawnAt(Context context, Vector3 vector3, AbstractFurnaceTile abstractFurnaceTile) {
    }

    public static void spawnAt(World4 world4, Vector3 vector3, ItemStore itemStore) {
    }
}
