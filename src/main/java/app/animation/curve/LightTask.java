package app.animation.curve;

import app.curve13.Point2;
import app.render.TaskPriority;

public class LightTask<T> {
    public TaskPriority taskPriority;
    public int second;
    /** The value the ticket holds: for a chunk ticket, the chunk's position. */
    public T point2;

    public LightTask() {
    }

    public LightTask(TaskPriority<?> taskPriority, int second, T point2) {
        this.taskPriority = taskPriority;
        this.second = second;
        this.point2 = point2;
    }

    /** The level of the ticket: the second constructor argument; lower levels count for more. */
    public int getLevel() {
        return this.second;
    }

    public int end;

    public int getEnd() {
        return this.end;
    }

    /** The tick the ticket was last renewed at, and how many ticks it lasts after that; 0 lasts for good. */
    public long tick;
    public long lifespan;

    public void setTick(long tick) {
        this.tick = tick;
    }

    /** Whether the ticket has outlived its span at the given tick. */
    public boolean isExpired(long now) {
        return this.lifespan != 0L && now - this.tick > this.lifespan;
    }

    public TaskPriority<?> getType() {
        return this.taskPriority;
    }
}
