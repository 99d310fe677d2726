package app.curve19;

public class Processor<T> {
}
