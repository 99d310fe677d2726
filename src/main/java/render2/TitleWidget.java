package render2;

public class TitleWidget {
}
