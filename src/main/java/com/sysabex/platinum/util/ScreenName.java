package com.sysabex.platinum.util;

/**
 * Screen names reported to the analytics.
 */
public enum ScreenName {
    SPLASH("Splash"),
    HOMEPAGE("Homepage"),
    ARTICLE_DETAIL("Article-Detail"),
    BOOKMARK("Bookmark"),
    CONCIERGE("Concierge"),
    ROAMING("Roaming"),
    SEARCH("Search"),
    SEARCH_GA("Search-GA"),
    WEB_VIEW("WebView");

    private final String value;

    ScreenName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
