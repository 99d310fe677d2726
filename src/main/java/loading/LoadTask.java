package loading;

public class LoadTask {
}
