package app.cache.loader;

public class BaseEntity extends app.animation.curve.Entity {
}
