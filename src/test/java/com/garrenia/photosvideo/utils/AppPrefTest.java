package com.garrenia.photosvideo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrenia.photosvideo.model.HistoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppPrefTest {

    @Test
    public void historySurvivesTheStore() {
        assertTrue(AppPref.getHistoryList().isEmpty());
        HistoryModel model = new HistoryModel();
        model.setName("a.jpg");
        model.setPath("/d/a.jpg");
        model.setSize(42);
        model.setDate(1700000000000L);
        model.setExist(true);
        model.setFileType("Photo");
        List<HistoryModel> list = AppPref.getHistoryList();
        list.add(model);
        AppPref.setHistoryList(list);

        List<HistoryModel> stored = AppPref.getHistoryList();
        assertEquals(1, stored.size());
        HistoryModel back = stored.get(0);
        assertEquals("a.jpg", back.getName());
        assertEquals("/d/a.jpg", back.getPath());
        assertEquals(42, back.getSize());
        assertEquals(1700000000000L, back.getDate());
        assertTrue(back.isExist());
        assertEquals("Photo", back.getFileType());
        stored.set(0, new HistoryModel("/d/b.jpg"));
    }

    @Test
    public void md5GroupsEqualBytesOnly() throws Exception {
        File a = write("a", new byte[]{1, 2, 3});
        File b = write("b", new byte[]{1, 2, 3});
        File c = write("c", new byte[]{1, 2, 4});
        MD5Checksum md5 = new MD5Checksum();
        assertEquals("5289df737df57326fcdd22597afb1fac", md5.getMd5OfFile(a.getPath()));
        assertEquals(md5.getMd5OfFile(a.getPath()), md5.getMd5OfFile(b.getPath()));
        assertFalse(md5.getMd5OfFile(a.getPath()).equals(md5.getMd5OfFile(c.getPath())));
        assertNull(md5.getMd5OfFile(new File(a.getParent(), "missing").getPath()));
    }

    private static File write(String name, byte[] bytes) throws Exception {
        File file = File.createTempFile("md5" + name, ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }
}
