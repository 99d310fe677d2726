package phases;

public class ModelPart {
}
