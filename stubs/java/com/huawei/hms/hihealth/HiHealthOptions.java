// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
// Health Kit's options: the data types (with read/write access) an extended Huawei ID authorisation asks for.
package com.huawei.hms.hihealth;

import com.huawei.hms.hihealth.data.DataType;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HiHealthOptions {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Map<DataType, Integer> dataTypes;

    private HiHealthOptions(Map<DataType, Integer> dataTypes) {
        this.dataTypes = dataTypes;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Map<DataType, Integer> getDataTypes() {
        return dataTypes;
    }

    public static final class Builder {
        private final Map<DataType, Integer> dataTypes = new LinkedHashMap<>();

        public Builder addDataType(DataType dataType, int access) {
            dataTypes.put(dataType, access);
            return this;
        }

        public HiHealthOptions build() {
            return new HiHealthOptions(new LinkedHashMap<>(dataTypes));
        }
    }
}
