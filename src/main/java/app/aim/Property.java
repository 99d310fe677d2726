package app.aim;

public class Property<T, U> {
}
