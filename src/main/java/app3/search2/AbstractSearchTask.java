package app3.search2;

public class AbstractSearchTask {
    public AbstractSearchTask() {
    }
}
