package loading;

public class PageLoader {
}
