/*
 * Screen tests for MainActivity. One covers categories from the server and the tap into
 * SearchActivity, and one a failed category reply. Others cover saved video files as rows after
 * the ad row, opening a video, and the confirm dialog before deleting one. Video tests create two
 * empty files in the folder MainActivity lists before starting it.
 */
package com.zalvivia.lyricalvideomaker.india.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chirag.prophotovideomaker.R;
import com.zalvivia.lyricalvideomaker.india.ServerTest;
import com.zalvivia.lyricalvideomaker.india.adapter.CategoryAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainScreenTest extends ServerTest {
    /**
     * The same folder MainActivity lists, so files created here appear as video rows.
     */
    private final File movies = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
    private final File first = new File(movies, "a.mp4");
    private final File second = new File(movies, "b.mp4");

    @Test
    public void categoriesShowAndTapOpensSearch() {
        // Love's image URL points at a path the test server has no reply for; Sad has no imageUrl
        // at all, which Gson leaves null.
        reply("categories", 200, "[{\"name\":\"Love\",\"imageUrl\":\"" + server.url("/none.png") + "\"},{\"name\":\"Sad\"}]");
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.category_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Love", ((TextView) list.getChildAt(0).findViewById(R.id.cat_title)).getText().toString());
        assertEquals("Sad", ((TextView) list.getChildAt(1).findViewById(R.id.cat_title)).getText().toString());
        // Only the first row's drawable is checked; its image request gets a 404 and the row still
        // ends up with a drawable.
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.cat_img)).getDrawable());

        list.getChildAt(1).performClick();
        // The tap records the index on the adapter and also starts SearchActivity through
        // MainActivity's listener.
        assertEquals(1, ((CategoryAdapter) list.getAdapter()).selectedPosition);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Sad", search.getStringExtra("tag_search"));
    }

    @Test
    public void failedCategoryReplyLeavesListEmpty() {
        reply("categories", 500, "");
        MainActivity activity = start();
        // Waits for the single categories request and its failure callback instead of waiting on
        // rows, because no rows should appear.
        settle(0, 1);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.category_list)).getChildCount());
    }

    private RecyclerView videoList() throws Exception {
        // createNewFile returns false when the file already exists, so this also proves both files
        // are new.
        assertTrue(first.createNewFile() && second.createNewFile());
        // No wait is needed because the video list is filled synchronously in onCreate.
        return start().findViewById(R.id.video_list);
    }

    @Test
    public void savedVideosFollowAdRowAndOpen() throws Exception {
        RecyclerView list = videoList();
        // Two files plus the leading ad row give three rows.
        assertEquals(3, list.getChildCount());
        assertNotNull(list.getChildAt(0).findViewById(R.id.fl_adplaceholder));
        HashSet<String> opened = new HashSet<>();
        for (int row = 1; row <= 2; row++) {
            assertNotNull(((ImageView) list.getChildAt(row).findViewById(R.id.c_myImage)).getDrawable());
            list.getChildAt(row).performClick();
            Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SaveVideoActivity.class.getName(), play.getComponent().getClassName());
            opened.add(play.getStringExtra("videourl"));
        }
        // Compared as sets because listFiles does not fix the order of the two rows.
        assertEquals(new HashSet<>(Arrays.asList(first.getPath(), second.getPath())), opened);
    }

    @Test
    public void deleteAsksAndOnlyYesRemoves() throws Exception {
        RecyclerView list = videoList();
        // Row 1 is the first video row; its delete button opens a confirm dialog.
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sure to Delete?", shadowOf(dialog).getTitle().toString());
        // The negative button closes the dialog and deletes nothing, so three rows and both files
        // remain.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals(3, list.getChildCount());
        assertTrue(first.exists() && second.exists());

        list.getChildAt(1).findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getChildCount() == 2);
        // Exactly one of the two files is gone; which one depends on listing order, hence the
        // inequality check.
        assertTrue(first.exists() != second.exists());
    }
}
