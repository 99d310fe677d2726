package filter;

public class Filter3 {
    public Filter3() {
    }
}
