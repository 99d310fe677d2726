package material;

public enum Material {
    TARGET
}
