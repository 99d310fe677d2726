package worker.invoke;

public class InvokeTask {
}
