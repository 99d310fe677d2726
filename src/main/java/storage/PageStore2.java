package storage;

public class PageStore2 {
}
