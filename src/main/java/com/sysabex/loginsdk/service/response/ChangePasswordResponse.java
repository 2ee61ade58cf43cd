package com.sysabex.loginsdk.service.response;

public class ChangePasswordResponse extends BaseResponse {
}
