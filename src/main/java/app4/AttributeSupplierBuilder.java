package app4;

import app.search.Attributes;

public class AttributeSupplierBuilder {
	public Object addResult;

	public AttributeSupplierBuilder() {
	}

	public Object add(Attributes attributes, double second) {
		return this.addResult;
	}
}
