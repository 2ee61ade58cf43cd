/*
 * The three choices a photo update dialog can report back.
 */
package com.lorrolix.main.ui.dialog

enum class EnumUpdatePhotoDialog { CAMERA, GALLERY, DELETE }
