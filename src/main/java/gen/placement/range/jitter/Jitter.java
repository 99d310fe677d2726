package gen.placement.range.jitter;

public class Jitter {
}
