/*
 * Extends BaseResponseDto to bundle content categories, menu items, offer components, three
 * separate Article lists, a list of strings and one ComponentContainer. Each list field starts as
 * its own empty ArrayList, so code can iterate a fresh response without null checks. Only
 * componentContainer starts null.
 */
package com.sysabex.platinumapp.client.dto.model.response;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.component.ComponentContainer;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.model.Article;
import com.sysabex.platinumapp.client.dto.model.ContentCategory;
import com.sysabex.platinumapp.client.dto.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class ContentResponseDto extends BaseResponseDto {

	private List<ContentCategory>	contentCategoryList		= new ArrayList<ContentCategory>();

	private List<MenuItem>			menuItemList			= new ArrayList<MenuItem>();

	private List<OfferComponent>	offerComponentList		= new ArrayList<OfferComponent>();

	/**
	 * allArticleList, articleList and eliteArticleList are independent lists. Nothing here keeps
	 * one a subset of another or copies between them, so whoever builds the response must fill
	 * each one.
	 */
	private List<Article>			allArticleList			= new ArrayList<Article>();

	private List<Article>			articleList				= new ArrayList<Article>();

	private List<Article>			eliteArticleList		= new ArrayList<Article>();

	private List<String>			bookmarkOfferList		= new ArrayList<String>();

	private ComponentContainer		componentContainer;

	/**
	 * Each list getter returns the stored list itself, not a copy, so adding to the result changes
	 * this response.
	 */
	public List<Article> getAllArticleList() {

		return allArticleList;
	}

	public List<Article> getArticleList() {

		return articleList;
	}

	public List<String> getBookmarkOfferList() {

		return bookmarkOfferList;
	}

	/**
	 * @return the componentContainer
	 */
	public ComponentContainer getComponentContainer() {

		return componentContainer;
	}

	public List<ContentCategory> getContentCategoryList() {

		return contentCategoryList;
	}

	public List<Article> getEliteArticleList() {

		return eliteArticleList;
	}

	public List<MenuItem> getMenuItemList() {

		return menuItemList;
	}

	public List<OfferComponent> getOfferComponentList() {

		return offerComponentList;
	}

	/**
	 * List setters store the given reference unchanged. Passing null replaces the empty default,
	 * and the matching getter then returns null.
	 */
	public void setAllArticleList(List<Article> allArticleList) {

		this.allArticleList = allArticleList;
	}

	public void setArticleList(List<Article> articleList) {

		this.articleList = articleList;
	}

	public void setBookmarkOfferList(List<String> bookmarkOfferList) {

		this.bookmarkOfferList = bookmarkOfferList;
	}

	/**
	 * @param componentContainer
	 *            the componentContainer to set
	 */
	public void setComponentContainer(ComponentContainer componentContainer) {

		this.componentContainer = componentContainer;
	}

	public void setContentCategoryList(List<ContentCategory> contentCategoryList) {

		this.contentCategoryList = contentCategoryList;
	}

	public void setEliteArticleList(List<Article> eliteArticleList) {

		this.eliteArticleList = eliteArticleList;
	}

	public void setMenuItemList(List<MenuItem> menuItemList) {

		this.menuItemList = menuItemList;
	}

	public void setOfferComponentList(List<OfferComponent> offerComponentList) {

		this.offerComponentList = offerComponentList;
	}

	/**
	 * Prints every field declared here, in declaration order, but nothing inherited from
	 * BaseResponseDto. List contents appear through each list's own toString.
	 */
	@Override
	public String toString() {

		return "ContentResponseDto [contentCategoryList="
				+ contentCategoryList + ", menuItemList=" + menuItemList
				+ ", offerComponentList=" + offerComponentList
				+ ", allArticleList=" + allArticleList + ", articleList="
				+ articleList + ", eliteArticleList=" + eliteArticleList
				+ ", bookmarkOfferList=" + bookmarkOfferList
				+ ", componentContainer=" + componentContainer + "]";
	}
}
