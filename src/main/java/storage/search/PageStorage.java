package storage.search;

public class PageStorage {
    public PageStorage() {
    }
}
