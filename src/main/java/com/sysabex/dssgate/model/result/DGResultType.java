package com.sysabex.dssgate.model.result;

/**
 * Outcome of a Digital Gate flow, as returned to the host app. Each type has a message the user
 * can be shown.
 */
public enum DGResultType {
    SUCCESS_LOGIN("Giriş başarılı."),
    SUCCESS_NO_LOGIN("Giriş yapılmadı."),
    ERROR_APPLICATON("İşleminizi şu anda gerçekleştiremiyoruz."),
    ERROR_SESSION_LOST("Oturumunuz sona erdi. Lütfen tekrar deneyin."),
    ERROR_USER_QUIT("İşlem kullanıcı tarafından sonlandırıldı.");

    private final String resultMessage;

    DGResultType(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
