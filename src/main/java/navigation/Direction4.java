package navigation;

public class Direction4 {
}
