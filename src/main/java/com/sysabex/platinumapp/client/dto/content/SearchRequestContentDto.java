/*
 * Search request payload with a keyword, which is null until set, and an autocomplete flag.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class SearchRequestContentDto extends BaseRequestDto {
	
	private static final long serialVersionUID = 1L;
	
	private String			keyword;
	/**
	 * Spelled autocomplete here but autoComplete in ArticleSearchResponseContentDto, so the
	 * accessors are isAutocomplete here and isAutoComplete there. Being primitive, the flag reads
	 * false until set.
	 */
	private boolean	autocomplete;
	
	public String getKeyword() {
		return keyword;
	}
	
	public boolean isAutocomplete() {
		return autocomplete;
	}
	
	public void setAutocomplete(boolean autocomplete) {
		this.autocomplete = autocomplete;
	}
	
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

}
