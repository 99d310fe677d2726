package app.text.layout;

public class Container {
}
