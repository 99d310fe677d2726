package motion.animation;

public class ValueEncoder {
}
