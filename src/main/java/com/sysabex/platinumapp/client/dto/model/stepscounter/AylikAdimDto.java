/*
 * Plain data holder on AbstractBaseDto with an Integer adimSayisi and a String gun; each setter
 * assigns its argument directly with no checks, and the Integer field can hold null.
 */
package com.sysabex.platinumapp.client.dto.model.stepscounter;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class AylikAdimDto extends AbstractBaseDto {
    private Integer adimSayisi;
    private String gun;


    //region getters()
    public Integer getAdimSayisi() {
        return adimSayisi;
    }

    public String getGun() {
        return gun;
    }
    //endregion

    //region setters()


    public void setAdimSayisi(Integer adimSayisi) {
        this.adimSayisi = adimSayisi;
    }

    public void setGun(String gun) {
        this.gun = gun;
    }
    //endregion
}
