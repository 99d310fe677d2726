package tasks.timing.handlers;

public class TimingHandler {
}
