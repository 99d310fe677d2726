package world.cache.loader;

/** An entity, under the name these files import it by. */
public class Entity extends animation.paging.items.PageItem {
}
