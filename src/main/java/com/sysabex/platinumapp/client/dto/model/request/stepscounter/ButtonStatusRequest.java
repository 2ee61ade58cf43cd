/*
 * Declares no request fields of its own; all data comes from BaseRequestDto, plus a fixed
 * serialVersionUID.
 */
package com.sysabex.platinumapp.client.dto.model.request.stepscounter;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

/**
 * 
 *                       StepsCounterButtonStatusRequest Request
 *
 */
public class ButtonStatusRequest extends BaseRequestDto {

	private static final long	serialVersionUID	= 1L;

}
