package cache.loader.points;

/** A player: one of the entities a goal can chase. */
public class PathPoint extends animation.paging.items.PageItem {
}
