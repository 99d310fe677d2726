package app.render.curve;

public class TaskResult {
}
