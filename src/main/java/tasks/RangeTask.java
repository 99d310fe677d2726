package tasks;

public class RangeTask {
}
