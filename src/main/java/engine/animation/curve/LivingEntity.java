package engine.animation.curve;

public class LivingEntity {
}
