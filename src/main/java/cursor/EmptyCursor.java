package cursor;

public class EmptyCursor {
}
