package model.render.curve.data;

public class SearchValue {
}
