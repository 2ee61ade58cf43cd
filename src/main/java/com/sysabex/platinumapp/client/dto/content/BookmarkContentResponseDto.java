/*
 * Response payload with the list of bookmarked offer ids. The list is null until
 * setBookmarkOfferList is called, and the setter keeps the caller's list reference rather than a
 * copy.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

import java.util.List;

public class BookmarkContentResponseDto extends BaseResponseDto {
	
	private static final long serialVersionUID = 1L;
	
	private List<String> bookmarkOfferList;
	
	public List<String> getBookmarkOfferList() {
		return bookmarkOfferList;
	}

	public void setBookmarkOfferList(List<String> bookmarkOfferList) {
		this.bookmarkOfferList = bookmarkOfferList;
	}

}
