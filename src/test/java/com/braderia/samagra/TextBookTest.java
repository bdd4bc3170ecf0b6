/*
 * Opens textbooks, chooses medium 2, class 5 and subject 1, and expects the two books Fractions
 * and Decimals. Tapping the first row must show the in-app PDF pager and save the downloaded file,
 * whose bytes are compared with the stub server's source file. That source is read by a path
 * relative to the working directory, so the test expects to run from the project root.
 */
package com.braderia.samagra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braderia.samagra.app.home.HomeActivity;
import com.braderia.samagra.app.textBook.TextBookFragment;
import com.braderia.samagra.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import es.voghdev.pdfviewpager.library.PDFViewPagerIVZoom;

/**
 * Textbooks against the stub server's data: medium 2 (English), class 5, Mathematics (1) has the
 * books Fractions and Decimals, both stubs/server/files/books/fractions.pdf.
 */
@RunWith(RobolectricTestRunner.class)
public class TextBookTest {

    @Test
    public void chosenSubjectListsItsBooksAndATapShowsTheDownloadedPdf() throws Exception {
        HomeActivity home = Screens.home();
        Screens.click(home.findViewById(R.id.textBooks));
        TextBookFragment fragment = Screens.top(home);
        View root = fragment.getView();

        Screens.choose(root, R.id.sp_medium, 2, 5);
        Screens.choose(root, R.id.sp_class, 5, 13);
        Screens.choose(root, R.id.sp_subject, 1, 4);

        RecyclerView books = root.findViewById(R.id.recycle_view);
        // The book list fills only after the subject's answer arrives.
        Screens.waitUntil(() -> books.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_data).getVisibility());
        View first = Screens.row(books, 0);
        assertEquals("Fractions", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());

        Screens.click(first);
        ViewGroup pdf = root.findViewById(R.id.fl_pdf);
        // The PDF frame becomes visible only once the download has finished, so the test waits for
        // it.
        Screens.waitUntil(() -> pdf.getVisibility() == View.VISIBLE);
        assertTrue(pdf.getChildAt(0) instanceof PDFViewPagerIVZoom);
        // The download is expected under the app's files directory, in the FOLDER_NAME folder,
        // named after the server's file.
        File saved = new File(new File(home.getFilesDir(), Constants.FOLDER_NAME), "fractions.pdf");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/books/fractions.pdf")), Files.readAllBytes(saved.toPath()));
    }
}
