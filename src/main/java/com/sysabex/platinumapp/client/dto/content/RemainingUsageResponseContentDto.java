/*
 * Response payload listing remaining allowances in four buckets: data, SMS, voice and other. Each
 * bucket is a list of RemainingAllowance that is null until its setter runs.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.RemainingAllowance;

import java.util.List;

public class RemainingUsageResponseContentDto extends BaseResponseDto {

	private static final long		serialVersionUID	= 1L;	
	
	/**
	 * The four lists are independent. Nothing here keeps an allowance from appearing in more than
	 * one bucket, and nothing checks that the lists are non-empty.
	 */
	private List<RemainingAllowance> dataList;
	private List<RemainingAllowance> otherList;
	private List<RemainingAllowance> smsList;
	private List<RemainingAllowance> voiceList;
	
	
	public List<RemainingAllowance> getDataList() {
		return dataList;
	}
	
	
	public List<RemainingAllowance> getOtherList() {
		return otherList;
	}
	
	
	public List<RemainingAllowance> getSmsList() {
		return smsList;
	}
	
	
	public List<RemainingAllowance> getVoiceList() {
		return voiceList;
	}
	
	
	public void setDataList(List<RemainingAllowance> dataList) {
		this.dataList = dataList;
	}
	
	
	public void setOtherList(List<RemainingAllowance> otherList) {
		this.otherList = otherList;
	}
	
	
	public void setSmsList(List<RemainingAllowance> smsList) {
		this.smsList = smsList;
	}
	
	
	public void setVoiceList(List<RemainingAllowance> voiceList) {
		this.voiceList = voiceList;
	}
		
	
}
