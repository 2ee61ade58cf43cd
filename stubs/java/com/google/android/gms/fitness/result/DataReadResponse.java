// Stand-in for Google Fit's DataReadResponse (not served on Maven Central): the buckets (or, unbucketed, the data
// sets) a history read returns. This host records no fitness data, so every data set is empty.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadResponse {
    private final List<Bucket> buckets;
    private final List<DataSet> dataSets;

    public DataReadResponse(List<Bucket> buckets, List<DataSet> dataSets) {
        this.buckets = buckets;
        this.dataSets = dataSets;
    }

    /** The answer to a read over a store that holds nothing: one empty bucket per time slice of the range. */
    public static DataReadResponse empty(DataReadRequest request) {
        List<Bucket> buckets = new ArrayList<>();
        List<DataSet> dataSets = new ArrayList<>();
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long length = request.getBucketDuration(TimeUnit.MILLISECONDS);
        if (length > 0) {
            for (long from = start; from < end; from += length) {
                buckets.add(new Bucket(from, Math.min(from + length, end), emptySets(request)));
            }
        } else {
            dataSets.addAll(emptySets(request));
        }
        return new DataReadResponse(buckets, dataSets);
    }

    private static List<DataSet> emptySets(DataReadRequest request) {
        List<DataSet> sets = new ArrayList<>();
        for (DataType type : request.getAggregatedDataTypes()) sets.add(new DataSet(type));
        return sets;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
