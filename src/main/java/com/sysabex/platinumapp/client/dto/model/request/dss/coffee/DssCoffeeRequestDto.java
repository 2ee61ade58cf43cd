/*
 * Adds nothing to BaseRequestDto beyond a fixed serialVersionUID, so all fields come from the
 * base.
 */
package com.sysabex.platinumapp.client.dto.model.request.dss.coffee;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class DssCoffeeRequestDto extends BaseRequestDto {
	private static final long serialVersionUID = 1L;

}
