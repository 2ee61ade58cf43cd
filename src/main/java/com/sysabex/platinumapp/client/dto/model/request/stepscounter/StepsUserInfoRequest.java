package com.sysabex.platinumapp.client.dto.model.request.stepscounter;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

/**
 * Request for the step counter user's info; it carries only the app version.
 */
public class StepsUserInfoRequest extends BaseRequestDto {

    private static final long serialVersionUID = 1L;
}
