package app.render.curve;

public class StepTask {
}
