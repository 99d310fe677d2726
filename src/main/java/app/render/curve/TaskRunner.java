package app.render.curve;

public class TaskRunner {
}
