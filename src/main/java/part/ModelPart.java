package part;

public class ModelPart {
}
