package app.render5;

public class FixedList<T> {
}
