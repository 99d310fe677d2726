package app.animation.curve;

import app.curve13.Point2;
import app.render.TaskPriority;

public class LightTask<T> {
    public TaskPriority taskPriority;
    public int second;
    public Point2 point2;

    public LightTask() {
    }

    public LightTask(TaskPriority taskPriority, int second, Point2 point2) {
        this.taskPriority = taskPriority;
        this.second = second;
        this.point2 = point2;
    }

    public double level;

    public double getLevel() {
        return this.level;
    }

    public int end;

    public int getEnd() {
        return this.end;
    }
}
