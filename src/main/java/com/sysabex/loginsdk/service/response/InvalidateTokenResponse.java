package com.sysabex.loginsdk.service.response;

public class InvalidateTokenResponse extends BaseResponse {
}
