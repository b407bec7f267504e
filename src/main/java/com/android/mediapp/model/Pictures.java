/*
 * Holds one picture's id plus two independent Strings, thumb and link, with plain getters and
 * setters. Neither String is derived from the other.
 */
package com.android.mediapp.model;

public class Pictures {
	private String picId;
	private String thumb;
	private String link;

	public String getPicId() {
		return picId;
	}

	public void setPicId(String picId) {
		this.picId = picId;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

}
