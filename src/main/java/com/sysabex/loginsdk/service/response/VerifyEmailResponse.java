package com.sysabex.loginsdk.service.response;

public class VerifyEmailResponse extends BaseResponse {
}
