/*
 * Holds the article ids returned by an article search, together with a flag telling whether the
 * result came from autocomplete mode.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

import java.util.ArrayList;
import java.util.List;

public class ArticleSearchResponseContentDto extends BaseResponseDto {

	private static final long 		serialVersionUID 	= 1L;

	private boolean				autoComplete        = false;
	/**
	 * Starts as an empty mutable list, so getArticleIDList returns a usable list before any setter
	 * call. setArticleIDList replaces the reference, and passing null makes the getter return
	 * null.
	 */
	private List<String> articleIDList = new ArrayList<String>();

	public List<String> getArticleIDList() {
		return articleIDList;
	}

	public boolean isAutoComplete() {
		return autoComplete;
	}

	public void setArticleIDList(List<String> articleIDList) {
		this.articleIDList = articleIDList;
	}

	public void setAutoComplete(boolean autoComplete) {
		this.autoComplete = autoComplete;
	}	
	
}
