package network.handlers;

public class Visitor {
}
