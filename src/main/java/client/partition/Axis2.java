package client.partition;

public class Axis2 {
}
