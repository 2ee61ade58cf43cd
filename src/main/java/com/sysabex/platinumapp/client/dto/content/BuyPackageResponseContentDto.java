/*
 * Response payload for a package purchase that adds no fields, so it carries only what
 * BaseResponseDto defines.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

public class BuyPackageResponseContentDto extends BaseResponseDto {
	
	private static final long serialVersionUID = 1L;

}
