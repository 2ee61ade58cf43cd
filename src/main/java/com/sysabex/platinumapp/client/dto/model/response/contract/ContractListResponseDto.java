/*
 * Response holding a list of contract strings and a user information object, both created up front
 * so a fresh instance exposes non-null values to readers.
 */
package com.sysabex.platinumapp.client.dto.model.response.contract;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

import java.util.ArrayList;
import java.util.List;

public class ContractListResponseDto extends BaseResponseDto {

	private List<String> contractList = new ArrayList<String>();
	/**
	 * Setters replace these references directly and accept null, so the non-null default only
	 * holds until a setter is called with null.
	 */
	private UserInformationForContract userInformationForContract = new UserInformationForContract();

	public List<String> getContractList() {
		return contractList;
	}

	public UserInformationForContract getUserInformationForContract() {
		return userInformationForContract;
	}

	public void setContractList(List<String> contractList) {
		this.contractList = contractList;
	}

	public void setUserInformationForContract(UserInformationForContract userInformationForContract) {
		this.userInformationForContract = userInformationForContract;
	}
}
