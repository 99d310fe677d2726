package animation.curve.item;

/** An item lying in the world, as mobs that pick items up see it. */
public class PageItem extends app.animation.curve.PageItem {
}
