package storage.pages;

public class PageStorage {
}
