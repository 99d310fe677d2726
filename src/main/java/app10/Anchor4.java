package app10;

/** The data of a particle: what kind it is and how it is drawn. */
public interface Anchor4 {
}
