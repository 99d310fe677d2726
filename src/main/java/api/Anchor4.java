package api;

/** The data a segment particle is made from. */
public interface Anchor4 {
}
