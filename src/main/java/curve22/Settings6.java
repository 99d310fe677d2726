package curve22;

/** A living entity that a mob can take as its target, under the name the anger code reads it by. */
public class Settings6 extends app6.animation.curve.PageItem {
}
