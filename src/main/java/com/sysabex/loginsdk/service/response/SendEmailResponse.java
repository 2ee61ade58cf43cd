package com.sysabex.loginsdk.service.response;

public class SendEmailResponse extends BaseResponse {
}
