/*
 * Plain data holder for one square: its numeric id, title, order number, marking item name and id,
 * and the marker assigned to it. It contains only getters and setters, with no checks or derived
 * values. The sequence number is stored as given, and nothing here sorts or validates it.
 */
package whty.app.netread.entity.netread;

import whty.app.netread.base.BaseEntity;

public class SquareInfo extends BaseEntity{

   /**
    * The id is a long, so values beyond the int range are kept intact.
    */
   private long squareId;
    private  String titleName;
    private int seq;
    private String markItemName;
    private MarkerBean marker;
    private String markItemId;

    public void setSquareId(long squareId) {
        this.squareId = squareId;
    }

    public long getSquareId() {
        return squareId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getMarkItemName() { return markItemName; }

    public void setMarkItemName(String markItemName) { this.markItemName = markItemName; }

    public MarkerBean getMarker() {
        return marker;
    }

    public void setMarker(MarkerBean marker) {
        this.marker = marker;
    }

    public String getMarkItemId() {
        return markItemId;
    }

    public void setMarkItemId(String markItemId) {
        this.markItemId = markItemId;
    }
}
