package app.screenshot.usecase

import com.google.gson.internal.c_2

import control.SessionController

import database.SessionDao

import app.params.RequestParams

import images.ImageRepository

import app.ui.LocationProvider

import model.Outcome

/**
 * Each constructor stores a different repository type in one field, and each method casts it, so
 * calling a method that does not match the constructor used throws ClassCastException.
 */
class StorageGuard : RequestParams<RequestParams.ParamsBase, Any?> {

    @JvmField
    val repository: Any

    constructor(sessionImageRepository: SessionController) {
        repository = sessionImageRepository
    }

    constructor(screenshotJobRepository: LocationProvider) {
        repository = screenshotJobRepository
    }

    constructor(sessionRepository: LocationProvider, marker: Int) {
        repository = sessionRepository
    }

    constructor(imageRepository: ImageRepository) {
        repository = imageRepository
    }

    /**
     * Fits when used space plus the new size does not exceed the maximum; for example 90 used plus
     * 10 against a maximum of 100 returns true.
     */
    fun hasFreeSpaceFor(sizeInBytes: Long): Boolean {
        val imageRepository = repository as ImageRepository
        val estimatedSize = imageRepository.usedSpace() + sizeInBytes
        val available = imageRepository.maxSpace
        return estimatedSize <= available
    }

    /**
     * A failed update is only logged; the caller is not told.
     */
    fun markPartiallySent(visitId: String) {
        val provideSessionRepository = repository as LocationProvider
        val result = (provideSessionRepository.dao as SessionDao).setPartiallySent(visitId)
        if (result is Outcome.Failure) {
            c_2.Y("Error setting is partially sent for session: $visitId")
        }
    }
}
