package app.curve6;

public abstract class Goal5 extends AbstractFlagSet {
}
