package context.entity.ageable;

/** A mob that grows from young to adult. */
public class AgeableEntity extends animation.paging.items.PageItem {
}
