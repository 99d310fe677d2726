package render3;

public class Scheduler {
}
