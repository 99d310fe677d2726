package app.curve16.render.curve.tasks;

public class RepaintTask {
}
