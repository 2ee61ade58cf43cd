package com.sysabex.platinumapp.client.dto.model.response.assistant;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.Article;

import java.util.ArrayList;
import java.util.List;

/**
 * Search response pairing one assistant result with a list of articles.
 */
public class AssistantSearchResponseDto extends BaseResponseDto {
	
	/**
	 * No default, so this stays null unless set, unlike the articles list.
	 */
	private AssistantSearch assistantSearch;
	/**
	 * Starts empty rather than null so callers can iterate safely until a setter replaces it.
	 */
	private List<Article> articles = new ArrayList<>();
	
	/**
	 * @return the articles
	 */
	public List<Article> getArticles() {
		return articles;
	}
	/**
	 * @return the assistantSearch
	 */
	public AssistantSearch getAssistantSearch() {
		return assistantSearch;
	}
	/**
	 * @param articles the articles to set
	 */
	public void setArticles(List<Article> articles) {
		this.articles = articles;
	}
	/**
	 * @param assistantSearch the assistantSearch to set
	 */
	public void setAssistantSearch(AssistantSearch assistantSearch) {
		this.assistantSearch = assistantSearch;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "AssistantSearchResponseDto [assistantSearch=" + assistantSearch + ", articles=" + articles + "]";
	}
}
