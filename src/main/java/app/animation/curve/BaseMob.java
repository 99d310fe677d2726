package app.animation.curve;

public class BaseMob {
}
