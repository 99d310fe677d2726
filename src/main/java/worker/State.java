package worker;

public enum State {
    ALL,
    ONE;
}
