package mobs;

/** A kind of mob, as a target class. */
public class MobType extends app.animation.curve.PageItem {
}
