package server.level;

public class Context {
}
