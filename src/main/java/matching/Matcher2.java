package matching;

public class Matcher2 {
}
