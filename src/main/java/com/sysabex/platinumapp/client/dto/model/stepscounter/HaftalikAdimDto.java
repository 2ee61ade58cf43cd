/*
 * Data holder on AbstractBaseDto pairing an Integer adimSayisi with a day given two ways, as the
 * String gun and the Date gundtr. The getters and setters return and store references directly
 * with no checks or conversion, so nothing keeps gun and gundtr consistent.
 */
package com.sysabex.platinumapp.client.dto.model.stepscounter;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

import java.util.Date;

public class HaftalikAdimDto extends AbstractBaseDto {
    private Integer adimSayisi;
    private String gun;
    private Date gundtr;

    //region getters()
    public Integer getAdimSayisi() {
        return adimSayisi;
    }

    public String getGun() {
        return gun;
    }

    public Date getGundtr() {
        return gundtr;
    }
    //endregion

    //region setters()


    public void setAdimSayisi(Integer adimSayisi) {
        this.adimSayisi = adimSayisi;
    }

    public void setGun(String gun) {
        this.gun = gun;
    }

    public void setGundtr(Date gundtr) {
        this.gundtr = gundtr;
    }
    //endregion
}
