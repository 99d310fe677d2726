package app.animation.curve;

/** The entity a mob has picked to go after. */
public class TargetEntity extends app.cache.loader.Entity {
}
