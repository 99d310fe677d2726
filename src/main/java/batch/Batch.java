package batch;

public class Batch {
}
