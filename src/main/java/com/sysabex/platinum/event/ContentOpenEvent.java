package com.sysabex.platinum.event;

import com.sysabex.platinumapp.client.dto.model.Article;

/**
 * An article is to be opened.
 */
public class ContentOpenEvent {
    private final Article article;

    public ContentOpenEvent(Article article) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }
}
