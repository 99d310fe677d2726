package particle;

public class Anchor4 {
}
