package app.tasks;

public class SamplerTask {
}
