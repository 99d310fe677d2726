package engine.task.counter;

public class MutableCounter {
}
