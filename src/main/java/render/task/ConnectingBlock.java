package render.task;

public class ConnectingBlock {
}
