package tasks;

public class BaseSearchTask {
}
