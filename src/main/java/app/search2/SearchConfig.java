package app.search2;

public enum SearchConfig {
	DEFAULT,
	PATH,
	DEFAULT_KIND,
	TERRAIN,
	ROAD,
	KIND,
	TEMPO,
	TYPE,
	TREE
}
