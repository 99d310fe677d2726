package app.search.sorted;

public class Vector4f {
}
