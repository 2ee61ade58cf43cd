/*
 * Describes one content article: text, several image strings, category data, ordering, flags,
 * components, related ids, locations and optional button areas. Equality and hashing rest on id
 * alone, so two Articles with the same id count as one in sets and as map keys, whatever their
 * other fields hold. Two derived getters read componentList: one returns the first component's
 * unique id, the other collects the offer components. locations starts as an empty list, while the
 * other list and object fields stay null until set.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;
import com.sysabex.platinumapp.client.dto.component.Component;
import com.sysabex.platinumapp.client.dto.model.elite.common.ButtonDto;
import com.sysabex.platinumapp.client.dto.model.request.qrcode.QRHealth;
import com.sysabex.platinumapp.client.dto.model.response.assistant.AssistantSearch;
import com.sysabex.platinumapp.client.enums.ComponentType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Article extends AbstractBaseDto {
    private static final long serialVersionUID = 1L;
    private String id;
    private String title;
    private String shortDescription;
    private String description;
    private String thumbImage;
    private String detailPageImage;
    private String relatedImage;
    private String pinchImage;
    private String heroImage;
    private String categoryId;
    /**
     * The getter hands back the same mutable Date instance, so changing it changes this article's
     * date.
     */
    private Date modifiedDate;
    /**
     * Starts null, unlike locations. Both derived component getters therefore check for null
     * before reading it.
     */
    private List<Component> componentList;
    private int order;
    private String customerType;
    private String categoryTitle;
    /**
     * Boxed Integer, so a missing widget order stays null. The plain order field above is an int
     * that defaults to 0.
     */
    private Integer widgetItemOrder;
    private List<String> relatedArticleIds;
    private boolean platinumElite;
    private AssistantSearch assistantSearch;
    private ButtonDto privilegeArea;

    @JsonIgnore
    private boolean limitless;
    private ButtonDto limitlessArea;
    private boolean favourite;
    private boolean showInWidget;
    private QRHealth qrHealth;
    /**
     * Initialised to an empty list, so getLocations returns non-null unless setLocations is given
     * null.
     */
    private List<Location> locations = new ArrayList<>();
    /**
     * The accessors drop the is prefix: isHideInStoreReview() and setHideInStoreReview(boolean)
     * serve this field.
     */
    private boolean isHideInStoreReview;
    private String urlPostfix;

    /**
     * Compares only id, and only between objects of exactly the Article class, so a subclass
     * instance is never equal to an Article. Two articles whose ids are both null count as equal.
     * For example, ids "a1" and "a1" give true even when titles differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (Article.class != obj.getClass())
            return false;
        Article other = (Article) obj;
        if (id == null) {
            if (other.id != null)

                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    public AssistantSearch getAssistantSearch() {
        return assistantSearch;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public List<Component> getComponentList() {
        return componentList;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailPageImage() {
        return detailPageImage;
    }

    /**
     * Returns the uniqueId of element 0. A null or empty componentList gives null, and the first
     * component's own uniqueId may itself be null.
     */
    public String getFirstComponentUniqueId() {
        List<Component> componentList = getComponentList();
        if (componentList != null && componentList.size() > 0) {
            return componentList.get(0).getUniqueId();
        }
        return null;
    }

    public String getHeroImage() {
        return heroImage;
    }

    public String getId() {
        return id;
    }

    public ButtonDto getLimitlessArea() {
        return limitlessArea;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    @JsonIgnore
    public List<Component> getOfferComponentList() {
        List<Component> offerComponentList = new ArrayList<>();
        List<Component> componentList = getComponentList();
        if (componentList != null && componentList.size() > 0) {
            for (Component component : componentList) {
                if (ComponentType.OFFER.getValue().equals(component.getComponentType())) {
                    offerComponentList.add(component);
                }
            }
        }
        return offerComponentList;
    }

    public int getOrder() {
        return order;
    }

    public String getPinchImage() {
        return pinchImage;
    }

    public ButtonDto getPrivilegeArea() {
        return privilegeArea;
    }

    public QRHealth getQrHealth() {
        return qrHealth;
    }

    public List<String> getRelatedArticleIds() {
        return relatedArticleIds;
    }

    public String getRelatedImage() {
        return relatedImage;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlPostfix() {
        return urlPostfix;
    }

    public Integer getWidgetItemOrder() {
        return widgetItemOrder;
    }

    /**
     * Hashes id alone, to match equals. A null id yields 31 * 1 + 0 = 31; otherwise the result is
     * 31 + id.hashCode().
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public boolean isHideInStoreReview() {
        return isHideInStoreReview;
    }

    public boolean isLimitless() {
        return limitless;
    }

    public boolean isPlatinumElite() {
        return platinumElite;
    }

    public boolean isShowInWidget() {
        return showInWidget;
    }

    public void setAssistantSearch(AssistantSearch assistantSearch) {
        this.assistantSearch = assistantSearch;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setComponentList(List<Component> componentList) {
        this.componentList = componentList;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailPageImage(String detailPageImage) {
        this.detailPageImage = detailPageImage;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setHeroImage(String heroImage) {
        this.heroImage = heroImage;
    }

    public void setHideInStoreReview(boolean isHideInStoreReview) {
        this.isHideInStoreReview = isHideInStoreReview;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitless(boolean limitless) {
        this.limitless = limitless;
    }

    public void setLimitlessArea(ButtonDto limitlessArea) {
        this.limitlessArea = limitlessArea;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPinchImage(String pinchImage) {
        this.pinchImage = pinchImage;
    }

    public void setPlatinumElite(boolean platinumElite) {
        this.platinumElite = platinumElite;
    }

    public void setPrivilegeArea(ButtonDto privilegeArea) {
        this.privilegeArea = privilegeArea;
    }

    public void setQrHealth(QRHealth qrHealth) {
        this.qrHealth = qrHealth;
    }

    public void setRelatedArticleIds(List<String> relatedArticleIds) {
        this.relatedArticleIds = relatedArticleIds;
    }

    public void setRelatedImage(String relatedImage) {
        this.relatedImage = relatedImage;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setShowInWidget(Boolean showInWidget) {
        this.showInWidget = showInWidget;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlPostfix(String urlPostfix) {
        this.urlPostfix = urlPostfix;
    }

    public void setWidgetItemOrder(Integer widgetItemOrder) {
        this.widgetItemOrder = widgetItemOrder;
    }
}
