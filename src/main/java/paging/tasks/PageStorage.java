package paging.tasks;

public class PageStorage {
}
