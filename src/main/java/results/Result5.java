package results;

public class Result5 {
}
