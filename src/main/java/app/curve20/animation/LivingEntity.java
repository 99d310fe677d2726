package app.curve20.animation;

public class LivingEntity {
}
