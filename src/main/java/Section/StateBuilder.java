package Section;

public class StateBuilder<T, U> {
}
