package sampling;

public class DataParameter<T> {
}
