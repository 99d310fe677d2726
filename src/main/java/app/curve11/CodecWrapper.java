package app.curve11;

/** A sound a creature or block plays: the type its sound getters return. */
public interface CodecWrapper {
}
