package app.curve13;

public class QuadrupedModel<T> {
}
