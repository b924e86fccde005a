package com.garlano.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a product search came from (the source code a deep link or a screen gives), carried to
 * the product list so its search tracking names it.
 */
public class SearchDataTracking implements Parcelable {

    private String source;

    public SearchDataTracking() {
    }

    protected SearchDataTracking(Parcel in) {
        source = in.readString();
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchDataTracking> CREATOR = new Creator<SearchDataTracking>() {
        @Override
        public SearchDataTracking createFromParcel(Parcel in) {
            return new SearchDataTracking(in);
        }

        @Override
        public SearchDataTracking[] newArray(int size) {
            return new SearchDataTracking[size];
        }
    };
}
