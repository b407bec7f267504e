/*
 * Holds one video's id, title, link and image as Strings with plain accessors. Names keep the
 * underscores, as in getVideo_title, and nothing is checked or fetched here.
 */
package com.android.mediapp.model;

public class Video {
	private String video_id;
	private String video_title;
	/**
	 * link and image are stored as given and are never opened by this class.
	 */
	private String link;
	private String image;

	public String getVideo_id() {
		return video_id;
	}

	public void setVideo_id(String video_id) {
		this.video_id = video_id;
	}

	public String getVideo_title() {
		return video_title;
	}

	public void setVideo_title(String video_title) {
		this.video_title = video_title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

}
