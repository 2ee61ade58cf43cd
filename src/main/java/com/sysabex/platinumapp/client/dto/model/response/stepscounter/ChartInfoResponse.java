/*
 * Holds chart settings: a first day and daily and monthly goals.
 */
package com.sysabex.platinumapp.client.dto.model.response.stepscounter;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

import java.util.Date;

public class ChartInfoResponse extends BaseResponseDto {

    /**
     * A mutable Date shared by reference with whoever set or reads it.
     */
    private Date firstDay;
    /**
     * Goals are Integer rather than int, so an unset goal is null and unboxing it, for example
     * into an int sum, throws NullPointerException.
     */
    private Integer monthlyGoal;
    private Integer dailyGoal;

    public ChartInfoResponse() {
    }

    public Integer getDailyGoal() {
        return this.dailyGoal;
    }

    public Date getFirstDay() {
        return this.firstDay;
    }

    public Integer getMonthlyGoal() {
        return this.monthlyGoal;
    }

    public void setDailyGoal(Integer dailyGoal) {
        this.dailyGoal = dailyGoal;
    }

    public void setFirstDay(Date firstDay) {
        this.firstDay = firstDay;
    }

    public void setMonthlyGoal(Integer monthlyGoal) {
        this.monthlyGoal = monthlyGoal;
    }

}
