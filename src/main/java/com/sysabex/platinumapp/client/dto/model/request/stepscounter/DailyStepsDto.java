package com.sysabex.platinumapp.client.dto.model.request.stepscounter;

/**
 * 
 *                       DailyStepsDto represents daily steps dto used in
 *                       StepsUserRequest.java class
 *
 */
public class DailyStepsDto {
	/** Day info */
	private String day;
	/** Daily steps number */
	private Integer steps;

	/** day getter  */
	public String getDay() {
		return day;
	}

	/** steps getter  */
	public Integer getSteps() {
		return steps;
	}

	/** day setter  */
	public void setDay(String day) {
		this.day = day;
	}

	/** steps setter  */
	public void setSteps(Integer steps) {
		this.steps = steps;
	}
}
