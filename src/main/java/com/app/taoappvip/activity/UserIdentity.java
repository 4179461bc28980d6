package com.app.taoappvip.activity;

import android.os.Bundle;

import com.bumptech.glide.u641ufecdufea5ufed9_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.ArrayList;

import org.apache.commons.lang3.function.FailableDoubleToIntFunction;

import grid.GridSpanSizeLookup;
import transform.RequestTransforms;

// Holds a Glide request helper plus two library callbacks; the last one restores an AdPlaybackState from a Bundle.
public final class UserIdentity implements FailableDoubleToIntFunction, Bundleable.Creator {

    public static u641ufecdufea5ufed9_2 withDefaultTransform(u641ufecdufea5ufed9_2 request) {
        return request.ضتﻭذ(RequestTransforms.wrap(new GridSpanSizeLookup()));
    }

    @Override
    public int applyAsInt(double d) {
        return FailableDoubleToIntFunction.ﻝبـق(d);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        AdPlaybackState.AdGroup[] adGroupArr;
        // Bundle keys are field numbers in base 36, so 1 through 4 map to "1" through "4".
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(1, 36));
        // A missing ad-group list yields an empty array instead of failing.
        if (parcelableArrayList == null) {
            adGroupArr = new AdPlaybackState.AdGroup[0];
        } else {
            AdPlaybackState.AdGroup[] adGroupArr2 = new AdPlaybackState.AdGroup[parcelableArrayList.size()];
            for (int i = 0; i < parcelableArrayList.size(); i++) {
                adGroupArr2[i] = (AdPlaybackState.AdGroup) AdPlaybackState.AdGroup.CREATOR.fromBundle((Bundle) parcelableArrayList.get(i));
            }
            adGroupArr = adGroupArr2;
        }
        // A missing content duration defaults to Long.MIN_VALUE + 1, which marks it as unset; the
        // remove-ads count defaults to 0.
        return new AdPlaybackState(adGroupArr, bundle.getLong(Integer.toString(2, 36), 0L), bundle.getLong(Integer.toString(3, 36), -9223372036854775807L), bundle.getInt(Integer.toString(4, 36)));
    }
}
