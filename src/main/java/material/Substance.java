package material;

/** What a block is made of, as the world code asks it: solid, or empty. */
public interface Substance {
    boolean isSolid();

    boolean isEmpty();
}
