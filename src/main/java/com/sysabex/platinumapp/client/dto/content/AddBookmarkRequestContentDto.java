/*
 * Carries the article and offer identifiers for an add-bookmark request, alongside the shared
 * request fields inherited from BaseRequestDto. Both ids start null, and the setters store
 * whatever is passed.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class AddBookmarkRequestContentDto extends BaseRequestDto {
	
	private static final long serialVersionUID = 1L;
	
	private String articleId;
	private String offerId;
		
	public String getArticleId() {
		return articleId;
	}
	
	public String getOfferId() {
		return offerId;
	}
	
	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}
	
	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}	
	
	/**
	 * Prints both ids, and a null id shows as the text null. For example, articleId "a1" with no
	 * offer id gives "AddBookmarkRequestContentDto [articleId=a1, offerId=null]".
	 */
	@Override
	public String toString() {
		return "AddBookmarkRequestContentDto [articleId=" + articleId
				+ ", offerId=" + offerId + "]";
	}

}
