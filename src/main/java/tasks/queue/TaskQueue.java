package tasks.queue;

import java.util.ArrayDeque;
import java.util.Deque;

import spline.BaseTask2;

/** Tasks waiting their turn, first in first out. */
public class TaskQueue {
    private final Deque<BaseTask2<?, ?, ?, ?>> tasks = new ArrayDeque<>();

    public void enqueue(BaseTask2<?, ?, ?, ?> task) {
        this.tasks.addLast(task);
    }
}
