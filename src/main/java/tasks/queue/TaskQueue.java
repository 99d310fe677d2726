package tasks.queue;

public class TaskQueue {
}
