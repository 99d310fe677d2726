package app4;

import java.util.LinkedHashMap;
import java.util.Map;

import app.search.AttributeKeys;
import app.search.Attributes;

public class AttributeSupplierBuilder {
	private final Map<Object, Double> values = new LinkedHashMap<>();

	public AttributeSupplierBuilder() {
	}

	public AttributeSupplierBuilder add(Attributes attributes, double second) {
		this.values.put(attributes, second);
		return this;
	}

	public AttributeSupplierBuilder add(AttributeKeys attributeKeys, double second) {
		this.values.put(attributeKeys, second);
		return this;
	}

	public AttributeSupplierBuilder add(search.AttributeKeys attributeKeys, double second) {
		this.values.put(attributeKeys, second);
		return this;
	}

	public AttributeSupplierBuilder withAttribute(Attributes attributes, double second) {
		return this.add(attributes, second);
	}
}
