package app.animation.curve;

public class LivingEntity extends app10.Entity {
}
