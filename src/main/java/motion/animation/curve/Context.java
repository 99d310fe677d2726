package motion.animation.curve;

public class Context {
}
