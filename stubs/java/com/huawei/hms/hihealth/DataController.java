// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
// Health Kit's data controller. No Huawei Health service on this host, so nothing is recorded: a daily summation
// answers an empty sample set; a read without an authorisation for the type fails.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class DataController {
    /** Health Kit's "no permission for this data type" status. */
    public static final int NO_PERMISSION = 50005;

    private final AuthHuaweiId authHuaweiId;

    DataController(AuthHuaweiId authHuaweiId) {
        this.authHuaweiId = authHuaweiId;
    }

    /** Days are yyyyMMdd integers, both ends included. */
    public Task<SampleSet> readDailySummation(DataType dataType, int startDay, int endDay) {
        return read(dataType, startDay, endDay);
    }

    /** The range runs from one instant to another, in epoch milliseconds. */
    public Task<SampleSet> readDailySummation(DataType dataType, long startTime, long endTime) {
        return read(dataType, startTime, endTime);
    }

    private Task<SampleSet> read(DataType dataType, long start, long end) {
        if (authHuaweiId == null || !authHuaweiId.getDataTypes().contains(dataType)) {
            return Task.forException(new ApiException(NO_PERMISSION, "no permission for " + dataType.getName()));
        }
        if (end < start) {
            return Task.forException(new IllegalArgumentException("end before start"));
        }
        return Task.forResult(new SampleSet(dataType));
    }
}
