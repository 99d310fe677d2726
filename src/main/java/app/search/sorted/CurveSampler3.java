package app.search.sorted;

public class CurveSampler3 {
}
