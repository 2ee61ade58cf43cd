/*
 * Response payload carrying a single web chat token string, which is null until set.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

public class WebChatTokenResponseDTO extends BaseResponseDto {
    private static final long		serialVersionUID	= 1L;

    String webChatToken;

    public String getWebChatToken()
    {
        return webChatToken;
    }

    public void setWebChatToken(String webChatToken) {
        this.webChatToken = webChatToken;
    }

    /**
     * Wraps the token in single quotes, so an empty token can be told apart in output: "" prints
     * webChatToken='' while null prints webChatToken='null'.
     */
    @Override
    public String toString() {
        return "WebChatTokenResponseDTO{" +
                "webChatToken='" + webChatToken + '\'' +
                '}';
    }
}
