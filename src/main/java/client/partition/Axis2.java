package client.partition;

public class Axis2 {
    public static final Axis2 X = new Axis2();
}
