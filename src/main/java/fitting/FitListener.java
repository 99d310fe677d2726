package fitting;

public class FitListener {
}
