package storage.pages;

/** A mob that walks to blocks it wants to change. */
public abstract class PageStorage extends app.search2.PathfindingEntity {
    public PageStorage(core.text.layout.EntityType<? extends app.search2.PathfindingEntity> type, app2.Context level) {
        super(type, level);
    }
}
