package level.server;

public class TickContext {
}
