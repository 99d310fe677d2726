package app.curve7;

public class StateBuilder<T, U> {
}
