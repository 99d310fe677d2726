package category;

public class Category2 {
}
