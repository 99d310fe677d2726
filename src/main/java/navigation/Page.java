package navigation;

public class Page {
}
