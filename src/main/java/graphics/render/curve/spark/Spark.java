package graphics.render.curve.spark;

public class Spark {
}
