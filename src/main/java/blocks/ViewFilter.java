package blocks;

public class ViewFilter {
}
