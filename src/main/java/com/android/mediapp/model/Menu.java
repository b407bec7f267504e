/*
 * Holds one menu entry. id, enabled and type are ints that default to 0 until set, while title,
 * index, url and imagePath are Strings that default to null.
 */
package com.android.mediapp.model;

public class Menu {
	private int id;
	/**
	 * enabled is an int, not a boolean, so callers decide which numbers count as on; nothing here
	 * limits it to 0 or 1.
	 */
	private int enabled;
	private int type;
	private String title;
	private String index;
	private String url;
	private String imagePath;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getEnabled() {
		return enabled;
	}

	public void setEnabled(int enabled) {
		this.enabled = enabled;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

}
