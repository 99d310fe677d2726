package align.mirror;

public class Alignment4 {
}
