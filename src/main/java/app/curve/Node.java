package app.curve;

public class Node {
}
