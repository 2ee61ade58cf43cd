package com.lorrolix.main.ui.dialog

/**
 * Hangi option seçildiğini bilgisini yakalamak için ihtiyaç duyuyoruz.
 * */

interface DialogUpdatePhotoCallBack {
    // hangi option click yapildiğini bilgisini alir
    fun onDialogClickListener(option: EnumUpdatePhotoDialog)
}
