package app.animation.curve;

public class BaseMob extends app3.Entity {
}
