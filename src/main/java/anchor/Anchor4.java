package anchor;

public interface Anchor4 {
}
