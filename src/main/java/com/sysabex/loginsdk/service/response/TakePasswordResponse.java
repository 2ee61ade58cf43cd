package com.sysabex.loginsdk.service.response;

public class TakePasswordResponse extends BaseResponse {
}
