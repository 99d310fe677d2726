package engine.animation.curve;

public class Context7 {
}
