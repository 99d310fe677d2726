package generation.stages;

public class RunnerStage {
}
