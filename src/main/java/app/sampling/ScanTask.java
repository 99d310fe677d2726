package app.sampling;

public class ScanTask {
}
