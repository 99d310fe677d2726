package app.curve11;

import app.curve22.Input;

/** A sound a creature or block plays: the type its sound getters return. */
public interface CodecWrapper {
    /** The sound's name; by default its string form in lower case, which for a constant is its name. */
    default String getName() {
        return this.toString().toLowerCase(java.util.Locale.ROOT);
    }

    /** The id the sound is known by. */
    default Input getValue() {
        return new Input(this.getName());
    }
}
