/*
 * Holds upload patch settings (version, size and count) as an immutable value read through Gson,
 * whose serialized names map the JSON keys patchVer, patchSize and patchNum onto the fields. The
 * no-arg constructor supplies the values shared by DEFAULT.
 */
package com.huawei.location.crowdsourcing.upload.entity;

import com.google.gson.annotations.SerializedName;

public class UploadPatchConfig {
    public static final UploadPatchConfig DEFAULT = new UploadPatchConfig();

    /**
     * 补包版本
     */
    @SerializedName("patchVer")
    private final String patchVersion;

    /**
     * 补包大小
     */
    @SerializedName("patchSize")
    private final long patchSize;

    /**
     * 补包数量
     */
    @SerializedName("patchNum")
    private final int patchNum;

    public UploadPatchConfig() {
        patchVersion = "0";
        // 32 * 1024 * 1024 is 33,554,432 bytes (32 MiB); the product is computed as an int, which
        // it fits, and is then widened to long.
        patchSize = 32 * 1024 * 1024;
        patchNum = 10;
    }

    public final String getPatchVersion() {
        return patchVersion;
    }

    public final long getPatchSize() {
        return patchSize;
    }

    public final int getPatchNum() {
        return patchNum;
    }
}
