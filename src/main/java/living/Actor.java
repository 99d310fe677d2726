package living;

public class Actor {
}
