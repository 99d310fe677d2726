package app.curve18;

public class ConditionWrapper<T> {
}
