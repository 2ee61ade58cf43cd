/*
 * Login response payload that bundles, in one object, the user together with app tour pages, AVM
 * items, articles, content categories, offer components, menu items, offer usages, bookmarked
 * offer ids, a component container, a page manager, splash entries and three display flags. Every
 * field is read and written through a plain getter and setter pair with no checks, and each setter
 * stores the passed reference itself. Only splashList starts non-null; every other object field is
 * null until its setter runs.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.component.ComponentContainer;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.model.AVMValeItem;
import com.sysabex.platinumapp.client.dto.model.AppTourPage;
import com.sysabex.platinumapp.client.dto.model.Article;
import com.sysabex.platinumapp.client.dto.model.ContentCategory;
import com.sysabex.platinumapp.client.dto.model.MenuItem;
import com.sysabex.platinumapp.client.dto.model.PageManager;
import com.sysabex.platinumapp.client.dto.model.PennaOfferUsage;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.elite.common.SplashDto;

import java.util.ArrayList;
import java.util.List;

public class LoginResponseContentDto extends BaseResponseDto {

	private static final long   serialVersionUID = 1L;

	/**
	 * Null until setUser is called, so readers must handle a response built without a user.
	 */
	private PlatinumUser	user;

	private List<AppTourPage> appTourPageList;

	private List<AVMValeItem>	avmItemList;

	private List<Article>		articleList;

	private List<ContentCategory> 	contentCategoryList;

	private List<OfferComponent>	offerComponentList;

	private List<MenuItem>			menuItemList;

	private List<PennaOfferUsage>	pennaOfferUsageList;

	/**
	 * Holds offer ids as plain strings, the same shape as the list in BookmarkContentResponseDto.
	 */
	private List<String>			bookmarkOfferList;

	private ComponentContainer 		componentContainer;

	private PageManager				pageManager;

	/**
	 * The three flags are primitive booleans, so an unset flag reads as false rather than as
	 * missing.
	 */
	private boolean                 showCustomerCareButton;

	private boolean                 showPermissionPopup;
	private boolean                 useRbm;
	
	/**
	 * Initialized to an empty list, so getSplashList gives a non-null list on a fresh instance.
	 * Calling setSplashList(null) removes that guarantee.
	 */
	private List<SplashDto> splashList = new ArrayList<SplashDto>();

	/**
	 * Only calls the BaseResponseDto no-argument constructor; the field defaults come from the
	 * declarations above.
	 */
	public LoginResponseContentDto() {
		super();
	}

	public List<AppTourPage> getAppTourPageList() {
		return appTourPageList;
	}

	public List<Article> getArticleList() {
		return articleList;
	}

	public List<AVMValeItem> getAvmItemList() {
		return avmItemList;
	}

	public List<String> getBookmarkOfferList() {
		return bookmarkOfferList;
	}

	public ComponentContainer getComponentContainer() {
		return componentContainer;
	}

	public List<ContentCategory> getContentCategoryList() {
		return contentCategoryList;
	}

	public List<MenuItem> getMenuItemList() {
		return menuItemList;
	}

	public List<OfferComponent> getOfferComponentList() {
		return offerComponentList;
	}

	public PageManager getPageManager() {
		return pageManager;
	}

	public List<PennaOfferUsage> getPennaOfferUsageList() {
		return pennaOfferUsageList;
	}

	public List<SplashDto> getSplashList() {
		return splashList;
	}

	public PlatinumUser getUser() {
		return user;
	}



	public boolean isShowCustomerCareButton() {
		return showCustomerCareButton;
	}

	public boolean isShowPermissionPopup() {
		return showPermissionPopup;
	}

	public boolean isUseRbm() {
		return useRbm;
	}


	public void setAppTourPageList(List<AppTourPage> appTourPageList) {
		this.appTourPageList = appTourPageList;
	}

	public void setArticleList(List<Article> articleList) {
		this.articleList = articleList;
	}

	public void setAvmItemList(List<AVMValeItem> avmItemList) {
		this.avmItemList = avmItemList;
	}

	public void setBookmarkOfferList(List<String> bookmarkOfferList) {
		this.bookmarkOfferList = bookmarkOfferList;
	}

	public void setComponentContainer(ComponentContainer componentContainer) {
		this.componentContainer = componentContainer;
	}

	public void setContentCategoryList(List<ContentCategory> contentCategoryList) {
		this.contentCategoryList = contentCategoryList;
	}

	public void setMenuItemList(List<MenuItem> menuItemList) {
		this.menuItemList = menuItemList;
	}

	public void setOfferComponentList(List<OfferComponent> offerComponentList) {
		this.offerComponentList = offerComponentList;
	}

	public void setPageManager(PageManager pageManager) {
		this.pageManager = pageManager;
	}

	/**
	 * Replaces the whole list reference; no method here adds or removes a single usage.
	 */
	public void setPennaOfferUsageList(
			List<PennaOfferUsage> pennaOfferUsageList) {
		this.pennaOfferUsageList = pennaOfferUsageList;
	}

	public void setShowCustomerCareButton(boolean showCustomerCareButton) {
		this.showCustomerCareButton = showCustomerCareButton;
	}

	public void setShowPermissionPopup(boolean showPermissionPopup) {
		this.showPermissionPopup = showPermissionPopup;
	}

	public void setSplashList(List<SplashDto> splashList) {
		this.splashList = splashList;
	}

	public void setUseRbm(boolean useRbm) {
		this.useRbm = useRbm;
	}

	public void setUser(PlatinumUser user) {
		this.user = user;
	}


	/**
	 * Static accessor for the serialization constant, so it returns 1 regardless of any instance
	 * state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
