/*
 * Extends BaseResponseDto to pair a list of AVMValeItem with a PageManager; pageManager starts
 * null.
 */
package com.sysabex.platinumapp.client.dto.model.response;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.AVMValeItem;
import com.sysabex.platinumapp.client.dto.model.PageManager;

import java.util.ArrayList;
import java.util.List;

public class CmsBulkResponseDto extends BaseResponseDto {

	/**
	 * This starts as an empty list, so a fresh response never returns null here. setAvmItemList
	 * can still replace it with null.
	 */
	private List<AVMValeItem>	avmItemList		= new ArrayList<AVMValeItem>();

	private PageManager			pageManager;

	public List<AVMValeItem> getAvmItemList() {

		return avmItemList;
	}

	public PageManager getPageManager() {
		return pageManager;
	}

	public void setAvmItemList(List<AVMValeItem> avmItemList) {

		this.avmItemList = avmItemList;
	}

	public void setPageManager(PageManager pageManager) {
		this.pageManager = pageManager;
	}

}
