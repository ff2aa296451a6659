/*
 * A Parcelable comment entity that writes and reads no fields, so a parcel round trip yields a
 * new, empty Comments. CREATOR rebuilds each instance through the Parcel constructor.
 */
package whty.app.netread.entity.netread;

import android.os.Parcel;
import android.os.Parcelable;

import whty.app.netread.base.BaseEntity;

/**
 * A comment on an answer sheet, carried in Dto.comments through a Parcel.
 */
public class Comments extends BaseEntity implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public Comments() {
    }

    /**
     * Reads nothing from the parcel, mirroring writeToParcel, so both sides stay in step on the
     * parcel's position.
     */
    protected Comments(Parcel in) {
    }

    public static final Parcelable.Creator<Comments> CREATOR = new Parcelable.Creator<Comments>() {
        @Override
        public Comments createFromParcel(Parcel source) {
            return new Comments(source);
        }

        @Override
        public Comments[] newArray(int size) {
            return new Comments[size];
        }
    };
}
