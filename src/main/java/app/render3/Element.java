package app.render3;

public class Element<T> {
}
