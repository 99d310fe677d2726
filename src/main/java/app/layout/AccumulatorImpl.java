package app.layout;

public class AccumulatorImpl {
}
