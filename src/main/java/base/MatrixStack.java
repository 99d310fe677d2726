package base;

public class MatrixStack extends app7.PathBuilder {
}
