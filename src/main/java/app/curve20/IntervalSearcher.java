package app.curve20;

public class IntervalSearcher {
}
