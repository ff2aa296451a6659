/*
 * Parcelable record for one marking item. It carries image paths, the total and per-point scores,
 * comments, repeat/sample/excellent flags, identifiers and the count still unmarked, and is passed
 * between Android components. writeToParcel and the Parcel constructor must handle the fields in
 * the same order and with matching types. Adding, removing or reordering a field in one without
 * the other shifts every later read. CREATOR connects the Parcel constructor to the framework, and
 * it is how a Dto is rebuilt on the receiving side.
 */
package whty.app.netread.entity.netread;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import whty.app.netread.base.BaseEntity;

public class Dto extends BaseEntity implements Parcelable {
    /**
     * The plain getEmptyScore name (not isEmptyScore) is kept consistent with the other boolean
     * getters.
     */
    private boolean emptyScore;
    private List<String> imgsPath;
    private String hash;
    private float score;
    private String stuKey;
    private boolean repeating;//是否重评,默认false
    private boolean sample;//是否样例,默认false
    private boolean excellent;//是否优卷,默认false
    private List<Float> pointsScore;
    private List<Comments> comments;
    private String insId;
    private String sheetKey;
    /**
     * The category is an int code sent over the parcel with writeInt.
     */
    private int catagory;
    private int notMarkCount;//还有多少张未评
    private List<String> pageImgsPath;

    public void setEmptyScore(boolean emptyScore) {
        this.emptyScore = emptyScore;
    }

    public boolean getEmptyScore() {
        return emptyScore;
    }

    public void setImgsPath(List<String> imgsPath) {
        this.imgsPath = imgsPath;
    }

    public List<String> getImgsPath() {
        return imgsPath;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getScore() {
        return score;
    }

    public void setStuKey(String stuKey) {
        this.stuKey = stuKey;
    }

    public String getStuKey() {
        return stuKey;
    }

    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
    }

    public boolean getRepeating() {
        return repeating;
    }

    public void setSample(boolean sample) {
        this.sample = sample;
    }

    public boolean getSample() {
        return sample;
    }

    public void setExcellent(boolean excellent) {
        this.excellent = excellent;
    }

    public boolean getExcellent() {
        return excellent;
    }

    public void setPointsScore(List<Float> pointsScore) {
        this.pointsScore = pointsScore;
    }

    public List<Float> getPointsScore() {
        return pointsScore;
    }

    public void setComments(List<Comments> comments) {
        this.comments = comments;
    }

    public List<Comments> getComments() {
        return comments;
    }

    public void setInsId(String insId) {
        this.insId = insId;
    }

    public String getInsId() {
        return insId;
    }

    public String getSheetKey() {
        return sheetKey;
    }

    public void setSheetKey(String sheetKey) {
        this.sheetKey = sheetKey;
    }

    public int getCatagory() {
        return catagory;
    }

    public void setCatagory(int catagory) {
        this.catagory = catagory;
    }

    public int getNotMarkCount() {
        return notMarkCount;
    }

    public void setNotMarkCount(int notMarkCount) {
        this.notMarkCount = notMarkCount;
    }

    public List<String> getPageImgsPath() {
        return pageImgsPath;
    }

    public void setPageImgsPath(List<String> pageImgsPath) {
        this.pageImgsPath = pageImgsPath;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean travels as one byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.emptyScore ? (byte) 1 : (byte) 0);
        // A null string list is written as a length of -1, and createStringArrayList turns that
        // back into null.
        dest.writeStringList(this.imgsPath);
        dest.writeString(this.hash);
        dest.writeFloat(this.score);
        dest.writeString(this.stuKey);
        dest.writeByte(this.repeating ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sample ? (byte) 1 : (byte) 0);
        dest.writeByte(this.excellent ? (byte) 1 : (byte) 0);
        // writeList writes each Float with a type tag, so the reader needs a class loader that can
        // resolve Float.
        dest.writeList(this.pointsScore);
        // writeTypedList relies on Comments being Parcelable. The reader rebuilds the list through
        // Comments.CREATOR.
        dest.writeTypedList(this.comments);
        dest.writeString(this.insId);
        dest.writeString(this.sheetKey);
        dest.writeInt(this.catagory);
        dest.writeInt(this.notMarkCount);
        dest.writeStringList(this.pageImgsPath);
    }

    public Dto() {
    }

    /**
     * This constructor is protected so that instances are built from a parcel only through
     * CREATOR. The reads mirror writeToParcel step for step.
     */
    protected Dto(Parcel in) {
        this.emptyScore = in.readByte() != 0;
        this.imgsPath = in.createStringArrayList();
        this.hash = in.readString();
        this.score = in.readFloat();
        this.stuKey = in.readString();
        this.repeating = in.readByte() != 0;
        this.sample = in.readByte() != 0;
        this.excellent = in.readByte() != 0;
        // readList fills a fresh list, so a null pointsScore on the sending side arrives as an
        // empty list rather than null.
        this.pointsScore = new ArrayList<>();
        in.readList(this.pointsScore, Float.class.getClassLoader());
        this.comments = in.createTypedArrayList(Comments.CREATOR);
        this.insId = in.readString();
        this.sheetKey = in.readString();
        this.catagory = in.readInt();
        this.notMarkCount = in.readInt();
        this.pageImgsPath = in.createStringArrayList();
    }

    public static final Parcelable.Creator<Dto> CREATOR = new Parcelable.Creator<Dto>() {
        @Override
        public Dto createFromParcel(Parcel source) {
            return new Dto(source);
        }

        @Override
        public Dto[] newArray(int size) {
            // newArray only allocates the array, with every slot null.
            return new Dto[size];
        }
    };
}
