package storage.search;

/** A mob that walks to blocks it wants to change (storage.pages.PageStorage), under the name the sound mobs import. */
public abstract class PageStorage extends storage.pages.PageStorage {
    public PageStorage(core.text.layout.EntityType<? extends app.search2.PathfindingEntity> type, app2.Context level) {
        super(type, level);
    }
}
