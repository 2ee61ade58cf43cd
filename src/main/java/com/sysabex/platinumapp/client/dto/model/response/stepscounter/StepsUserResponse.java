/*
 * Response carrying two step lists, one of AylikAdimDto and one of HaftalikAdimDto, both created
 * empty in the constructor.
 */
package com.sysabex.platinumapp.client.dto.model.response.stepscounter;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.stepscounter.AylikAdimDto;
import com.sysabex.platinumapp.client.dto.model.stepscounter.HaftalikAdimDto;

import java.util.ArrayList;
import java.util.List;

public class StepsUserResponse extends BaseResponseDto {
    /**
     * Fields have package access, not private, so classes in the same package can read or replace
     * the lists directly, bypassing the setters.
     */
    List<AylikAdimDto> aylikAdimDtoList;
    List<HaftalikAdimDto> haftalikAdimDtoList;

    /**
     * Creating the lists here means a fresh response never returns null from its getters; a setter
     * called with null undoes that.
     */
    public StepsUserResponse() {
        aylikAdimDtoList = new ArrayList<>();
        haftalikAdimDtoList = new ArrayList<>();
    }

    public List<AylikAdimDto> getAylikAdimDtoList() {
        return aylikAdimDtoList;
    }

    public List<HaftalikAdimDto> getHaftalikAdimDtoList() {
        return haftalikAdimDtoList;
    }

    public void setAylikAdimDtoList(List<AylikAdimDto> aylikAdimDtoList) {
        this.aylikAdimDtoList = aylikAdimDtoList;
    }

    public void setHaftalikAdimDtoList(List<HaftalikAdimDto> haftalikAdimDtoList) {
        this.haftalikAdimDtoList = haftalikAdimDtoList;
    }
}
