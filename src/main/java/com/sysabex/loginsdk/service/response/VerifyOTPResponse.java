package com.sysabex.loginsdk.service.response;

public class VerifyOTPResponse extends BaseResponse {
}
