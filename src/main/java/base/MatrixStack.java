package base;

public class MatrixStack {
}
