package animation.paging.items;

/** A living thing, under the name the paging code imports it by. */
public class PageItem extends app.cache.loader.Entity {
}
