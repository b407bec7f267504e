/*
 * Holds one content item as String fields plus one boolean, with plain getters and setters.
 * Nothing is checked or converted, and every String is null until set.
 */
package com.android.mediapp.model;

public class General {
	private String id;
	private String menuItemId;
	/**
	 * parentId holds another item's id as text. Nothing here resolves it or stops an item from
	 * naming itself.
	 */
	private String parentId;
	/**
	 * index is a String, so any ordering that compares the text puts "10" before "9" unless the
	 * caller parses it first.
	 */
	private String index;
	private String title;
	/**
	 * photoUrl and thumbUrl are independent, and neither falls back to the other when it is null.
	 */
	private String photoUrl;
	private String thumbUrl;
	private String description;
	private String subtype;
	private String url;
	private String navon;
	/**
	 * fullscreen is a primitive boolean, read through isFullscreen. It is false until set and can
	 * never be null, unlike the String fields.
	 */
	private boolean fullscreen;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMenuItemId() {
		return menuItemId;
	}

	public void setMenuItemId(String menuItemId) {
		this.menuItemId = menuItemId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSubtype() {
		return subtype;
	}

	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getNavon() {
		return navon;
	}

	public void setNavon(String navon) {
		this.navon = navon;
	}

	public boolean isFullscreen() {
		return fullscreen;
	}

	public void setFullscreen(boolean fullscreen) {
		this.fullscreen = fullscreen;
	}

}
