package base.pathing;

public class AbstractSearchTask {
}
