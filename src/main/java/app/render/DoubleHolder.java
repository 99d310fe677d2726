package app.render;

public class DoubleHolder {
}
