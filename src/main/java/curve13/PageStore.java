package curve13;

public class PageStore {
}
