package app;

public class Mob extends app.animation.curve.Entity {
}
