package game.partition.pool;

public enum EntityType {
    ITEM;

    /** A new entity of this type at the position; the spawn details are the host's and not kept here. */
    public body.Entity create(realm.server.ServerContext world, app.search5.Config config, Object name, scene.access.decoder.EntityData data, app.text.layout.Vector3 pos, search.Hand hand, boolean alignToSurface, boolean invertY) {
        return new body.Entity();
    }
}
