package app.curve6;

import java.util.Objects;

import app.curve18.Direction;

/** Decides whether two directions count as the same key: by default only when they are equal. */
public class KeyComparator {
    public boolean compare(Direction first, Direction second) {
        return Objects.equals(first, second);
    }
}
