/*
 * Pairs a flag for a play button with a last date.
 */
package com.sysabex.platinumapp.client.dto.model.response.stepscounter;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

import java.util.Date;

public class ButtonStatusResponse extends BaseResponseDto {
    /**
     * Defaults to false, and lastDate to null, until set.
     */
    private boolean showPlayButton;
    /**
     * The setter and getter store and return the same Date object, so later changes to it are
     * visible through this response.
     */
    private Date lastDate;

    public ButtonStatusResponse() {
    }

    public Date getLastDate() {
        return this.lastDate;
    }

    public boolean isShowPlayButton() {
        return this.showPlayButton;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    public void setShowPlayButton(boolean showPlayButton) {
        this.showPlayButton = showPlayButton;
    }
}
