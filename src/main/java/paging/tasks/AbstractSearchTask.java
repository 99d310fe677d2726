package paging.tasks;

public class AbstractSearchTask {
}
