package app.render5;

public class ActionRegistry<T> {
}
