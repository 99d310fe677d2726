package app11;

public class UpdateTask {
}
