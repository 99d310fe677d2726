package app.curve11;

/** A state value of T; the states of a T (such as Context.IDLE) are its instances. */
public class Key3<T> {
}
