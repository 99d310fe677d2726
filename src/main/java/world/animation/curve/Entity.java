package world.animation.curve;

/** An entity a follower can target: a page item, as the chase goal it extends takes its target types. */
public class Entity extends animation.paging.items.PageItem {
}
