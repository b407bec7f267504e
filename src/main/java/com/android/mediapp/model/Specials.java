/*
 * Holds one special offer as nine Strings with plain getters and setters. No value is parsed or
 * validated, and all start as null.
 */
package com.android.mediapp.model;

public class Specials {
	private String id;
	private String title;
	/**
	 * The description lives in desc, read through getDesc.
	 */
	private String desc;
	private String link;
	/**
	 * thumb and image are independent Strings, and neither is filled in from the other.
	 */
	private String thumb;
	private String image;
	private String category;
	/**
	 * date is kept as text, so no ordering or range check happens here.
	 */
	private String date;
	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
