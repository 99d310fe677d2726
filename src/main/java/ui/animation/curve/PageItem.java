package ui.animation.curve;

/** An entity a range index looks for. */
public class PageItem extends app.animation.curve.Entity {
}
