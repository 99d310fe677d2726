package underground.caves;

public class Cave {
}
