/*
 * Checks that entities survive the app's two transfer paths: Dto through an Intent's Parcel, and
 * SquareInfo and MarkerBean through EyuApplication's file cache of serialized objects. The cache
 * test also covers expiry by file age and deletion. A third test corrupts a stored class
 * descriptor to show that a stale cache file is read as null and removed.
 */
package whty.app.netread.entity.netread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import whty.app.netread.EyuApplication;

@RunWith(RobolectricTestRunner.class)
public class EntitiesTest {

    /**
     * Writes the whole Intent into a Parcel and reads it back, as across processes. This makes
     * Dto's writeToParcel and CREATOR both run, rather than the extra being handed over by
     * reference.
     */
    private static Dto throughIntent(Dto dto) {
        Parcel parcel = Parcel.obtain();
        new Intent().putExtra("dto", (Parcelable) dto).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent back = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The unparcelled Bundle needs a class loader that can find Dto before the extra is read.
        back.setExtrasClassLoader(Dto.class.getClassLoader());
        return back.getParcelableExtra("dto", Dto.class);
    }

    @Test
    public void dtoComesBackWholeThroughAnIntent() {
        Dto dto = new Dto();
        dto.setEmptyScore(true);
        dto.setImgsPath(Arrays.asList("/img/1.png", "/img/2.png"));
        dto.setHash("h1");
        dto.setScore(7.5f);
        dto.setStuKey("stu");
        dto.setRepeating(true);
        dto.setSample(false);
        dto.setExcellent(true);
        dto.setPointsScore(Arrays.asList(2.5f, 5f));
        // Comments write no fields, so only their count can be checked after the trip.
        dto.setComments(Arrays.asList(new Comments(), new Comments()));
        dto.setInsId("ins");
        dto.setSheetKey("sheet");
        dto.setCatagory(2);
        dto.setNotMarkCount(14);
        dto.setPageImgsPath(Collections.singletonList("/page/1.png"));

        Dto back = throughIntent(dto);
        assertTrue(back.getEmptyScore());
        assertEquals(dto.getImgsPath(), back.getImgsPath());
        assertEquals("h1", back.getHash());
        assertEquals(7.5f, back.getScore(), 0f);
        assertEquals("stu", back.getStuKey());
        assertTrue(back.getRepeating());
        assertFalse(back.getSample());
        assertTrue(back.getExcellent());
        assertEquals(dto.getPointsScore(), back.getPointsScore());
        assertEquals(2, back.getComments().size());
        assertEquals("ins", back.getInsId());
        assertEquals("sheet", back.getSheetKey());
        assertEquals(2, back.getCatagory());
        assertEquals(14, back.getNotMarkCount());
        assertEquals(dto.getPageImgsPath(), back.getPageImgsPath());

        // A fresh Dto comes back with an empty pointsScore list but with null for imgsPath,
        // comments and pageImgsPath, so callers must handle null for those three.
        Dto empty = throughIntent(new Dto());
        assertTrue(empty.getPointsScore().isEmpty());
        assertNull(empty.getImgsPath());
        assertNull(empty.getComments());
        assertNull(empty.getPageImgsPath());
    }

    @Test
    public void objectCacheKeepsSquareInfo() throws Exception {
        EyuApplication app = EyuApplication.I;
        SquareInfo info = new SquareInfo();
        info.setSquareId(42L);
        info.setTitleName("Question 3");
        info.setSeq(3);
        info.setMarkItemName("item");
        info.setMarkItemId("item-1");
        info.setMarker(new MarkerBean());
        assertTrue(app.saveObject(info, "square"));

        SquareInfo back = (SquareInfo) app.readObject("square");
        assertEquals(42L, back.getSquareId());
        assertEquals("Question 3", back.getTitleName());
        assertEquals(3, back.getSeq());
        assertEquals("item", back.getMarkItemName());
        assertEquals("item-1", back.getMarkItemId());
        assertTrue(back.getMarker() instanceof MarkerBean);

        // With a maximum age of 60000 ms, a file just written is young enough.
        assertTrue(app.readObject("square", 60_000L) instanceof SquareInfo);
        File file = app.getFileStreamPath("square");
        // Backdating the file by 10 s makes it older than the 1 s limit, so readObject(key,
        // maxAge) returns null.
        file.setLastModified(System.currentTimeMillis() - 10_000L);
        assertNull(app.readObject("square", 1_000L));

        // delCache deletes the file. Afterwards isExistDataCache is false and readObject returns
        // null instead of throwing.
        assertTrue(app.delCache("square"));
        assertFalse(file.exists());
        assertFalse(app.isExistDataCache("square"));
        assertNull(app.readObject("square"));
    }

    @Test
    public void cacheOfAChangedClassIsDeleted() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new MarkerBean());
        }
        byte[] data = bytes.toByteArray();
        byte[] name = MarkerBean.class.getName().getBytes(StandardCharsets.UTF_8);
        // the serialVersionUID follows the class name: change it as a changed class would
        for (int i = 0; i + name.length < data.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(data, i, i + name.length), name)) {
                // Flipping the low bit of the UID's first byte makes the stream's class mismatch
                // the loaded one, so deserializing throws InvalidClassException.
                data[i + name.length] ^= 1;
                break;
            }
        }
        File file = EyuApplication.I.getFileStreamPath("marker");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        // readObject returns null for the unreadable file and also deletes it.
        assertNull(EyuApplication.I.readObject("marker"));
        assertFalse(file.exists());
    }
}
