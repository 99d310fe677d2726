package output;

public class ResultKind {
    public static final ResultKind SIMPLIFIED = new ResultKind();

    public ResultKind() {
    }
}
