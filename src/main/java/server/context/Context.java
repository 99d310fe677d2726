package server.context;

public class Context {
}
