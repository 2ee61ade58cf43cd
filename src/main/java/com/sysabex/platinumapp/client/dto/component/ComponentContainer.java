/*
 * Groups page components into five separately typed lists, one per kind: image galleries, surveys,
 * text, tips and video galleries. Each list is only stored and returned; nothing here merges,
 * sorts or validates them, so callers that need a single ordering must combine the lists
 * themselves.
 */
package com.sysabex.platinumapp.client.dto.component;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

import java.util.List;

public class ComponentContainer extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    /**
     * Every list field stays null until its setter runs, so readers should check for null before
     * iterating.
     */
    private List<ImageGalleryComponent> imageGalleryComponentList;
    private List<SurveyComponent> surveyComponentList;
    private List<TextComponent> textComponentList;
    private List<TipComponent> tipComponentList;
    private List<VideoGalleryComponent> videoGalleryComponentList;

    public List<ImageGalleryComponent> getImageGalleryComponentList() {
        return imageGalleryComponentList;
    }

    public List<SurveyComponent> getSurveyComponentList() {
        return surveyComponentList;
    }

    public List<TextComponent> getTextComponentList() {
        return textComponentList;
    }

    public List<TipComponent> getTipComponentList() {
        return tipComponentList;
    }

    public List<VideoGalleryComponent> getVideoGalleryComponentList() {
        return videoGalleryComponentList;
    }

    /**
     * Static accessor for the serialization version constant; it needs no instance and always
     * returns 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setImageGalleryComponentList(List<ImageGalleryComponent> imageGalleryComponentList) {
        this.imageGalleryComponentList = imageGalleryComponentList;
    }

    public void setSurveyComponentList(List<SurveyComponent> surveyComponentList) {
        this.surveyComponentList = surveyComponentList;
    }

    public void setTextComponentList(List<TextComponent> textComponentList) {
        this.textComponentList = textComponentList;
    }

    public void setTipComponentList(List<TipComponent> tipComponentList) {
        this.tipComponentList = tipComponentList;
    }

    public void setVideoGalleryComponentList(List<VideoGalleryComponent> videoGalleryComponentList) {
        this.videoGalleryComponentList = videoGalleryComponentList;
    }
}
