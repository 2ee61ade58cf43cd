package com.sysabex.platinumapp.client.dto.model.request.stepscounter;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

import java.util.List;

/**
 * 
 *                       Steps user request for Steps Counter Offer
 *
 */
public class StepsUserRequest extends BaseRequestDto {
	/** Firstly sending user id  */
	private Long userId;
	/** Current month daily steps */
	private List<DailyStepsDto> dailyStepsDtoList;

	/** userId getter  */
	public Long getUserId() {
		return userId;
	}


	/** dailyStepsDtoList getter  */
	public List<DailyStepsDto> getDailyStepsDtoList() {
		return dailyStepsDtoList;
	}


	/** userId setter  */
	public void setUserId(Long userId) {
		this.userId = userId;
	}


	/** dailyStepsDtoList setter  */
	public void setDailyStepsDtoList(List<DailyStepsDto> dailyStepsDtoList) {
		this.dailyStepsDtoList = dailyStepsDtoList;
	}
}
