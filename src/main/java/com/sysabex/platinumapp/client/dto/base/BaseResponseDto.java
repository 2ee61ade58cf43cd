package com.sysabex.platinumapp.client.dto.base;

/**
 * Parent dto class with field for status code
 */
public class BaseResponseDto extends AbstractBaseDto {

    /**
     * The unique serial version id
     */
    private static final long serialVersionUID = 1L;

    /**
     * Result message returned from web service
     */
    private String responseMessage;

    /**
     * Result code returned from web service
     */
    private int resultCode;

    /**
     * Gets the response message
     *
     * @return the responseMessage
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Gets result code
     *
     * @return the resultCode
     */
    public int getResultCode() {
        // The value is compared with the service error codes, given as strings in
        // RestServiceConstants, such as "0" for success.
        return resultCode;
    }

    /**
     * Sets the response message
     *
     * @param responseMessage
     *            the responseMessage to set
     */
    public void setResponseMessage(final String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Sets result code
     *
     * @param resultCode
     *            the resultCode to set
     */
    public void setResultCode(final int resultCode) {
        this.resultCode = resultCode;
    }
}
