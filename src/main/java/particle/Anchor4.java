package particle;

public interface Anchor4 {
}
