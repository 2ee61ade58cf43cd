package com.sysabex.loginsdk.service.response;

public class SendOTPResponse extends BaseResponse {
}
