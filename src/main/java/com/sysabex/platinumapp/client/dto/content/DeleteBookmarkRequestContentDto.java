/*
 * Carries the article and offer ids naming a bookmark to delete, alongside the inherited request
 * fields. It has the same shape as the add-bookmark request but is a separate type.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class DeleteBookmarkRequestContentDto extends BaseRequestDto {
	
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
	 * Prints both ids, and a null id shows as null. For example, offerId "o7" with no article id
	 * gives "DeleteBookmarkRequestContentDto [articleId=null, offerId=o7]".
	 */
	@Override
	public String toString() {
		return "DeleteBookmarkRequestContentDto [articleId=" + articleId
				+ ", offerId=" + offerId + "]";
	}

}
