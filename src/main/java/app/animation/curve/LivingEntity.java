package app.animation.curve;

public class LivingEntity {
}
