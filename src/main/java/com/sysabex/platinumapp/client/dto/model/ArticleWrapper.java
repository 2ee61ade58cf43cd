/*
 * Groups the lists one content response needs: three Article lists, offer components, bookmarked
 * offer ids as strings and content categories. The constructor starts all six as empty lists, so
 * getters on a new wrapper never return null. The setters may later replace any list, including
 * with null. toString prints five of the lists for logging.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;

import java.util.ArrayList;
import java.util.List;

public class ArticleWrapper extends AbstractBaseDto {
    /**
     * No code here keeps allArticleList, articleList and eliteArticleList in step. Each is filled
     * on its own by whoever sets it or appends to it.
     */
    private List<Article> allArticleList;
    private List<Article> articleList;
    private List<Article> eliteArticleList;
    private List<OfferComponent> offerComponentList;
    private List<String> bookmarkOfferList;
    private List<ContentCategory> categoryList;

    /**
     * Empty lists let callers add items straight away through the getters, without first checking
     * for null.
     */
    public ArticleWrapper() {
        allArticleList = new ArrayList<>();
        articleList = new ArrayList<>();
        eliteArticleList = new ArrayList<>();
        offerComponentList = new ArrayList<>();
        bookmarkOfferList = new ArrayList<>();
        categoryList = new ArrayList<>();
    }

    public List<Article> getAllArticleList() {
        return allArticleList;
    }

    public List<Article> getArticleList() {
        return articleList;
    }

    public List<String> getBookmarkOfferList() {
        return bookmarkOfferList;
    }

    public List<ContentCategory> getCategoryList() {
        return categoryList;
    }

    public List<Article> getEliteArticleList() {
        return eliteArticleList;
    }

    public List<OfferComponent> getOfferComponentList() {
        return offerComponentList;
    }

    public void setAllArticleList(List<Article> allArticleList) {
        this.allArticleList = allArticleList;
    }

    public void setArticleList(List<Article> articleList) {
        this.articleList = articleList;
    }

    public void setBookmarkOfferList(List<String> bookmarkOfferList) {
        this.bookmarkOfferList = bookmarkOfferList;
    }

    public void setCategoryList(List<ContentCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public void setEliteArticleList(List<Article> eliteArticleList) {
        this.eliteArticleList = eliteArticleList;
    }

    public void setOfferComponentList(List<OfferComponent> offerComponentList) {
        this.offerComponentList = offerComponentList;
    }

    /**
     * categoryList is not part of this text; only the other five lists appear, each through its
     * own toString.
     */
    @Override
    public String toString() {
        return "ArticleWrapper [allArticleList=" + allArticleList + ", articleList=" + articleList
                + ", eliteArticleList=" + eliteArticleList + ", offerComponentList=" + offerComponentList
                + ", bookmarkOfferList=" + bookmarkOfferList + "]";
    }

}
