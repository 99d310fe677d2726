package app.layout;

/** A navigation that plots a shape as it is rendered; a path walker takes one as its velocity source. */
public abstract class RenderShape2 extends AbstractNavigation {
}
