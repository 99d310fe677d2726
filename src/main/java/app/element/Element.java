package app.element;

public class Element {
}
