package app.curve13;

public class NumberRange<T> {
}
