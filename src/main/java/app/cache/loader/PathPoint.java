package app.cache.loader;

/** A player as the items it uses see it. */
public class PathPoint extends animation.paging.items.PageItem {
    /** The player's abilities, under the name these callers give them. */
    public final Abilities state = this.abilities;

    /** The weight the point hands to what it sets down. */
    public float weight;
}
