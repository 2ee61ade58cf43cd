package com.sysabex.platinumapp.client.dto.model.request.stepscounter;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

/**
 * 
 *                       Steps Counter Activate Offer request
 *
 */
public class OfferActivateRequest extends BaseRequestDto {

}
