package com.sysabex.platinumapp.client.dto.model.elite.common;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

/**
 * A button of the elite content: its title and the url it opens.
 */
public class ButtonDto extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
